package com.bm.uspoor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bm.uspoor.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮: shows the adapter's items, the current one in the middle between two lines, with
 * ROWS_AROUND rows above and below it. Dragging it up or down by one row moves the current item by
 * one.
 */
public class WheelView extends View {
    private static final int ROWS_AROUND = 2;
    private static final int TEXT_SIZE_SP = 18;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    /** y of the touch where the rows of the current drag were last counted */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Out-of-range indexes stop at the first or last item, or run round when the wheel is cyclic.
     */
    public void setCurrentItem(int index) {
        int count = adapter != null ? adapter.getItemsCount() : 0;
        if (count == 0) {
            return;
        }
        index = cyclic ? wrap(index, count) : Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int oldValue = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, oldValue, currentItem);
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int length = adapter != null ? adapter.getMaximumLength() : 1;
        int width = (int) (paint.getTextSize() * (length + 2));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(itemHeight * (ROWS_AROUND * 2 + 1), heightMeasureSpec));
    }

    /**
     * The current item is drawn last, so it is the adapter's most recently built label.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        for (int row = -ROWS_AROUND; row <= ROWS_AROUND; row++) {
            if (row != 0) {
                drawItem(canvas, currentItem + row, centerY + row * itemHeight);
            }
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        paint.setColor(Color.BLACK);
        drawItem(canvas, currentItem, centerY);
    }

    private void drawItem(Canvas canvas, int index, float centerY) {
        if (cyclic) {
            index = wrap(index, adapter.getItemsCount());
        }
        String text = adapter.getItem(index);
        if (text != null) {
            canvas.drawText(text, getWidth() / 2f, centerY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /** Runs an index past either end of a cyclic wheel round to the other end. */
    private static int wrap(int index, int count) {
        return (index % count + count) % count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag upwards brings the next items into the middle.
                int rows = (int) ((lastY - event.getY()) / itemHeight);
                if (rows != 0) {
                    lastY -= rows * itemHeight;
                    setCurrentItem(currentItem + rows);
                }
                break;
        }
        return true;
    }
}
