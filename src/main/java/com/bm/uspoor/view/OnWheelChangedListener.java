/*
 * Callback receiving a WheelView together with an old and a new int value.
 */
package com.bm.uspoor.view;

/**
 * 监听WheelView 选中项的变化
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
