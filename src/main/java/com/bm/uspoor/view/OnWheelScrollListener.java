/*
 * Two-method callback, each handed the WheelView, for scroll start and finish.
 */
package com.bm.uspoor.view;

/**
 * 监听WheelView 滚动状态
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
