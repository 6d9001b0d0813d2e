/*
 * Drives the phone and verification-code login screen. It asks the user repository for a code and,
 * once that succeeds, runs a 60-second countdown on the view. The request time is stored in the
 * repository, so that subscribe can resume the countdown on a later screen. It validates the phone
 * and code before sending a login request with the last known location. All subscriptions go into
 * the base class's mSubscriptions.
 */
package com.cysaro.passenger.module.login;

import android.text.TextUtils;

import com.socks.library.KLog;
import com.cysaro.network.RequestError;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.RegUtils;
import com.cysaro.utils.RxUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

class LoginPresenter extends BasePresenter implements LoginContract.Presenter {

  /**
   * This is the number of seconds to wait between code requests, and also the value the countdown
   * starts from.
   */
  private static final int COOLING_TIME_COUNT = 60;

  private UserRepository mUserRepository;
  private LoginContract.View mView;
  private AMapManager mAMapManager;
  private AddressRepository mAddressRepository;

  @Inject
  LoginPresenter(LoginContract.View view, UserRepository userRepository, AMapManager aMapManager, AddressRepository addressRepository) {
    this.mView = view;
    this.mUserRepository = userRepository;
    this.mAddressRepository = addressRepository;
    this.mAMapManager = aMapManager;
  }

  @Override
  public void subscribe() {
    super.subscribe();

    // A stored time of 0 means there is no cooldown, and clearVerifyTime writes that value. For
    // example, a request 15 s ago gives sec 15 and resumes counting from 45. A negative sec, or
    // one of 60 or more, shows -1 instead.
    if (mUserRepository.lastReqVerifyCode() != 0) {
      int sec = (int) ((System.currentTimeMillis() - mUserRepository.lastReqVerifyCode()) / 1000);
      if (sec < COOLING_TIME_COUNT && sec >= 0) {
        startCoolingTime(COOLING_TIME_COUNT - sec);
      } else {
        mView.showCoolingTime(-1);
      }
    }
  }

  @Override
  public void unsubscribe() {
    super.unsubscribe();
  }

  @Override
  public void reqVerifyCode(String phone) {
    Subscription sub = mUserRepository.reqVerifyCode(phone)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(() -> mView.showLoadingView(false))
            .doAfterTerminate(() -> mView.hideLoadingView())
            .subscribe(s -> {
              // The countdown starts only after the request succeeds, so a failure leaves no
              // countdown running.
              startCoolingTime(COOLING_TIME_COUNT);
            }, throwable -> showNetworkError(throwable, R.string.network_error, mView));
    mSubscriptions.add(sub);
  }

  // Stores the moment the cooldown began, then counts down from sec to 0 once per second.
  private void startCoolingTime(int sec) {
    // Back-dates the stored time by the seconds already spent. For sec 45 that is now minus 15000
    // ms, so a later subscribe computes the same remaining time.
    mUserRepository.setLastReqVerifyCode(System.currentTimeMillis() - (COOLING_TIME_COUNT - sec) * 1000);
    // interval emits 0 at once and then one value per second. take(sec + 1) together with sec - a
    // yields sec, sec-1, … 0, so the view's last value is 0.
    Subscription sub = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(sec + 1)
            .map(a -> sec - a)
            .compose(RxUtil.applySchedulers())
            .subscribe(aLong -> mView.showCoolingTime(aLong.intValue())
                    , throwable -> KLog.e(throwable));
    mSubscriptions.add(sub);
  }

  @Override
  public void reqLogin(String phone, String code) {
    // The checks stop at the first failure, and the code must be exactly four characters.
    if (TextUtils.isEmpty(phone)) {
      mView.toast(R.string.phone_number_empty);
    } else if (!RegUtils.isMobileNumber(phone)) {
      mView.toast(R.string.phone_number_error);
    } else if (TextUtils.isEmpty(code) || code.length() != 4) {
      mView.toast(R.string.verify_code_error);
    } else {

      // With no last location, both coordinates fall back to 0.0.
      double lng=mAMapManager.getLastLocation()==null?0.0:mAMapManager.getLastLocation().getLongitude();
      double lat=mAMapManager.getLastLocation()==null?0.0:mAMapManager.getLastLocation().getLatitude();
      KLog.e("==============lng========="+ lng);
      KLog.e("==============lat========="+ lat);
      Subscription sub = mUserRepository.reqLogin(phone, code,lng,lat)
              .compose(RxUtil.applySchedulers())
              .doOnSubscribe(() -> mView.showLoadingView(false))
              .doAfterTerminate(() -> mView.hideLoadingView())
              .subscribe(passengerEntity -> {
                mView.toast(R.string.login_success);
                mView.finish();
              }, throwable -> {
                // A RequestError with code 10012 passes the server's message to showForbid, and
                // every other failure gets the generic network error.
                if (throwable instanceof RequestError ) {
                  if(((RequestError) throwable).getErrCode() == 10012){
                    mView.showForbid(throwable.getMessage());
                  }else{
                    showNetworkError(throwable, R.string.network_error, mView);
                  }
                } else {
                  showNetworkError(throwable, R.string.network_error, mView);
                }
              });
      mSubscriptions.add(sub);
    }
  }

  @Override
  public void clearVerifyTime() {
    mUserRepository.setLastReqVerifyCode(0);
  }

}
