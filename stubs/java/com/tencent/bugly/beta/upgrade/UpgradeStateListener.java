/*
 * Stand-in for Tencent Bugly's com.tencent.bugly.beta.upgrade.UpgradeStateListener (not served):
 * only the callback the app uses.
 */
package com.tencent.bugly.beta.upgrade;

public interface UpgradeStateListener {
    void onUpgradeNoVersion(boolean isManual);
}
