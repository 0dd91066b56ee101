/*
 * Checks under Robolectric that clicking each of two views in MmenuActivity starts the expected
 * activity and finishes the menu; each check builds its own menu, clicks, then inspects the next
 * started intent.
 */
package ru.synerex.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MmenuActivityTest {

    @Test
    public void playOpensLevelSelectionAndHelpOpensHelp() {
        assertOpens(R.id.textViewPlay, GmenuActivity.class);
        assertOpens(R.id.textViewHelp, HelpActivity.class);
    }

    private static void assertOpens(int word, Class<? extends Activity> screen) {
        // A fresh menu per call keeps the first click's started intent and finishing state out of
        // the second check.
        MmenuActivity menu = Robolectric.buildActivity(MmenuActivity.class).setup().get();
        menu.findViewById(word).performClick();
        assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
