/*
 * Builds a row of equal-width TextView tabs from an array of titles and tracks the selected index.
 * A click on another tab moves the selection and then notifies the listener; a click on the
 * current tab only reports a reselect. updateTabs repaints every child from mCurrentTab, so it
 * runs both after rebuilding the tabs and after changing the selection.
 */
package com.cysaro.com.flyco.tablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 分段选择栏：点击未选中的 tab 回调 onTabSelect，点击已选中的回调 onTabReselect
 */
public class SegmentTabLayout extends LinearLayout {

    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // The index is copied into a final local so that each lambda keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (position != mCurrentTab) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly among all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // mCurrentTab survives a rebuild; if it is beyond the new tab count, no tab looks
        // selected.
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        // There is no range check and no listener call, so a selection changed in code is silent.
        mCurrentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.white : R.color.text_primary));
            tab.setBackgroundColor(ContextCompat.getColor(getContext(), selected ? R.color.primary : R.color.lib_grey));
        }
    }
}
