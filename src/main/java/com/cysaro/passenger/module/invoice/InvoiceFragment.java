/*
 * Screen that shows the amount available for invoicing and opens billing by trip, billing by
 * top-up, or the invoice history. Each tap also logs an analytics event. Injection happens in
 * onAttach. The presenter subscribes in onResume and unsubscribes in onPause, and it sends the
 * amount back through setInvoice.
 */
package com.cysaro.passenger.module.invoice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.module.invoice.billing.BillingActivity;
import com.cysaro.passenger.module.invoice.history.HistoryActivity;
import com.cysaro.passenger.module.vo.WalletVO;
import com.cysaro.utils.SpannableWrap;

import javax.inject.Inject;

public class InvoiceFragment extends BaseFragment implements InvoiceContract.View {
  @BindView(R.id.tv_invoice_money)
  TextView tvInvoiceMoney;
  @BindView(R.id.description)
  TextView mTvDescription;
  @BindView(R.id.description_new)
  TextView mTvDescriptionNew;
  @Inject
  InvoicePresenter mPresenter;

  //按行程
  public static final int BILLING_BY_ROUTE = 1;
  //按充值金额
  public static final int BILLING_BY_CHARGE = 2;

  /**
   * The arguments bundle is empty.
   */
  public static InvoiceFragment newInstance() {
    Bundle args = new Bundle();
    InvoiceFragment fragment = new InvoiceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mView = inflater.inflate(R.layout.fragment_invoice, container, false);
    ButterKnife.bind(this, mView);
    // Only the original description is made visible here, and mTvDescriptionNew keeps its layout
    // visibility.
    mTvDescription.setVisibility(View.VISIBLE);
    return mView;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A new component is built on every attach. mPresenter is set before onCreateView and onResume
    // run, and the module passes this fragment in as the contract view.
    DaggerInvoiceComponent.builder()
            .appComponent(Application.getAppComponent())
            .invoiceModule(new InvoiceModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onPause, so data work runs only while the screen is in the foreground.
    mPresenter.subscribe();
  }

  @Override
  public void onPause() {
    super.onPause();
    mPresenter.unsubscribe();
  }

  @OnClick({R.id.ll_journey, R.id.ll_money, R.id.ll_history})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_journey://按行程
        // The int constant tells BillingActivity which billing mode to open: 1 for trips, 2 for
        // top-ups.
        BillingActivity.startIntent(getContext(), BILLING_BY_ROUTE);
        MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_bill_order);
        break;
      case R.id.ll_money://按充值
        BillingActivity.startIntent(getContext(), BILLING_BY_CHARGE);
        MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_bill_recharge);
        break;
      case R.id.ll_history://开票历史
        HistoryActivity.startIntent(getContext());
        MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_bill_history);
        break;
    }
  }

  @Override
  public void setInvoice(WalletVO vo) {
    // The fare text is drawn at 32sp, followed by the R.string.yuan suffix at the view's default
    // size.
    SpannableWrap.setText(vo.getCanBillFare())
            .sizeSp(32, getContext())
            .append(getString(R.string.yuan))
            .into(tvInvoiceMoney);
  }
}
