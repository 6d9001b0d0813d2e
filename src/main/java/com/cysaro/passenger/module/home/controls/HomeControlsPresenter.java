/*
 * Drives the home screen's control layer: it pushes tabs, notices, ads, the view type and a
 * network warning to the view, and reacts to EventBus events. subscribe() registers the presenter
 * and unsubscribe() unregisters it, so the two calls must alternate. A car type change goes from
 * onCarType through a posted event back into onUIEvent, which updates the tab and the shared
 * HomeUIManager and then reloads notice and ads. Notice and ad requests are added to
 * mSubscriptions and are only made while the home view type is current.
 */
package com.cysaro.passenger.module.home.controls;

import com.socks.library.KLog;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.config.AppConfig;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.network.NetworkRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.event.HomeUIEvent;
import com.cysaro.passenger.event.NetworkEvent;
import com.cysaro.passenger.module.home.MainViewType;
import com.cysaro.utils.RxUtil;
import com.cysaro.view.admanager.AdFixedVO;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeControlsPresenter extends BasePresenter implements HomeControlsContract.Presenter {
    private HomeControlsContract.View mView;
    private HomeUIManager mHomeUIManager;
    private UserRepository mUserRepository;
    private TagRepository mTagRepository;
    private NetworkRepository mNetworkRepository;

    @Inject
    public HomeControlsPresenter(HomeControlsContract.View view,
                                 HomeUIManager homeUIManager,
                                 UserRepository userRepository,
                                 TagRepository tagRepository,
                                 NetworkRepository networkRepository) {
        mView = view;
        mHomeUIManager = homeUIManager;
        mUserRepository = userRepository;
        mTagRepository = tagRepository;
        mNetworkRepository = networkRepository;
    }

    @Override
    public void subscribe() {
        // Tabs, the default tab and the notice are pushed only while mFirstSubscribe is set; ads,
        // the view type and the network tip are refreshed on every subscribe.
        if (mFirstSubscribe) {
            mView.showTabs(AppConfig.sHomeTabCarTypes);
            mView.showDefaultTabType(AppConfig.sHomeDefTabCarType);
            getNotice();
        }
        getAds();
        mView.showViewType(mHomeUIManager.getCurrentViewType());
        mView.showNetworkErrorTip(!mNetworkRepository.isNetworkEnabled());
        // Registration comes last, so no event is handled before the view has its initial state;
        // EventBus throws if the same object is registered twice, so subscribe must not run again
        // without unsubscribe in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
        mView.showViewType(mHomeUIManager.getCurrentViewType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(HomeUIEvent event) {
        // Type 2 carries a CarType in obj1 and is the event onCarType posts; types 3 to 5 only
        // switch the shown view type, and any other type is ignored.
        switch (event.type) {
            case 2:
                mView.switchCarTab((CarType) event.obj1);
                // The manager's car type is set before reloading, so getNotice and getAds query
                // for the new type.
                mHomeUIManager.setCurCarType((CarType) event.obj1);
                getNotice();
                getAds();
                break;
            case 3:
                mView.showViewType(MainViewType.HOME);
                break;
            case 4:
                mView.showViewType(MainViewType.CONFIRM);
                break;
            case 5:
                mView.showViewType(MainViewType.WAITING);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent event) {
        switch (event.type) {
            case 1:
                // obj1 must be a non-null Boolean because it is unboxed; false shows the error tip
                // and true hides it.
                mView.showNetworkErrorTip(!(Boolean) event.obj1);
                break;
        }
    }

    @Override
    public void onCarType(CarType carType) {
        // Posting instead of calling onUIEvent directly lets every registered subscriber see the
        // change; this presenter only handles it while subscribed.
        EventBus.getDefault().post(new HomeUIEvent(2, carType));
    }

    @Override
    public void onTopLeft() {
        mHomeUIManager.onTopLeft();
    }

    @Override
    public boolean isLogin() {
        return mUserRepository.isLogin();
    }

    @Override
    public void getNotice() {
        if (mHomeUIManager.getCurrentViewType() == MainViewType.HOME) {
            // The request passes 2 as its third argument; each returned entity is converted to an
            // AdFixedVO and all of them are collected into one list for showNotice. Errors are
            // only logged and leave the view unchanged.
            mSubscriptions.add(mTagRepository.getAds(mHomeUIManager.getAdCode(), CarType.getType(mHomeUIManager.getCurCarType()), 2)
                    .flatMapIterable(entities -> entities)
                    .map(entity -> AdFixedVO.createFrom(entity))
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(ads -> mView.showNotice(ads),
                            throwable -> KLog.e(throwable)));
        }
    }

    @Override
    public void getAds() {
        // Ads are requested only once per car type; the ad map records which types were loaded
        if (mHomeUIManager.getCurrentViewType() == MainViewType.HOME && mHomeUIManager.getAdMap().get(mHomeUIManager.getCurCarType()) == null) {
            CarType carType = mHomeUIManager.getCurCarType();
            // The same request with 1 as its third argument; the result goes to showAd unchanged.
            // An error is logged and unmarks the type, so the next subscribe asks again.
            mSubscriptions.add(mTagRepository.getAds(mHomeUIManager.getAdCode(), CarType.getType(carType), 1)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(mView::showAd,
                            throwable -> {
                                KLog.e(throwable);
                                mHomeUIManager.getAdMap().remove(carType);
                            }));
            // The type is marked when the request starts, not when it completes. For example,
            // switching away and back to a car type sends no second request for that type.
            mHomeUIManager.getAdMap().put(carType, true);
        }
    }

    @Override
    public boolean isHomeType() {
        return mHomeUIManager.getCurrentViewType() == MainViewType.HOME;
    }
}
