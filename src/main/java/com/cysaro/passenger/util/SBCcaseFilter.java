/*
 * Input filter that caps text length, counting any char above 0xFF as 2 and every other char as 1.
 */
package com.cysaro.passenger.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 长度限制，全角字符（如汉字）按 2 个长度计算
 */
public class SBCcaseFilter implements InputFilter {
    private final int mMaxLength;

    public SBCcaseFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keep is the budget left for the text outside the replaced range. Example: with max 10
        // and 4 narrow chars kept, keep is 6, so typing four wide chars counts 2, 4, 6, 8 and
        // returns only the first three. Returning null accepts the input unchanged.
        int keep = mMaxLength - (length(dest, 0, dstart) + length(dest, dend, dest.length()));
        int count = 0;
        for (int i = start; i < end; i++) {
            count += length(source, i, i + 1);
            if (count > keep) {
                return source.subSequence(start, i);
            }
        }
        return null;
    }

    private static int length(CharSequence s, int start, int end) {
        int len = 0;
        for (int i = start; i < end; i++) {
            len += s.charAt(i) > 0xFF ? 2 : 1;
        }
        return len;
    }
}
