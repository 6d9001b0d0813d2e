/*
 * Fluent builder that collects icon entries, each a state set plus its styling, and into turns
 * them into a StateListDrawable on an ImageView. pressed is the only way to get an instance and
 * always adds an entry, so the list is never empty when the styling setters call last.
 */
package com.cysaro.utils;

import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorRes;
import android.widget.ImageView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 用字体图标生成按下 / 通用两种状态的图片，样式作用于最近声明的状态
 */
public class ImageIconUtil {

    private final List<Entry> mEntries = new ArrayList<>();

    private ImageIconUtil() {
    }

    public static ImageIconUtil pressed(boolean pressed, IIcon icon) {
        // A negative attribute id matches when the view is not pressed.
        return new ImageIconUtil().state(new int[]{pressed ? android.R.attr.state_pressed : -android.R.attr.state_pressed}, icon);
    }

    /**
     * An empty state set matches any state, and StateListDrawable uses the first entry that
     * matches, so entries added after this one are never shown.
     */
    public ImageIconUtil allState(IIcon icon) {
        return state(new int[]{}, icon);
    }

    private ImageIconUtil state(int[] state, IIcon icon) {
        Entry entry = new Entry();
        entry.state = state;
        entry.icon = icon;
        mEntries.add(entry);
        return this;
    }

    private Entry last() {
        return mEntries.get(mEntries.size() - 1);
    }

    public ImageIconUtil sizeDp(int size) {
        last().sizeDp = size;
        return this;
    }

    public ImageIconUtil padding(int paddingDp) {
        last().paddingDp = paddingDp;
        return this;
    }

    public ImageIconUtil colorRes(@ColorRes int colorRes) {
        last().colorRes = colorRes;
        return this;
    }

    public ImageIconUtil backgroundColorRes(@ColorRes int colorRes) {
        last().backgroundColorRes = colorRes;
        return this;
    }

    public void into(ImageView imageView) {
        StateListDrawable drawable = new StateListDrawable();
        for (Entry entry : mEntries) {
            IconicsDrawable icon = new IconicsDrawable(imageView.getContext(), entry.icon);
            // Zero size and zero color ids mean unset and leave the IconicsDrawable defaults;
            // padding is applied even when it is 0.
            if (entry.sizeDp > 0) {
                icon.sizeDp(entry.sizeDp);
            }
            icon.paddingDp(entry.paddingDp);
            if (entry.colorRes != 0) {
                icon.colorRes(entry.colorRes);
            }
            if (entry.backgroundColorRes != 0) {
                icon.backgroundColorRes(entry.backgroundColorRes);
            }
            drawable.addState(entry.state, icon);
        }
        imageView.setImageDrawable(drawable);
    }

    private static class Entry {
        int[] state;
        IIcon icon;
        int sizeDp;
        int paddingDp;
        int colorRes;
        int backgroundColorRes;
    }
}
