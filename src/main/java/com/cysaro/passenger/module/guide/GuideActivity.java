/*
 * Builds a swipeable series of guide pages from two parallel resource arrays, one of layouts and
 * one of background drawables, and shows them in a ViewPager. onCreate turns each index into a
 * page through createView and collects the pages in mViewList. The anonymous PagerAdapter then
 * serves those prebuilt pages by position, so the list has to be complete before the adapter is
 * attached. Only the final page gets a click handler; it writes false under
 * "LaunchActivity#FIRST_OPEN_APP" through mSP, opens MainActivity and finishes this screen.
 */
package com.cysaro.passenger.module.guide;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.module.home.MainActivity;
import com.cysaro.passenger.module.launch.LaunchActivity;
import com.cysaro.utils.SP;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;

    @Inject
    SP mSP;
    private List<View> mViewList;

    /**
     * Starts this screen with a plain explicit intent that carries no extras or flags.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Fills mSP before any page exists, so the last page's click handler finds it set.
        Application.getAppComponent().inject(this);
        mViewList = new ArrayList<>();
        TypedArray layouts = getResources().obtainTypedArray(R.array.guide_layouts);
        TypedArray drawables = getResources().obtainTypedArray(R.array.guide_backgrounds);
        // Looping to the longer array's length makes a missing entry in the shorter array read as
        // 0, the getResourceId default, and createView skips that index; for example, 4 layouts
        // and 3 drawables give length 4, and index 3 is dropped.
        int length = Math.max(layouts.length(), drawables.length());
        for (int i = 0; i < length; i++) {
            // lastPage is true only for index length - 1.
            View view = createView(layouts.getResourceId(i, 0), drawables.getResourceId(i, 0), i + 1 == length);
            if (view != null) {
                mViewList.add(view);
            }
        }
        // Both arrays are recycled only after the loop has finished reading them.
        layouts.recycle();
        drawables.recycle();
        mVpGuide.setAdapter(mPagerAdapter);
    }

    /**
     * Each page object is the cached View itself, so isViewFromObject can compare by identity and
     * instantiateItem/destroyItem only attach and detach the same views.
     */
    PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }
    };

    /**
     * Returns null unless both ids are nonzero. The page is inflated against mVpGuide for layout
     * params but not attached, because the adapter adds it later, and the layout must hold an
     * ImageView with id img_guide.
     */
    private View createView(@LayoutRes int layout,
                            @DrawableRes int drawable, boolean lastPage) {
        View view = null;
        if (layout != 0 && drawable != 0) {
            view = getLayoutInflater()
                    .inflate(layout, mVpGuide, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.img_guide);

            if (lastPage) {
                // The click target is tv_guide_btn when the layout has one, otherwise the whole
                // page.
                View start = view.findViewById(R.id.tv_guide_btn);
                if (start == null) {
                    start = view;
                }
                start.setOnClickListener(v -> {
                    mSP.putBoolean(LaunchActivity.FIRST_OPEN_APP, false);
                    MainActivity.startIntent(this);
                    finish();
                });
            }

            Glide.with(this).load(drawable).into(imageView);
        }
        return view;
    }
}
