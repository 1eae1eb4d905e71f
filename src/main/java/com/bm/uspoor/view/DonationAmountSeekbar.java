/*
 * A SeekBar subclass adding no behaviour; its three constructors forward to SeekBar so it works
 * from code or XML.
 */
package com.bm.uspoor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DonationAmountSeekbar extends SeekBar {

    public DonationAmountSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DonationAmountSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DonationAmountSeekbar(Context context) {
        super(context);
    }
}
