/*
 * Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly.beta.Beta), which no registry
 * serves. There is no upgrade server here, so a check always finds no newer version and says so
 * to the upgrade-state listener.
 */
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class Beta {
    public static UpgradeStateListener upgradeStateListener;

    public static void checkUpgrade() {
        if (upgradeStateListener != null) {
            upgradeStateListener.onUpgradeNoVersion(true);
        }
    }
}
