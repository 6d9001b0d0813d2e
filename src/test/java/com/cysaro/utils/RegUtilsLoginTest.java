/*
 * Checks RegUtils.isMobileNumber: an 11-digit number starting 138 passes, while one starting 128
 * and a 10-digit one fail.
 */
package com.cysaro.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** LoginPresenter.reqLogin 用 isMobileNumber 校验手机号 **/
public class RegUtilsLoginTest {

    @Test
    public void loginAcceptsOnlyMainlandMobileNumbers() {
        assertTrue(RegUtils.isMobileNumber("13812345678"));
        assertFalse(RegUtils.isMobileNumber("12812345678"));
        assertFalse(RegUtils.isMobileNumber("1381234567"));
    }
}
