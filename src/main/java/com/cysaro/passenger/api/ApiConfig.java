/*
 * Builds service addresses from a system property with a built-in default. A single trailing slash
 * is stripped so that the appended "/config/" does not double it.
 */
package com.cysaro.passenger.api;

/**
 * 服务器地址：取系统属性 passenger.api.host，H5 页面与接口同一主机
 */
public class ApiConfig {

    public static String getHost() {
        String host = System.getProperty("passenger.api.host", "http://localhost:8090");
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    public static String getConfigApi() {
        return getHost() + "/config/";
    }
}
