/*
 * Robolectric tests that drive the time-slot wheel with simulated touch drags and check the change
 * events, the drawn labels, the bean lookup and the button listeners. The first test shows the
 * dialog, lets the main looper run so the wheel is laid out, and then drags row by row while
 * checking both ends of the list. The second test builds a bare cyclic wheel and checks that
 * out-of-range indexes in setCurrentItem wrap round. Both tests record changes in the shared
 * changes list.
 */
package com.bm.uspoor.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bm.uspoor.R;
import com.bm.uspoor.adapter.MyWheelAdapter;
import com.bm.uspoor.bean.TimeSlotBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeSectionSelectorDialogTest {
    /**
     * Each entry holds {oldValue, newValue} from one onChanged call; JUnit makes a new instance
     * per test, so each test starts with an empty list.
     */
    private final List<int[]> changes = new ArrayList<int[]>();

    /**
     * The flag picks the day prefix that the adapter puts before timeStr, as the label asserts
     * below show.
     */
    private static TimeSlotBean slot(boolean tomorrow, String time) {
        TimeSlotBean bean = new TimeSlotBean();
        bean.flag = tomorrow;
        bean.timeStr = time;
        return bean;
    }

    /**
     * All three events share one downTime and x = 10, and a single move jumps straight to toY, so
     * the drag distance is toY - fromY.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** The label of the item that the wheel draws as current, which it draws last. */
    private static String currentLabel(WheelView wheel, MyWheelAdapter adapter) {
        // The bitmap takes the wheel's laid-out size, and Bitmap.createBitmap rejects a zero width
        // or height, so this is only called after the dialog has been shown and laid out.
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)));
        return adapter.getValues();
    }

    @Test
    public void dragMovesTheWheelAndStopsAtTheLastSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<TimeSlotBean> slots = Arrays.asList(slot(false, "20:00"), slot(false, "21:00"), slot(true, "9:00"));
        TimeSectionSelectorDialog dialog = new TimeSectionSelectorDialog(activity, slots);
        dialog.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                changes.add(new int[]{oldValue, newValue});
            }
        });
        final int[] clicks = new int[1];
        View.OnClickListener count = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        };
        dialog.setInstantCompletionOnClickListener(count);
        dialog.setCancelOnClickListener(count);
        dialog.setConfirmOnClickListener(count);
        dialog.show();
        // Running the queued work on the main looper lets the dialog lay out, so the wheel has a
        // non-zero height.
        shadowOf(activity.getMainLooper()).idle();

        WheelView wheel = (WheelView) dialog.findViewById(R.id.wheelview);
        MyWheelAdapter adapter = dialog.getMyWheelAdapter();
        assertEquals("今天 20:00", currentLabel(wheel, adapter));
        // This assumes the wheel shows five rows, so row is the pixel step used for each drag.
        float row = wheel.getHeight() / 5f;
        assertTrue(row > 0);

        // Dragging up 1.5 rows moves the wheel by one item, which records a single change from 0
        // to 1.
        drag(wheel, row * 3, row * 1.5f);
        assertEquals(1, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(1, changes.get(0)[1]);
        assertEquals("今天 21:00", currentLabel(wheel, adapter));
        assertSame(slots.get(1), adapter.getItemBean(changes.get(0)[1]));

        // Four rows up from index 1 would pass the end, but the wheel stops at the last index, 2.
        drag(wheel, row * 4, 0);
        assertEquals(2, changes.size());
        assertEquals(2, changes.get(1)[1]);
        assertEquals("明天 9:00", currentLabel(wheel, adapter));
        // The longest label is 8 characters ("今天 20:00"), while "明天 9:00" has 7.
        assertEquals(8, adapter.getMaximumLength());
        // The wheel is already on the last item, so a repeat drag adds no change event.
        drag(wheel, row * 4, 0);
        assertEquals(2, changes.size());

        // Dragging down 1.5 rows moves back one item, from 2 to 1.
        drag(wheel, row, row * 2.5f);
        assertEquals(1, changes.get(2)[1]);

        // All three buttons share one counting listener, so a total of 3 shows that each one was
        // wired.
        dialog.findViewById(R.id.tv_instant_completion).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(3, clicks[0]);
    }

    @Test
    public void cyclicWheelRunsRoundFromTheFirstToTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        wheel.setAdapter(new MyWheelAdapter(Arrays.asList(slot(false, "20:00"), slot(true, "9:00"), slot(true, "10:00")), 1, 3));
        wheel.setCyclic(true);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                changes.add(new int[]{oldValue, newValue});
            }
        });
        // With cyclic on, -1 wraps to the last index, 2, and 3 wraps to 0; each call fires one
        // change event.
        wheel.setCurrentItem(-1);
        wheel.setCurrentItem(3);
        assertEquals(2, changes.size());
        assertEquals(2, changes.get(0)[1]);
        assertEquals(0, changes.get(1)[1]);
    }
}
