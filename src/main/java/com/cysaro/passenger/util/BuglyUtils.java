/*
 * Starts a manual upgrade check and shows a toast when no newer version exists.
 */
package com.cysaro.passenger.util;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.cysaro.passenger.R;
import com.cysaro.utils.ToastUtil;

/**
 * Bugly 版本更新
 */
public class BuglyUtils {

    /** 手动检查更新，已是最新版本时提示 **/
    public static void checkUpdate() {
        // Beta.upgradeStateListener is a single static slot, so this replaces any listener set
        // elsewhere and stays in place after the check.
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeNoVersion(boolean isManual) {
                ToastUtil.getInstance().toast(R.string.already_latest_version);
            }
        };
        Beta.checkUpgrade();
    }
}
