/*
 * Mutable global settings, all unset by default: null strings, zero id and debug off.
 */
package com.cysaro.base;

public class BaseConfig {
    /**
     * 打包标识
     */
    public static String PLATFORM = null;
    public static String PACKAGE_NAME = null;
    public static int CLIENT_TINKER_ID = 0;

    public static boolean DEBUG = false;
}
