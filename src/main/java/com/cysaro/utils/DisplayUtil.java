/*
 * Converts dp to pixels, adding 0.5 before truncating so the result rounds: 10 dp at density 2.75
 * gives 28.
 */
package com.cysaro.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
