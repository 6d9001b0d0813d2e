/*
 * Collects invoice details for an amount chosen earlier and passes them to the injected
 * InformationPresenter. Billing type, uuids and money travel in the fragment arguments. submit
 * checks the header, merges those arguments with the five text fields into one map and calls
 * payment. The presenter prefills recipient and mobile through setUser and reports success through
 * paymentSuccess, which opens the history screen and closes the host activity. onResume and
 * onPause bracket the presenter's subscription.
 */
package com.cysaro.passenger.module.invoice.information;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.module.invoice.history.HistoryActivity;
import com.cysaro.passenger.module.vo.PassengerVO;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The invoice details form for the trips or recharges chosen on the billing screen.
 */
public class InformationFragment extends BaseFragment implements InformationContract.View {

    /**
     * These keys name fragment arguments; their values match InformationActivity's intent keys,
     * but the two sets are read separately.
     */
    private static final String KEY_BILLING_TYPE = "BILLING_TYPE";
    private static final String KEY_UUIDS = "UUIDS";
    private static final String KEY_MONEY = "MONEY";

    @Inject
    InformationPresenter mPresenter;

    private EditText mEtHeader;
    private EditText mEtTaxNumber;
    private EditText mEtRecipient;
    private EditText mEtMobile;
    private EditText mEtAddress;

    public static InformationFragment newInstance(int billingType, String uuids, double money) {
        Bundle args = new Bundle();
        args.putInt(KEY_BILLING_TYPE, billingType);
        args.putString(KEY_UUIDS, uuids);
        args.putDouble(KEY_MONEY, money);
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before onCreateView, so mPresenter is set before the submit button or the
        // lifecycle methods can use it.
        DaggerInformationComponent.builder()
                .appComponent(Application.getAppComponent())
                .informationModule(new InformationModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_information, container, false);
        mEtHeader = (EditText) mView.findViewById(R.id.et_header);
        mEtTaxNumber = (EditText) mView.findViewById(R.id.et_tax_number);
        mEtRecipient = (EditText) mView.findViewById(R.id.et_recipient);
        mEtMobile = (EditText) mView.findViewById(R.id.et_mobile);
        mEtAddress = (EditText) mView.findViewById(R.id.et_address);
        ((TextView) mView.findViewById(R.id.tv_money)).setText(
                String.format(Locale.CHINA, "%.2f", getArguments().getDouble(KEY_MONEY)) + getString(R.string.yuan));
        // The money line above prints two decimals under Locale.CHINA, followed by the yuan
        // string: 12.5 shows as 12.50 plus that text.
        mView.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        return mView;
    }

    private void submit() {
        // Only the header is required. TextUtils.isEmpty checks only for zero length, so a header
        // of spaces passes, and the other fields may go out as empty strings.
        if (TextUtils.isEmpty(mEtHeader.getText())) {
            toast(R.string.invoice_header_hint);
            return;
        }
        // Values keep their types: billingType boxes to Integer and money to Double, and the rest
        // are Strings. uuids may be null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("billingType", getArguments().getInt(KEY_BILLING_TYPE));
        params.put("uuids", getArguments().getString(KEY_UUIDS));
        params.put("money", getArguments().getDouble(KEY_MONEY));
        params.put("header", mEtHeader.getText().toString());
        params.put("taxNumber", mEtTaxNumber.getText().toString());
        params.put("recipient", mEtRecipient.getText().toString());
        params.put("mobile", mEtMobile.getText().toString());
        params.put("address", mEtAddress.getText().toString());
        mPresenter.payment(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void setUser(PassengerVO vo) {
        // Overwrites whatever the user typed in these two fields. The fields exist only after
        // onCreateView, so a call before that throws.
        mEtRecipient.setText(vo.getName());
        mEtMobile.setText(vo.getMobile());
    }

    @Override
    public void paymentSuccess() {
        toast(R.string.invoice_submitted);
        // Starts the history screen before finishing the host, so going back does not return to
        // the submitted form.
        HistoryActivity.startIntent(getContext());
        getActivity().finish();
    }
}
