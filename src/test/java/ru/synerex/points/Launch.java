/*
 * Each step acts on the current screen, then follows any activity it started, and redraws a game
 * frame so state depends on drawing as on a device. Steps are split on semicolons and matched in
 * order: back, swipe, tap, tap@XxY, solve, stroke: followed by 1-based stars joined by dashes, or
 * else a visible text to tap.
 */
package ru.synerex.points;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the device's launcher would: `mvn test -Dtest=Launch`, with Robolectric as
 * the device. Optional -Dsteps="Play;1;solve" plays on, step by step (see README), and the last
 * screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // The launcher intent names the main activity, whose class Device.start resolves from the
        // component.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ru.synerex.points");
        Activity screen = Device.start(intent);
        say(screen);
        String steps = System.getProperty("steps", "");
        // An empty property must give no steps, since splitting an empty string yields one empty
        // step.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            System.out.println("> " + step);
            View root = screen.getWindow().getDecorView();
            if (step.equals("back")) {
                screen.onBackPressed();
            } else if (step.equals("swipe")) {
                ViewPager pager = Device.pager(screen);
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                ShadowLooper.idleMainLooper();
            } else if (step.equals("tap")) {
                // Taps the middle of the window.
                Device.tap(root, root.getWidth() / 2f, root.getHeight() / 2f);
            } else if (step.startsWith("tap@")) {
                // Pixel coordinates split on x: tap@96x760 taps at x 96, y 760.
                String[] at = step.substring(4).split("x");
                Device.tap(root, Float.parseFloat(at[0]), Float.parseFloat(at[1]));
            } else if (step.equals("solve")) {
                Device.stroke((GameActivity) screen, Device.solve(((GameActivity) screen).level));
            } else if (step.startsWith("stroke:")) {
                // Stars are given 1-based, as say() prints them, and stroke wants them 0-based:
                // stroke:1-2-3 becomes 0, 1, 2.
                String[] numbers = step.substring(7).split("-");
                int[] stars = new int[numbers.length];
                for (int i = 0; i < stars.length; i++) {
                    stars[i] = Integer.parseInt(numbers[i]) - 1;
                }
                Device.stroke((GameActivity) screen, stars);
            } else {
                // Any other step is a text to tap, in a showing dialog first.
                Device.tap(screen, step);
            }
            // When the step started nothing, the same screen takes the next step.
            Activity next = Device.next(screen);
            if (next != null) {
                screen = next;
                say(screen);
            }
            if (screen instanceof GameActivity) {
                Device.frame((GameActivity) screen); // the device redraws the level between touches
            }
        }
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Device.screen(screen).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is in " + file.getAbsolutePath());
    }

    /** Tells which screen shows; for a level, its stars and links as the level file numbers them. */
    private static void say(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        if (screen instanceof GameActivity) {
            Level level = ((GameActivity) screen).level;
            StringBuilder text = new StringBuilder("Level " + ((GameActivity) screen).lev_num + ", stars:");
            // Stars print 1-based with their screen coordinates, the numbers a stroke: step takes;
            // links print as stored, already 1-based.
            for (int i = 0; i < level.n; i++) {
                text.append(' ').append(i + 1).append('(').append(level.points[i].x).append(',')
                        .append(level.points[i].y).append(')');
            }
            text.append(", links:");
            for (Link link : level.links) {
                text.append(' ').append(link.a).append('-').append(link.b);
            }
            System.out.println(text);
        }
    }
}
