/*
 * Opens GmenuActivity with a level_number extra and checks three things: which level buttons are
 * enabled from rows in contact_table, what tapping a level, Random or back starts, and when the
 * rate prompt shows. Each screen is built fresh with buildActivity, and started intents are read
 * from its shadow.
 */
package ru.synerex.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GmenuActivityTest {

    private static GmenuActivity open(int levelNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GmenuActivity.class);
        return Robolectric.buildActivity(GmenuActivity.class, intent.putExtra("level_number", levelNumber)).setup().get();
    }

    /**
     * Asserts the enabled buttons among the first 20 form an unbroken run from the first: the n-th
     * enabled one must sit at index n.
     */
    private static int enabledLevels() {
        GmenuActivity menu = open(1);
        int enabled = 0;
        for (int i = 0; i < 20; i++) {
            if (menu.myViews[i].isEnabled()) {
                assertEquals(enabled++, i);
            }
        }
        return enabled;
    }

    @Test
    public void enablesLevelsUpToOnePastTheHighestStored() {
        // With an empty table only level 1 is open.
        assertEquals(1, enabledLevels());
        SQLiteDatabase db = new LeaderBase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Stored out of order and with level 3 missing: the highest, 4, still opens five buttons.
        for (int level : new int[] {2, 4, 1}) {
            ContentValues cv = new ContentValues();
            cv.put("level", level);
            cv.put("time", 1000L);
            db.insert("contact_table", "level", cv);
        }
        db.close();
        assertEquals(5, enabledLevels());
    }

    private static Intent started(GmenuActivity menu) {
        assertTrue(menu.isFinishing());
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void levelRandomAndBackStartTheirScreens() {
        GmenuActivity menu = open(1);
        Device.tap(menu, "1");
        Intent game = started(menu);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("level_num", 0));

        menu = open(1);
        // Random is on the second page, which must be current for its text to count as visible to
        // Device.tap.
        Device.pager(menu).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        Device.tap(menu, "Random");
        // -1 is the level number GameActivity takes for a random level.
        assertEquals(-1, started(menu).getIntExtra("level_num", 0));

        menu = open(1);
        menu.onBackPressed();
        assertEquals(MmenuActivity.class.getName(), started(menu).getComponent().getClassName());
    }

    @Test
    public void ratePromptAfterLevel18UntilNoThanks() {
        // Level 18 shows no prompt and level 19 does.
        open(18);
        assertNull(ShadowDialog.getLatestDialog());
        open(19);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Drops the earlier dialog so getLatestDialog reports only what opening level 20 shows; no
        // thanks has set the flag, so it shows none.
        ShadowDialog.reset();
        open(20);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateOpensTheStorePage() {
        GmenuActivity menu = open(19);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ru.synerex.points", store.getDataString());
    }
}
