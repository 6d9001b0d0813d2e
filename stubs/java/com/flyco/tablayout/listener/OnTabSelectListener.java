/*
 * Stand-in for FlycoTabLayout's listener interface (com.flyco.tablayout.listener), which no package
 * registry serves: the two callbacks the app's own SegmentTabLayout reports.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
