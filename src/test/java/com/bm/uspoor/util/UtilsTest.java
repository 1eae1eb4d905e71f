/*
 * Tests the phone number check and the toast throttle. isMobile is expected to accept eleven-digit
 * strings of a 1 followed by 3, 5, 7 or 8, and to reject spaces, short input, the empty string and
 * null. Toasts from MyToastUtils, whether given text or a string resource, share one throttle: a
 * show soon after the last one is dropped, and after a three-second wait the next one appears.
 */
package com.bm.uspoor.util;

import android.app.Activity;

import com.bm.uspoor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void isMobileNeedsElevenDigitsStartingOneThenThreeFiveSevenOrEight() {
        assertTrue(MyPhonenumberUtils.isMobile("13812345678"));
        assertTrue(MyPhonenumberUtils.isMobile("17012345678"));
        assertFalse(MyPhonenumberUtils.isMobile("14812345678"));
        assertFalse(MyPhonenumberUtils.isMobile("1381234567"));
        assertFalse(MyPhonenumberUtils.isMobile("138 1234 5678"));
        assertFalse(MyPhonenumberUtils.isMobile(""));
        assertFalse(MyPhonenumberUtils.isMobile(null));
    }

    @Test
    public void toastsAreThrottledAcrossBothForms() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyToastUtils.show(activity, "已提交");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());

        // Both calls fall inside the window opened by the first toast, so neither shows even
        // though they use different forms.
        MyToastUtils.show(activity, R.string.expired);
        MyToastUtils.show(activity, "再次提交");
        assertEquals(1, ShadowToast.shownToastCount());

        // The three-second sleep is expected to clear the window; a throttle longer than that
        // would make the count stay at 1.
        Thread.sleep(3000);
        MyToastUtils.show(activity, R.string.expired);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("已过期", ShadowToast.getTextOfLatestToast());
    }
}
