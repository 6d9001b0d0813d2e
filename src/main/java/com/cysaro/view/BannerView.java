/*
 * ViewPager that shows one ImageView per ad entry, loading each image with Glide and reporting
 * clicks with the entry behind the page. setInfoList copies the entries into the list the adapter
 * reads and notifies it; the click listener is read when a page is tapped, so it can be set at any
 * time.
 */
package com.cysaro.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cysaro.view.admanager.AdFixedVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告图片轮播
 */
public class BannerView extends ViewPager {

    public interface OnImageClickListener {
        void onClick(View view, AdFixedVO vo);
    }

    private final List<AdFixedVO> mInfoList = new ArrayList<>();
    private OnImageClickListener mOnImageClickListener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mInfoList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The entry is captured per page, so a click reports the entry that page was built
                // from.
                AdFixedVO vo = mInfoList.get(position);
                ImageView imageView = new ImageView(getContext());
                // CENTER_CROP fills the page and trims the image edges that overflow.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(vo.getImg()).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.onClick(v, vo);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are removed as the pager discards them, matching the add in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
    }

    public void setInfoList(List<AdFixedVO> infoList) {
        mInfoList.clear();
        mInfoList.addAll(infoList);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }
}
