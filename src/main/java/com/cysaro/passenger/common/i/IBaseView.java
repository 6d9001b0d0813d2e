/*
 * Bound to a presenter type P; toasts and message lookup accept either literal text or a string
 * resource id.
 */
package com.cysaro.passenger.common.i;

import android.support.annotation.StringRes;

/**
 * 所有 View 共有的方法，由 LibBaseFragment 实现
 */
public interface IBaseView<P extends IBasePresenter> {

    void showLoadingView(boolean canceledOnTouchOutside);

    void hideLoadingView();

    void toast(String msg);

    void toast(@StringRes int msgId);

    String getMsg(@StringRes int msgId);
}
