/*
 * Base fragment whose helpers forward the loading dialog and permission requests to the host
 * LibBaseActivity and toasts to ToastUtil. The view it reports is whatever a subclass stores in
 * mView.
 */
package com.cysaro.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysaro.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class LibBaseFragment extends Fragment {

    protected View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns mView unchanged, so a subclass must assign it before this runs; a null value
        // means the fragment has no view.
        return mView;
    }

    @VisibleForTesting
    @Override
    public View getView() {
        return mView;
    }

    /** 显示加载框 **/
    public void showLoadingView(boolean canceledOnTouchOutside) {
        // Skipped when the fragment is detached or the host is not a LibBaseActivity.
        if (isAdded() && getActivity() instanceof LibBaseActivity) {
            ((LibBaseActivity) getActivity()).showLoadingView(canceledOnTouchOutside);
        }
    }

    public void hideLoadingView() {
        // A null activity fails the instanceof test, so a detached fragment does nothing here.
        if (getActivity() instanceof LibBaseActivity) {
            ((LibBaseActivity) getActivity()).hideLoadingView();
        }
    }

    public void toast(String msg) {
        ToastUtil.getInstance().toast(msg);
    }

    public void toast(@StringRes int msgId) {
        ToastUtil.getInstance().toast(msgId);
    }

    public String getMsg(@StringRes int msgId) {
        return getResources().getString(msgId);
    }

    /**
     * Both permission overloads cast without a check, so the fragment must be attached to a
     * LibBaseActivity.
     */
    public void requestPermission(String[] permissions, Action0 action, String needPermissionDescription) {
        ((LibBaseActivity) getActivity()).requestPermission(permissions, action, needPermissionDescription);
    }

    public void requestPermission(String[] permissions, Action0 action, String needPermissionDescription, Action1<String[]> reqFailureAction) {
        ((LibBaseActivity) getActivity()).requestPermission(permissions, action, needPermissionDescription, reqFailureAction);
    }

}
