package ru.synerex.points;

import static org.robolectric.Shadows.shadowOf;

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
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ru.synerex.points");
        Activity screen = Device.start(intent);
        say(screen);
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            System.out.println("> " + step);
            View root = screen.getWindow().getDecorView();
            if (step.equals("back")) {
                screen.onBackPressed();
            } else if (step.equals("swipe")) {
                ViewPager pager = find(root);
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            } else if (step.startsWith("tap")) {
                String[] at = step.length() > 3 ? step.substring(4).split("x")
                        : new String[] {"" + root.getWidth() / 2, "" + root.getHeight() / 2};
                Device.tap(root, Float.parseFloat(at[0]), Float.parseFloat(at[1]));
            } else if (step.equals("solve")) {
                Device.stroke((GameActivity) screen, Device.solve(((GameActivity) screen).level));
            } else if (step.startsWith("stroke:")) {
                String[] numbers = step.substring(7).split("-");
                int[] stars = new int[numbers.length];
                for (int i = 0; i < stars.length; i++) {
                    stars[i] = Integer.parseInt(numbers[i]) - 1;
                }
                Device.stroke((GameActivity) screen, stars);
            } else {
                Device.tap(screen, step);
            }
            Activity next = Device.next(screen);
            if (next != null) {
                screen = next;
                say(screen);
            }
        }
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Device.screen(screen).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is in " + file.getAbsolutePath());
    }

    private static ViewPager find(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = find(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /** Tells which screen shows; for a level, its stars and links as the level file numbers them. */
    private static void say(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        if (screen instanceof GameActivity) {
            Level level = ((GameActivity) screen).level;
            StringBuilder text = new StringBuilder("Level " + ((GameActivity) screen).lev_num + ", stars:");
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
