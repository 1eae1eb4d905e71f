/*
 * Robolectric tests for LabelAndIndicatorView, built both from an attribute set and with no
 * attributes, and for the donation seekbar layout. The helpers read the view's children directly:
 * each child is a LinearLayout whose first child is the label TextView. Each child's background is
 * compared by the drawable resource it was created from. The attribute test moves the current tab,
 * replaces the labels and wires per-tab click listeners, and the seekbar test checks the inflated
 * class and its maximum.
 */
package com.bm.uspoor.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.uspoor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * setUp sets this field to a new activity before each test.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static TextView label(LabelAndIndicatorView view, int index) {
        return (TextView) ((LinearLayout) view.getChildAt(index)).getChildAt(0);
    }

    private static int background(LabelAndIndicatorView view, int index) {
        // The shadow drawable reports the resource id it was loaded from, so the test can tell the
        // selected indicator from the unselected one.
        return shadowOf(view.getChildAt(index).getBackground()).getCreatedFromResId();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void labelAndIndicatorFromAttributesMovesTheCurrentTab() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.labelTextSize, "20sp")
                .addAttribute(R.attr.labelTextColor, "#000000")
                .addAttribute(R.attr.leftText, "进行中")
                .addAttribute(R.attr.rightText, "已完成")
                .addAttribute(R.attr.labelSelectedTextColor, "#ff0000")
                .build();
        LabelAndIndicatorView view = new LabelAndIndicatorView(activity, attrs);
        assertEquals(2, view.getChildCount());
        assertEquals("进行中", label(view, 0).getText().toString());
        assertEquals("已完成", label(view, 1).getText().toString());
        assertEquals(40f, label(view, 0).getTextSize(), 0.01f);
        // At the start the left label has the selected color, while its background is still the
        // unselected indicator.
        assertEquals(Color.RED, label(view, 0).getCurrentTextColor());
        assertEquals(Color.BLACK, label(view, 1).getCurrentTextColor());
        assertEquals(R.drawable.custom_tab_indicator_unselected, background(view, 0));

        // setCurrentPosition returns the view, so the calls chain; after ending on 2, the right
        // label has the selected color and the left child's background becomes the selected
        // indicator.
        view.setCurrentPosition(1).setCurrentPosition(2);
        assertEquals(Color.BLACK, label(view, 0).getCurrentTextColor());
        assertEquals(Color.RED, label(view, 1).getCurrentTextColor());
        assertEquals(R.drawable.custom_tab_indicator_selected, background(view, 0));
        assertEquals(R.drawable.custom_tab_indicator_unselected, background(view, 1));

        // A one-label array is set first, then a two-label one; only the first label of the second
        // array is checked.
        view.setLabels(new CharSequence[]{"A"});
        view.setLabels(new CharSequence[]{"全部", "待付款"});
        assertEquals("全部", label(view, 0).getText().toString());

        final int[] clicked = {-1};
        view.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = 0;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = 1;
            }
        });
        // Clicking the second child runs the second listener passed to setClickListener.
        view.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void labelAndIndicatorWithoutAttributesKeepsPlaceholders() {
        LabelAndIndicatorView view = new LabelAndIndicatorView(activity);
        // With no attributes the labels keep their placeholder text and a white text color.
        assertEquals("leftText", label(view, 0).getText().toString());
        assertEquals(Color.WHITE, label(view, 1).getCurrentTextColor());
    }

    @Test
    public void donationSeekbarInflatesFromLayout() {
        // The layout is inflated with a null root, so its root view is the seekbar itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.donation_amount_seekbar, null);
        assertTrue(view instanceof DonationAmountSeekbar);
        assertEquals(100, ((DonationAmountSeekbar) view).getMax());
    }
}
