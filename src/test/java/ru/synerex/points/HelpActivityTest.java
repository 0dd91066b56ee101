/*
 * Pages through the help screen's ViewPager and taps the text on each page. The text is found by
 * the string resources help1 to help6. Taps on pages one to five start nothing, while the sixth
 * opens level selection and finishes. Back opens the main menu.
 */
package ru.synerex.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void sixPagesAndATapOnTheLastOpensLevelSelection() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ViewPager pager = Device.pager(help);
        assertEquals(6, pager.getAdapter().getCount());
        Resources res = help.getResources();
        // The null check at the top of each turn proves that the tap on the previous page started
        // nothing.
        for (int i = 1; i <= 6; i++) {
            pager.setCurrentItem(i - 1, false);
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(help).getNextStartedActivity());
            // Device.tap only finds text visible on the current page, so setCurrentItem must run
            // and the looper idle first.
            View text = Device.tap(help, res.getString(res.getIdentifier("help" + i, "string", help.getPackageName())));
            // The image is found through the text's parent, so both must sit in one page layout.
            assertNotNull(((ImageView) ((View) text.getParent()).findViewById(R.id.imageView1)).getDrawable());
        }
        assertEquals(GmenuActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertTrue(help.isFinishing());

        help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.onBackPressed();
        assertEquals(MmenuActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }
}
