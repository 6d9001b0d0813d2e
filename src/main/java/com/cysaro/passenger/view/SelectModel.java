/*
 * Shows car types as ViewPager pages, one centered TextView with the type's name per page, backed
 * by a list the adapter reads directly. setCarTypeEntities replaces that list and notifies the
 * adapter, so a page index is the index into the list.
 */
package com.cysaro.passenger.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysaro.passenger.data.entity.CarTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择：每页一个车型，页码即车型在列表中的位置
 */
public class SelectModel extends ViewPager {

    private final List<CarTypeEntity> mCarTypes = new ArrayList<>();

    public SelectModel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCarTypes.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView tv = new TextView(container.getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setText(mCarTypes.get(position).getName());
                container.addView(tv);
                return tv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged, so the pages show the new names after the list is
                // replaced.
                return POSITION_NONE;
            }
        });
    }

    public void setCarTypeEntities(List<CarTypeEntity> carTypes) {
        // The list is copied, so later changes to the caller's list do not reach the pager until
        // this is called again.
        mCarTypes.clear();
        mCarTypes.addAll(carTypes);
        getAdapter().notifyDataSetChanged();
    }
}
