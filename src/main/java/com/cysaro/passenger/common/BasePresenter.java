/*
 * Base for presenters. It holds an injected HomeUIManager and UserRepository and collects Rx
 * subscriptions so unsubscribe can drop them together. It also turns request failures into toasts
 * on an IBaseView. subscribe() is an empty hook for subclasses.
 */
package com.cysaro.passenger.common;

import android.support.annotation.StringRes;

import com.socks.library.KLog;
import com.cysaro.network.RequestError;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class BasePresenter {

    /**
     * Package-private so BasePresenter_MembersInjector in this package can assign it.
     */
    @Inject
    HomeUIManager mHomeUIManager;
    @Inject
    UserRepository mUserRepository;

    protected CompositeSubscription mSubscriptions = new CompositeSubscription();
    /** 首次 subscribe 为 true，unsubscribe 后回到已有的 presenter 时为 false **/
    protected boolean mFirstSubscribe = true;

    public void subscribe() {
    }

    public void unsubscribe() {
        // clear 而非 unsubscribe：之后还会继续往 mSubscriptions 里添加
        mSubscriptions.clear();
        mFirstSubscribe = false;
    }

    /**
     * 服务端返回的错误显示其信息，其他错误显示 msgId 对应的文字
     */
    protected void showNetworkError(Throwable throwable, @StringRes int msgId, IBaseView view) {
        KLog.e(throwable);
        // RetrofitUtil throws RequestError, carrying the server's msg, when the envelope code is
        // not 200. Any other throwable, such as a network failure, gets the fixed resource text
        // instead.
        if (throwable instanceof RequestError) {
            view.toast(throwable.getMessage());
        } else {
            view.toast(msgId);
        }
    }
}
