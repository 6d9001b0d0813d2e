/*
 * Tests two behaviours of BasePresenter. First, unsubscribe disposes the held subscriptions and
 * clears mFirstSubscribe, yet mSubscriptions still accepts new ones afterwards. Second,
 * showNetworkError toasts a RequestError's own message but falls back to the given resource id for
 * any other throwable.
 */
package com.cysaro.passenger.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cysaro.network.RequestError;
import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    @Test
    public void unsubscribeClearsButKeepsAcceptingSubscriptions() {
        BasePresenter presenter = new BasePresenter();
        assertTrue(presenter.mFirstSubscribe);
        Subscription first = Subscriptions.empty();
        presenter.mSubscriptions.add(first);

        presenter.unsubscribe();

        assertTrue(first.isUnsubscribed());
        assertFalse(presenter.mFirstSubscribe);
        Subscription second = Subscriptions.empty();
        presenter.mSubscriptions.add(second);
        // If unsubscribe had closed the container itself, a subscription added later could be
        // disposed on arrival. Staying live shows it was only cleared.
        assertFalse(second.isUnsubscribed());
    }

    @Test
    public void networkErrorShowsServerMessageElseGivenText() {
        List<Object> toasts = new ArrayList<>();
        // A minimal view that records each toast argument in order. Strings come from
        // toast(String) and boxed ints from toast(int), so the assertions can tell which overload
        // ran.
        IBaseView<IBasePresenter> view = new IBaseView<IBasePresenter>() {
            public void showLoadingView(boolean c) {}
            public void hideLoadingView() {}
            public void toast(String msg) { toasts.add(msg); }
            public void toast(int msgId) { toasts.add(msgId); }
            public String getMsg(int msgId) { return null; }
        };
        BasePresenter presenter = new BasePresenter();
        presenter.showNetworkError(new RequestError(20001, "超出服务范围"), 7, view);
        presenter.showNetworkError(new RuntimeException("timeout"), 7, view);
        assertEquals("超出服务范围", toasts.get(0));
        // 7 matches the boxed Integer from toast(int). This shows the RuntimeException's own text
        // "timeout" was not shown.
        assertEquals(7, toasts.get(1));
    }
}
