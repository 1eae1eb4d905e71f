/*
 * Draws a row of two equal-width tabs, each a vertical LinearLayout wrapping a centered
 * single-line TextView, and highlights one of them. initView reads optional XML attributes for
 * text size, both colors and both labels, builds the tabs and marks tab 0 as current.
 * setCurrentPosition moves the highlight by swapping text color and background drawable between
 * the old and new tab, tracked in mLastIndex. mllContainer and mTvContent are parallel arrays, so
 * tab i is mllContainer[i] with mTvContent[i].
 */
package com.bm.uspoor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.uspoor.R;

/**
 * 页签引导控件
 */
public class LabelAndIndicatorView extends LinearLayout {
    /**
     * Set before initView runs; array sizes and weightSum come from it, and txtContent in initView
     * holds exactly two defaults, so this count has to stay in step with that array.
     */
    private int mLabelCount = 2;
    /**
     * Index of the highlighted tab; initView sets it to 0 and setCurrentPosition updates it after
     * each swap.
     */
    private int mLastIndex;
    private LinearLayout[] mllContainer;
    private TextView[] mTvContent;
    /**
     * Text color of the highlighted tab; -1 is the color int for opaque white and stays when the
     * attribute is absent.
     */
    private int mTextSelector = -1;
    /**
     * Text color of the other tabs, also -1 (opaque white) unless labelTextColor is set.
     */
    private int mTextColor = -1;

    public LabelAndIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public LabelAndIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelAndIndicatorView(Context context) {
        this(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        //默认两个tab标签
        setWeightSum(mLabelCount);
        mllContainer = new LinearLayout[mLabelCount];
        mTvContent = new TextView[mLabelCount];
        // Default size is 16sp in pixels; at a scaled density of 2.0 this gives 32 px.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        // Placeholder labels used when leftText or rightText is not set or resolves to null.
        String[] txtContent = {"leftText", "rightText"};
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelAndIndicatorView);
            // getIndexCount walks only the attributes present in XML, so absent ones keep the
            // defaults above.
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                int itemId = typedArray.getIndex(i);
                switch (itemId) {
                    case R.styleable.LabelAndIndicatorView_labelTextSize: // 文字大小
                        textSize =typedArray.getDimensionPixelSize(itemId, textSize);
                        break;
                    case R.styleable.LabelAndIndicatorView_labelTextColor: // 文字颜色
                        mTextColor = typedArray.getColor(itemId, -1);
                        break;
                    case R.styleable.LabelAndIndicatorView_leftText: // 左侧文字
                        if (typedArray.getString(itemId) != null) {
                            txtContent[0] = typedArray.getString(itemId);
                        }
                        break;
                    case R.styleable.LabelAndIndicatorView_rightText: // 右侧文字
                        if (typedArray.getString(itemId) != null) {
                            txtContent[1] = typedArray.getString(itemId);
                        }
                        break;
                    case R.styleable.LabelAndIndicatorView_labelSelectedTextColor: // 选中时的文字颜色
                        mTextSelector = typedArray.getColor(itemId, -1);
                        break;
                }
            }
            // The TypedArray is recycled once reading is done and must not be used afterwards.
            typedArray.recycle();
        }
        for (int i = 0; i < mLabelCount; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 under a weightSum of 2 splits the row equally between the two
            // tabs.
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            linearLayout.setLayoutParams(lParams);
            mllContainer[i] = linearLayout;
            TextView tView = new TextView(context);
            tView.setText(txtContent[i]);
            // textSize is already in pixels, from applyDimension or getDimensionPixelSize, so it
            // is set with COMPLEX_UNIT_PX to avoid scaling it twice.
            tView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tView.setTextColor(mTextColor);
            tView.setSingleLine(true);
            tView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lptView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lptView.gravity = Gravity.CENTER;
            tView.setLayoutParams(lptView);
            mTvContent[i] = tView;
            //设置背景，自定义背景
            linearLayout.setBackgroundResource(R.drawable.custom_tab_indicator_selected);
            linearLayout.addView(tView);
            addView(linearLayout);
            // Tab 0 starts as current: mLastIndex becomes 0 and it gets the highlight text color
            // and the other drawable.
            if (i == 0) {
                mLastIndex = i;
                mllContainer[i].setBackgroundResource(R.drawable.custom_tab_indicator_unselected);
                mTvContent[i].setTextColor(mTextSelector);
            }
        }
    }

    /**
     * 设置当件指示进度position
     */
    public LabelAndIndicatorView setCurrentPosition(int position) {
        // Positions at or past mLabelCount and the current tab are ignored. From 0 to 1: tab 1
        // takes mTextSelector and custom_tab_indicator_unselected, tab 0 goes back to mTextColor
        // and custom_tab_indicator_selected, and mLastIndex becomes 1.
        if (position < mLabelCount && position != mLastIndex) {
            mTvContent[position].setTextColor(mTextSelector);
            mTvContent[mLastIndex].setTextColor(mTextColor);
            mllContainer[position].setBackgroundResource(R.drawable.custom_tab_indicator_unselected);
            mllContainer[mLastIndex].setBackgroundResource(R.drawable.custom_tab_indicator_selected);
            mLastIndex = position;
        }
        // Returns this so calls such as setLabels can be chained.
        return this;
    }

    /**
     * 设置不同的tag名称
     *
     * @param labels
     */
    public LabelAndIndicatorView setLabels(CharSequence[] labels) {
        // Labels are applied only when the array length equals the tab count (2); any other length
        // leaves the texts unchanged.
        if (labels.length == mTvContent.length) {
            for (int i = 0; i < labels.length; i++) {
                mTvContent[i].setText(labels[i]);
            }
        }
        return this;
    }

    public void setClickListener(OnClickListener... clickListener) {
        // Needs at least mLabelCount listeners; extras are ignored and a shorter list sets none.
        // Listeners go on the container layouts, so the whole tab area is clickable.
        if (clickListener.length >= mLabelCount) {
            for (int i = 0; i < mLabelCount; i++) {
                mllContainer[i].setOnClickListener(clickListener[i]);
            }
        }
    }
}
