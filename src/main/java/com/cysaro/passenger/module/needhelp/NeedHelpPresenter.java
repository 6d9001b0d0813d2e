package com.cysaro.passenger.module.needhelp;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.module.vo.CommentVO;
import com.cysaro.passenger.module.vo.TagVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

/**
 * Shows the complaint state of one order, the complaint tags when there is none yet, and sends a
 * complaint.
 */
public class NeedHelpPresenter extends BasePresenter implements NeedHelpContract.Presenter {

    private final NeedHelpContract.View mView;
    private final TagRepository mTagRepository;
    private final OrderRepository mOrderRepository;

    @Inject
    public NeedHelpPresenter(NeedHelpContract.View view, TagRepository tagRepository,
                             OrderRepository orderRepository, AddressRepository addressRepository) {
        mView = view;
        mTagRepository = tagRepository;
        mOrderRepository = orderRepository;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void getComplaints() {
        mSubscriptions.add(mTagRepository.getComplaintTags()
                .flatMapIterable(entities -> entities)
                .map(TagVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::setList, ex -> showNetworkError(ex, R.string.network_error, mView)));
    }

    @Override
    public void complaint(String orderuuid, String content) {
        mSubscriptions.add(mOrderRepository.complaint(orderuuid, content)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(mView::complaintSuccess, ex -> showNetworkError(ex, R.string.network_error, mView)));
    }

    @Override
    public void isComplaint(String orderuuid) {
        mSubscriptions.add(mOrderRepository.getComplaint(orderuuid)
                .map(CommentVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::status, ex -> showNetworkError(ex, R.string.network_error, mView)));
    }
}
