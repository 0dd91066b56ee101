/*
 * Runs GameActivity under Robolectric on a 480 x 800 screen with native drawing, driving it
 * through Device as a finger would. It checks which activity each action starts, which won levels
 * land in contact_table, and what a rendered frame shows. Games are started through Device.start
 * so their surface callbacks have run before any stroke or frame.
 */
package ru.synerex.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

    /**
     * Device.start also runs the surface callbacks that plain buildActivity skips.
     */
    private static GameActivity play(int level) throws Exception {
        return (GameActivity) Device.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("level_num", level));
    }

    /**
     * getNextStartedActivity consumes the intent, so each call sees the next start, or null.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    private static List<Integer> stored() {
        List<Integer> levels = new ArrayList<Integer>();
        // Rows come back ordered by _id, so the list follows the order the rows were inserted.
        Cursor cursor = new LeaderBase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT level FROM contact_table ORDER BY _id", null);
        while (cursor.moveToNext()) {
            levels.add(cursor.getInt(0));
        }
        cursor.close();
        return levels;
    }

    /**
     * Exact ARGB match: one pixel of that colour anywhere in the frame is enough, and a blended
     * shade does not count.
     */
    private static boolean shows(Bitmap frame, int colour) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        for (int pixel : pixels) {
            if (pixel == colour) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyLevelFileIsWonByDrawingItsFigure() throws Exception {
        List<Integer> won = new ArrayList<Integer>();
        // After level 20 the value must be -2, which getIntExtra also returns when the extra is
        // absent.
        for (int n = 1; n <= 20; n++) {
            GameActivity game = play(n);
            // solve gives a path over every link once, so one stroke draws the whole figure.
            Device.stroke(game, Device.solve(game.level));
            Intent next = started(game, GameActivity.class);
            assertEquals("after level " + n, n < 20 ? n + 1 : -2, next.getIntExtra("level_num", -2));
            won.add(n);
        }
        assertEquals(won, stored());
    }

    @Test
    public void aRandomLevelIsWonAndStoresNothing() throws Exception {
        GameActivity game = play(-1);
        Device.stroke(game, Device.solve(game.level));
        assertEquals(-1, started(game, GameActivity.class).getIntExtra("level_num", 0));
        assertEquals("Random level", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void aWrongLineBlocksTheWinUntilUndone() throws Exception {
        GameActivity game = play(4);
        int[] path = Device.solve(game.level);
        int last = path[path.length - 1];
        int wrong = 0;
        // Picks the lowest star other than the last one that has no link to it. containLink also
        // marks a link as drawn when it matches one, so the loop can mark links.
        while (wrong == last || game.level.containLink(last + 1, wrong + 1)) {
            wrong++;
        }
        // Undoes any marks the search above left, before the real stroke.
        game.level.refreshLinks();
        int[] stroke = Arrays.copyOf(path, path.length + 1);
        stroke[path.length] = wrong;
        Device.stroke(game, stroke);
        // Every link is drawn, yet the extra line keeps the next level from starting and shows in
        // the line_false colour.
        assertTrue(game.level.iswin());
        assertNull(shadowOf(game).getNextStartedActivity());
        int lineFalse = game.getResources().getColor(R.color.line_false);
        assertTrue(shows(Device.frame(game), lineFalse));

        // Retracing the last segment removes the wrong line; the win then goes through and level 5
        // starts.
        Device.slideBack(game);
        assertFalse(shows(Device.frame(game), lineFalse));
        assertEquals(5, started(game, GameActivity.class).getIntExtra("level_num", 0));
    }

    @Test
    public void aLevelClosesBeforeItsSurfaceExists() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("level_num", 2);
        // The whole lifecycle runs without the surfaceCreated call Device.start makes, so the game
        // closes with no surface ever created.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().pause().stop().destroy().get();
        assertTrue(game.isDestroyed());
    }

    @Test
    public void aDoubleTapClearsThePath() throws Exception {
        GameActivity game = play(3);
        // The first three stars of the path draw two segments.
        Device.stroke(game, Arrays.copyOf(Device.solve(game.level), 3));
        assertEquals(2, game.segments.size());
        // Sleeping on the wall clock keeps the stroke's last touch from pairing with the first tap
        // below as a double tap.
        Thread.sleep(400);
        Device.tap(game.msf, 10, 10);
        // One tap alone changes nothing; the second, inside the double-tap window, clears
        // segments, points and every link's drawn flag.
        assertEquals(2, game.segments.size());
        Device.tap(game.msf, 10, 10);
        assertTrue(game.segments.isEmpty());
        assertTrue(game.points.isEmpty());
        for (Link link : game.level.links) {
            assertFalse(link.isalready);
        }
    }

    @Test
    public void menuZoneOpensTheMainMenuAndBackOpensLevelSelection() throws Exception {
        GameActivity game = play(5);
        // (96, 760) lies in the game's menu zone on this 480 x 800 screen.
        Device.tap(game.msf, 96, 760);
        started(game, MmenuActivity.class);

        // Back opens level selection at the level just played; only level 18 also logs under the
        // InterstitialAd tag.
        for (int level : new int[] {18, 19}) {
            game = play(level);
            // Clears earlier logs so only this back press counts.
            ShadowLog.clear();
            game.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertEquals(level, started(game, GmenuActivity.class).getIntExtra("level_number", 0));
            assertEquals(level <= 18, !ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        }
    }
}
