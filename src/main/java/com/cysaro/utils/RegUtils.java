/*
 * Checks a string against a mainland mobile pattern; null fails, and isMobile is the same check
 * under another name.
 */
package com.cysaro.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public final class RegUtils {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 **/
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegUtils() {
    }

    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isMobile(String mobile) {
        return isMobileNumber(mobile);
    }
}
