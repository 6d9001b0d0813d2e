/*
 * Builds styled text piece by piece: each append records where its text starts, and each style
 * call spans from there to the current end, so styles apply to the latest piece only. into sets
 * the built text on a TextView.
 */
package com.cysaro.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 富文本拼接，样式作用于最近一段文字
 */
public class SpannableWrap {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mStart;

    private SpannableWrap() {
    }

    public static SpannableWrap setText(CharSequence text) {
        return new SpannableWrap().append(text);
    }

    public SpannableWrap append(CharSequence text) {
        mStart = mBuilder.length();
        // Null becomes empty, so a style applied next spans zero characters.
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    public SpannableWrap textColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpannableWrap size(int size, boolean dip) {
        return span(new AbsoluteSizeSpan(size, dip));
    }

    public SpannableWrap sizeSp(int size, Context context) {
        // The size is converted from sp to pixels here, and dip=false makes AbsoluteSizeSpan take
        // it as pixels.
        return size((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics()), false);
    }

    private SpannableWrap span(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking this style.
        mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void into(TextView textView) {
        textView.setText(mBuilder);
    }
}
