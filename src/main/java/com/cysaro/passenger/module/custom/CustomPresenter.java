/*
 * When mFirstSubscribe is set, loads the tag list, turns each entry into a CustomVO and hands the
 * whole list to the view. It shows a loading state while the request runs and a network error if
 * it fails.
 */
package com.cysaro.passenger.module.custom;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.module.vo.CustomVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class CustomPresenter extends BasePresenter implements CustomContract.Presenter {

    private AddressRepository mAddressRepository;
    private TagRepository tagRepository;
    private CustomContract.View mView;

    @Inject
    public CustomPresenter(CustomContract.View view, TagRepository tagRepository, AddressRepository addressRepository) {
        this.mView = view;
        this.tagRepository = tagRepository;
        this.mAddressRepository = addressRepository;
    }

    @Override
    public void subscribe() {
        // 首次订阅才加载数据
        if (mFirstSubscribe) {
            // toList emits one list after the source completes, so the view gets a single setList
            // call, with an empty list when there are no tags. doAfterTerminate hides the loader
            // after success or error. The subscription is kept in the base class's mSubscriptions.
            mSubscriptions.add(tagRepository.getList()
                    .flatMapIterable(ents -> ents)
                    .map(en -> CustomVO.createFrom(en))
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> mView.showLoadingView(false))
                    .doAfterTerminate(() -> mView.hideLoadingView())
                    .subscribe(
                            list -> mView.setList(list),
                            ex -> showNetworkError(ex, R.string.network_error, mView)
                    ));
        }

    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
