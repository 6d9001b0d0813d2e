/*
 * Base activity for shared UI helpers and a runtime permission flow. onCreate installs an
 * IconicsLayoutInflater factory and builds one loading dialog, which showLoadingView and
 * hideLoadingView reuse. requestPermission stores the success action, failure action, description
 * and still-missing permissions in fields. onRequestPermissionsResult reads these fields, and so
 * does onActivityResult after a trip to the app's settings screen. clearPermissionCallback resets
 * them all. Helpers add or replace a fragment in a container with a single committed transaction.
 */
package com.cysaro.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;

import com.mikepenz.iconics.context.IconicsLayoutInflater;
import com.socks.library.KLog;
import com.cysaro.utils.DialogLoading;
import com.cysaro.utils.ToastUtil;
import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * description: Base Activity
 */

public abstract class LibBaseActivity extends AppCompatActivity {

    /** 返回结果 **/
    private static final int REQUEST_CODE_REQUEST_SETTING = 1027;
    /** 协议头名称 **/
    private static final String PACKAGE_URL_SCHEME = "package:";

    /**
     * Created in onCreate and reused after that; it stays null before then, which showLoadingView
     * guards against.
     */
    private DialogLoading mLoadingView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate because a LayoutInflater accepts a factory only once,
        // and AppCompat's onCreate would otherwise install its own first. The AppCompat delegate
        // is passed to the new factory.
        LayoutInflaterCompat.setFactory(getLayoutInflater(), new IconicsLayoutInflater(getDelegate()));
        super.onCreate(savedInstanceState);
        // The dialog is built once for each activity instance; after that it is only shown or
        // dismissed.
        mLoadingView = new DialogLoading(this).builder();
    }

    /**
     * Both toast overloads forward to the shared ToastUtil instance.
     */
    protected void toast(int res) {
        ToastUtil.getInstance().toast(res);
    }

    protected void toast(String msg) {
        ToastUtil.getInstance().toast(msg);
    }

    /** 显示加载框 **/
    public void showLoadingView(boolean canceledOnTouchOutside) {
        // Before onCreate the dialog does not exist, so the call is logged and ignored.
        if (mLoadingView == null) {
            KLog.e("LibBaseActivity#showLoadingView(): DialogLoading 不存在");
            return;
        }
        mLoadingView.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mLoadingView.show();
    }

    /** 隐藏加载框 **/
    public void hideLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.dismiss();
        }
    }

    /** 权限请求码 **/
    private static final int MY_PERMISSIONS_REQUEST = 1001;
    /**
     * Pending request state. It holds the permissions still missing at request time, kept so that
     * onActivityResult can check them again after the settings screen; null means no request is
     * waiting.
     */
    private List<String> needPermissions = null;
    /**
     * The success and failure callbacks and the description shown in dialogs, held between a
     * request and its result, which comes later; clearPermissionCallback resets all four fields
     * together.
     */
    private Action0 mPermissionAction;
    private Action1<String[]> mPermissionFailureAction;
    private String mPermissionDescription;

    /***
     * 权限请求
     **/
    public void requestPermission(String[] permissions, Action0 action, @StringRes int needPermissionDescription) {
        // Resolves the string resource and delegates, so the behaviour matches the String
        // overload.
        requestPermission(permissions, action, getResources().getString(needPermissionDescription));
    }

    /**
     * commit() schedules the transaction instead of running it at once, and like any commit() it
     * throws IllegalStateException if called after the activity has saved its state.
     */
    protected void addFragment(@IdRes int idRes, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(idRes, fragment);
        ft.commit();
    }

    /**
     * Same as addFragment, except that replace() first removes any fragments already in the
     * container.
     */
    protected void replaceFragment(@IdRes int idRes, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(idRes, fragment);
        ft.commit();
    }

    /***
     * 权限请求
     * @param permissions 需要申请的权限
     * @param action 权限申请成功的回调
     * @param needPermissionDescription 申请权限的描述
     * **/
    public void requestPermission(String[] permissions, Action0 action, String needPermissionDescription) {
        // No failure action is passed, so a denial followed by a return from settings ends in
        // onRequestPermissionFailed doing nothing.
        requestPermission(permissions, action, needPermissionDescription, null);
    }

    /***
     * 权限请求
     * @param permissions 需要申请的权限
     * @param action 权限申请成功的回调
     * @param needPermissionDescription 申请权限的描述
     * @param reqFailureAction 权限申请失败的回调
     **/
    public void requestPermission(String[] permissions, Action0 action, String needPermissionDescription, Action1<String[]> reqFailureAction) {

        // Stored before the check, even when every permission is already granted; in that case
        // clearPermissionCallback below drops it again.
        mPermissionFailureAction = reqFailureAction;

        //判断是否所有的权限都已经授予了
        needPermissions = null;
        // Collects only the permissions not yet granted; for example, CAMERA granted and
        // RECORD_AUDIO not gives needPermissions = [RECORD_AUDIO]. Null, not an empty list, means
        // nothing is missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(LibBaseActivity.this,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                if (needPermissions == null) {
                    needPermissions = new ArrayList<>();
                }
                needPermissions.add(permission);
            }
        }
        if (needPermissions != null) {
            boolean needRationale = false;
            // A single missing permission that needs a rationale is enough to show the explanation
            // dialog before the system prompt.
            for (String permission : needPermissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(LibBaseActivity.this,
                        permission)) {
                    needRationale = true;
                    break;
                }
            }

            // Kept in fields because the answer arrives later, in onRequestPermissionsResult.
            mPermissionAction = action;
            mPermissionDescription = needPermissionDescription;

            if (needRationale) {
                ExSweetAlertDialog dialog = new ExSweetAlertDialog(this, ExSweetAlertDialog.AlertDialogType.NORMAL_TYPE);
                dialog.setTitleText("权限申请")
                        .setContentText(needPermissionDescription)
                        .setConfirmClickListener(sweetAlertDialog -> {
                            // In this branch the system request is made only after the user
                            // confirms the rationale dialog.
                            ActivityCompat.requestPermissions(LibBaseActivity.this,
                                    needPermissions.toArray(new String[]{}),
                                    MY_PERMISSIONS_REQUEST);
                            sweetAlertDialog.dismissWithAnimation();
                        }).show();
            } else {
                ActivityCompat.requestPermissions(LibBaseActivity.this,
                        needPermissions.toArray(new String[]{}),
                        MY_PERMISSIONS_REQUEST);
            }

        } else {
            // Everything is already granted, so the success action runs at once and no system
            // request or result callback follows.
            action.call();
            clearPermissionCallback();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // A request made before the activity was recreated has no pending state left to answer.
        if (requestCode == MY_PERMISSIONS_REQUEST && mPermissionAction != null) {
            // An interrupted request returns no results and counts as denied; otherwise stays true
            // unless some entry is denied.
            boolean allGranted = grantResults.length > 0; //用户申请结果, 是否有所有权限

            //遍历每个权限获得授权结果
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }

            if (allGranted) {
                mPermissionAction.call();
            } else {
                // On a denial the failure action is not called yet. The dialog offers the settings
                // screen, and only its cancel button clears the pending state.
                ExSweetAlertDialog dialog = new ExSweetAlertDialog(this, ExSweetAlertDialog.AlertDialogType.ERROR_TYPE);
                dialog.setTitleText("权限申请失败")
                        .setContentText(mPermissionDescription + "\n是否前往设置？")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            // The pending state stays in place so that onActivityResult can check
                            // needPermissions again when the settings screen returns.
                            startAppSettings();
                            sweetAlertDialog.dismissWithAnimation();
                        })
                        .setCancelClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            // Cancelling drops the request without calling the failure action.
                            clearPermissionCallback();
                        }).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen returns no grant results, so each pending permission is checked
        // again here. After a recreation no request is pending; the caller's next request starts afresh.
        if (requestCode == REQUEST_CODE_REQUEST_SETTING && needPermissions != null) {
            // Example: with needPermissions [CAMERA, RECORD_AUDIO], enabling only CAMERA in
            // settings gives failureList [RECORD_AUDIO] and takes the failure path; enabling both
            // runs the success action instead.
            List<String> failureList = new ArrayList<>();
            for (String permission : needPermissions) {
                if (ContextCompat.checkSelfPermission(LibBaseActivity.this,
                        permission) == PackageManager.PERMISSION_DENIED) {
                    failureList.add(permission);
                }
            }
            if (failureList.size() > 0) {
                onRequestPermissionFailed(failureList.toArray(new String[failureList.size()]));
            } else {
                mPermissionAction.call();
                clearPermissionCallback();
            }
        }
    }

    /***
     * 权限请求失败的回调
     * @param permissions 请求失败的权限
     */
    protected void onRequestPermissionFailed(String[] permissions) {
        // Without a failure action nothing happens here and the pending state is not cleared.
        // Subclasses may override this method to react to the denied permissions.
        if (mPermissionFailureAction != null) {
            mPermissionFailureAction.call(permissions);
            clearPermissionCallback();
        }
    }

    //启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings intent at this app's own details page.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        // Started for a result so that returning from settings reaches onActivityResult with
        // REQUEST_CODE_REQUEST_SETTING.
        startActivityForResult(intent, REQUEST_CODE_REQUEST_SETTING);
    }

    /**
     * Resets every pending field. The result handlers test mPermissionAction or needPermissions
     * for null, so later callbacks are ignored.
     */
    private void clearPermissionCallback() {
        mPermissionAction = null;
        mPermissionFailureAction = null;
        mPermissionDescription = null;
        needPermissions = null;
    }

}
