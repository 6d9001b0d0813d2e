/*
 * Seven fixed web pages, each holding one path string set at construction.
 */
package com.cysaro.passenger.config;

/**
 * H5 页面，url 为拼在 ApiConfig.getHost() 之后的路径
 */
public enum H5Type {
    /**
     * ABOUT_US and CANCEL_RULE already carry a query string, so any further parameter on them
     * needs & rather than ?.
     */
    ABOUT_US("/h5/about_us?app=passenger"),
    ACTIVITY_CENTER("/h5/activity_center"),
    CALL_POLICE("/h5/call_police"),
    CANCEL_RULE("/h5/cancel_rule?app=passenger"),
    PRI("/h5/privacy"),
    USER_AGREEMENT("/h5/user_agreement"),
    WALLET_RULE("/h5/wallet_rule");

    private final String url;

    H5Type(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
