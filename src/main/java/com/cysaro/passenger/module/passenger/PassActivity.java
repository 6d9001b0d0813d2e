/*
 * Lets the user pick who is riding: the name and mobile fields are filled from the saved
 * passenger, from a tapped list row, or from a phone contact, and the choice is saved when the
 * header's right button is pressed. The list is fed by two UserRepository streams: history is
 * appended and the user's own info is inserted at index 0, which PassAdapter labels as oneself.
 * Confirming validates the number, writes the passenger to both history and the current passenger,
 * and closes the screen. Taps on the fields and the contact row are also sent as analytics events.
 */
package com.cysaro.passenger.module.passenger;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.passenger.util.ContractUtil;
import com.cysaro.passenger.util.EmojiFilter;
import com.cysaro.passenger.util.SBCcaseFilter;
import com.cysaro.utils.MyEditText;
import com.cysaro.utils.RegUtils;
import com.cysaro.utils.RxUtil;
import com.cysaro.utils.SP;
import com.cysaro.view.HeadView;

import javax.inject.Inject;

import com.socks.library.KLog;

public class PassActivity extends BaseActivity {

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, PassActivity.class);
        context.startActivity(intent);
    }


    @Inject
    UserRepository mUserRepository;

    @Inject
    SP mSP;
    @BindView(R.id.et_mobile)
    MyEditText etMobile;
    @BindView(R.id.et_passenger)
    EditText etPassenger;

    PassAdapter mAdapter;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rv_pass)
    RecyclerView rvPass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass);
        ButterKnife.bind(this);
        // Injection must come before the next line, because mUserRepository is still null until
        // inject runs.
        Application.getAppComponent().inject(this);
        mUserRepository.getPassenger()
                .map(PassengerVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(passengerVO -> {
                    // A null result leaves both fields empty; otherwise the saved name and number
                    // are filled in.
                    if (passengerVO != null) {
                        etPassenger.setText(passengerVO.getName());
                        etMobile.setText(passengerVO.getMobile());
                    }
                }, KLog::e);
        initAdapter();
        rightClick();
    }

    private void initAdapter() {
        mAdapter = new PassAdapter(this);
        rvPass.setLayoutManager(new LinearLayoutManager(this));
        rvPass.setAdapter(mAdapter);

        // Each history entity becomes a PassengerVO, and the whole list is appended in one addAll,
        // so the user's own entry stays at index 0 whichever stream arrives first.
        mUserRepository.getHistoryPassenger()
                .flatMapIterable(list -> list)
                .map(PassengerVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    mAdapter.addAll(vo);
                }, KLog::e);

        mUserRepository.getUserInfo()
                .map(PassengerVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    // Inserting at 0 rather than appending keeps the user's own entry first, and
                    // PassAdapter relies on that when it labels row 0 as oneself.
                    mAdapter.add(0, vo);
                }, KLog::e);


        // Android applies input filters in array order, so text reaching EmojiFilter has already
        // passed SBCcaseFilter.
        etPassenger.setFilters(new InputFilter[]{new SBCcaseFilter(10), new EmojiFilter()});

        // Tapping a row only copies its name and mobile into the fields; nothing is saved until
        // the header button is pressed.
        mAdapter.setOnItemClickListener((position, view, item) -> {
            etPassenger.setText(item.getName());
            etMobile.setText(item.getMobile());
        });


    }

    private void rightClick() {


        headView.findViewById(R.id.tx_head_right)
                .setOnClickListener(view -> {
                    // The empty check uses trimmed text, but isMobile and the stored mobile use
                    // the text as typed, so surrounding spaces reach the validator.
                    if (!TextUtils.isEmpty(etMobile.getText().toString().trim())) {

                        if (RegUtils.isMobile(etMobile.getText().toString())) {
                            PassengerVO vo = new PassengerVO();
                            // With no name typed, the name becomes the fixed prefix plus the
                            // number from index 7 on; for an 11-character number such as
                            // 13812345678 that is the last four characters, 5678.
                            if (!TextUtils.isEmpty(etPassenger.getText().toString().trim())) {
                                vo.setName(etPassenger.getText().toString().trim());
                            } else {
                                // Default name: "乘客" followed by the last digits of the number
                                vo.setName("乘客" + etMobile.getText().toString().substring(7));
                            }
                            vo.setMobile(etMobile.getText().toString());
                            // Two entities are built from the same vo, one for history and one as
                            // the current passenger; finish does not return early, so the
                            // analytics event after it still runs.
                            mUserRepository.addHistoryPassenger(vo.toEntity());
                            mUserRepository.setPassenger(vo.toEntity());
                            finish();
                            MobclickAgent.onEvent(this, ClickEvent.main_passenger_comfirm);
                        } else {
                            toast(R.string.pass_phone_error);
                        }
                    } else {
                        toast(R.string.pass_phone_empty);
                    }
                });
    }

    @OnClick({R.id.et_passenger, R.id.et_mobile, R.id.ll_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_passenger:
                MobclickAgent.onEvent(this, ClickEvent.main_passenger_name);
                break;
            case R.id.et_mobile:
                MobclickAgent.onEvent(this, ClickEvent.main_passenger_number);
                break;
            case R.id.ll_contract:
                // readContract is passed as a method reference tied to the READ_CONTACTS request
                // and its explanation string, while the analytics event is sent on the tap itself.
                requestPermission(new String[]{Manifest.permission.READ_CONTACTS},
                        this::readContract, R.string.contract_permission_needed);
                MobclickAgent.onEvent(this, ClickEvent.main_passenger_connect);
                break;
        }
    }

    final void readContract() {
        ContractUtil.getContract(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; any other result is ignored.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        // contacts[0] is used as the name and contacts[1] as the number, with
                        // dashes and spaces stripped, so "138-1234 5678" becomes "13812345678". An
                        // exception is printed and the fields keep whatever was set before it,
                        // e.g. the name stays if only the number step fails.
                        String[] contacts = ContractUtil.getPhoneContacts(this, uri);
                        etPassenger.setText(contacts[0]);
                        etMobile.setText(contacts[1].replaceAll("-", "").replaceAll(" ", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    // Enter and DPAD center key events are consumed here
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Returning true without calling super keeps these keys from reaching the focused
                // view.
                handled = true;
                break;
            default:
                handled = super.dispatchKeyEvent(event);
                break;
        }
        return handled;
    }
}
