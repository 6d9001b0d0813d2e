/*
 * Drives the home side menu: subscribe loads the current user's info to fill the menu header, and
 * loads ads to show in the menu. Both subscriptions go into the inherited mSubscriptions, so
 * unsubscribe can cancel them together. showHeader stores the user's token, which getToken returns
 * afterwards. Until user info has been delivered, or if it never arrives, getToken returns null.
 */
package com.cysaro.passenger.module.home.menu;

import com.socks.library.KLog;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.RxUtil;
import com.cysaro.view.admanager.AdFixedVO;

import javax.inject.Inject;

import rx.Observable;

public class MenuPresenter extends BasePresenter implements MenuContract.Presenter {

    private final UserRepository mUserRepository;
    private final MenuContract.View mView;
    /**
     * Written only by showHeader on the subscriber thread chosen by RxUtil.applySchedulers, and
     * read by getToken.
     */
    private String mToken;
    private final HomeUIManager mHomeUIManager;
    private final TagRepository mTagRepository;


    @Inject
    public MenuPresenter(MenuContract.View view, UserRepository userRepository, HomeUIManager homeUIManager, TagRepository tagRepository) {
        mView = view;
        mUserRepository = userRepository;
        mHomeUIManager = homeUIManager;
        mTagRepository = tagRepository;
    }

    @Override
    public void subscribe() {
        // An empty user stream is turned into an error, so the view clears the header rather than
        // keeping a stale one.
        mSubscriptions.add(mUserRepository.getUserInfo()
                .compose(RxUtil.applySchedulers())
                .switchIfEmpty(Observable.error(new Throwable("No user information")))
                .subscribe(this::showHeader, throwable -> mView.clearHead()));

        // 3 is the ad position used by the side menu
        mSubscriptions.add(mTagRepository.getAds(mHomeUIManager.getAdCode(), null, 3)
                .flatMapIterable(entities -> entities)
                .map(AdFixedVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::showAd,throwable -> KLog.e(throwable)));
    }

    final void showHeader(PassengerEntity entity) {
        mToken = entity.getToken();
        mView.showHead(entity.getFace(), entity.getNickname(), entity.getMobile());
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public String getToken() {
        return mToken;
    }

}
