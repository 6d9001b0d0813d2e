/*
 * Shows and edits the passenger profile: avatar, nickname, sex and masked phone. onAttach builds
 * DaggerPersonComponent and injects the presenter, which is subscribed in onResume and
 * unsubscribed in onPause. Edits accumulate in one map: afterTextChanged writes nickName, save
 * adds sex and passengerUuid, and uploadSuccess adds face. When a new avatar has been picked, save
 * calls upload first and the uploadSuccess callback then calls saveData; otherwise saveData runs
 * directly. success shows a toast and finishes the host activity.
 */
package com.cysaro.passenger.module.person;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.util.EmojiFilter;
import com.cysaro.passenger.util.PhoneUtil;
import com.cysaro.passenger.util.SBCcaseFilter;
import com.cysaro.passenger.view.dialog.PhotoSelectorDialog;
import com.cysaro.passenger.view.dialog.SexDialog;
import com.cysaro.passenger.view.dialog.TwoSelectorDialog;
import com.cysaro.view.HeadView;

import java.util.HashMap;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PersonFragment extends BaseFragment implements PersonContract.View, TextWatcher {

    /**
     * Injected in onAttach, so it is set before onCreateView and onResume use it.
     */
    @Inject
    PersonPresenter mPresenter;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Set by showData. save sends whatever value it holds, which is null if no data has been shown
     * yet.
     */
    private String passengerUuid;

    /**
     * Sex code: the dialog handlers set 1 for male and 2 for female. It starts at 1.
     */
    private int sex=1;
    /**
     * Local path of a newly picked avatar, set by setAvatar. A non-empty value makes save upload
     * before saving.
     */
    private String pathName;
    /**
     * The same map is reused for every save, so keys written earlier, such as face after an
     * upload, stay in later saves.
     */
    private HashMap<String,Object> map=new HashMap<>();


    public static PersonFragment newInstance() {

        Bundle args = new Bundle();

        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView is the field inherited from BaseFragment.
        mView = inflater.inflate(R.layout.fragment_person, container, false);
        ButterKnife.bind(this, mView);
        // The listener is added before showData runs, so the setText call there also fires
        // afterTextChanged and puts the loaded nickname into the map.
        etName.addTextChangedListener(this);
        etName.setFilters(new InputFilter[]{new SBCcaseFilter(20),new EmojiFilter()});
        // The header's right text acts as the save button, and the header's tv_head view is
        // hidden.
        headView.findViewById(R.id.tx_head_right).setOnClickListener(v -> save());
        mView.findViewById(R.id.tv_head).setVisibility(View.GONE);
        return mView;
    }

    private void save() {
        // A nickname that is empty after trimming blocks the save with a toast, and nothing is
        // sent.
        if(TextUtils.isEmpty(etName.getText().toString().trim())){
            toast("昵称不能为空");
        }else {
            map.put("sex",sex);
            map.put("passengerUuid",passengerUuid);
            // With no picked image, saveData runs at once. With a picked path, upload runs, and
            // the later uploadSuccess adds face and then saves.
            if (TextUtils.isEmpty(pathName)){
                mPresenter.saveData(map);
            }else {
                // 有新头像时先上传，上传成功后再保存
                mPresenter.upload(pathName);
            }
            // The event is recorded as soon as the request starts, before the save has finished.
            MobclickAgent.onEvent(getContext(), ClickEvent.user_modify_save);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // PersonModule receives this fragment as the contract view, so the presenter calls back
        // into this instance.
        DaggerPersonComponent.builder()
                .appComponent(Application.getAppComponent())
                .personModule(new PersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing in onResume and unsubscribing in onPause ties the presenter's work to the
        // visible period of the fragment.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.ll_avatar, R.id.img_avatar, R.id.et_name, R.id.ll_sex, R.id.ll_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
            case R.id.img_avatar:
                // Confirm runs takePhoto and cancel runs singleAlbum. Each handler dismisses the
                // dialog first.
                new TwoSelectorDialog(getContext(), getString(R.string.person_change_avatar), null, getString(R.string.person_album), getString(R.string.person_take_photo))
                        .setConfirmClickListener(d -> { d.dismissWithAnimation(); takePhoto(); })
                        .setCancelClickListener(d -> { d.dismissWithAnimation(); singleAlbum(); }).show();
                break;
            case R.id.et_name:
                etName.setFocusable(true);
                break;
            case R.id.ll_sex:
                MobclickAgent.onEvent(getContext(), ClickEvent.user_modify_sex);
                // The dialog is preselected with the current sex. A choice updates the field and
                // the label only; the value reaches the map at save time.
                new SexDialog(getContext()).builder().sex(sex)
                        .setMale(() -> {
                            sex = 1;
                            tvSex.setText(getString(R.string.sex_male));
                            MobclickAgent.onEvent(getContext(), ClickEvent.user_modify_boy);
                        })
                        .setFemale(() -> {
                            sex = 2;
                            tvSex.setText(getString(R.string.sex_female));
                            MobclickAgent.onEvent(getContext(), ClickEvent.user_modify_girl);
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    private void takePhoto() {
        // Starts camera capture through PhotoSelectorDialog with the host activity.
        PhotoSelectorDialog.photograph(getActivity());
        MobclickAgent.onEvent(getActivity(), ClickEvent.user_click_photo);
    }

    private void singleAlbum() {
        // Opens single-image picking from the album through PhotoSelectorDialog.
        PhotoSelectorDialog.singleAlbum(getActivity());
        MobclickAgent.onEvent(getActivity(), ClickEvent.user_from_gallery);
    }


    /**
     * Stores the path for save and previews it as a circular image. If the image fails to load,
     * avatar_default is shown.
     */
    public void setAvatar(String pathName) {
        KLog.e("====================pathName============" + pathName);
        this.pathName = pathName;
        Glide.with(getContext())
                .load(pathName)
                .error(R.drawable.avatar_default)
                .bitmapTransform(new CropCircleTransformation(getContext()))
                .into(imgAvatar);
    }

    @Override
    public void showData(PassengerEntity entity) {
        Glide.with(getContext())
                .load(entity.getFace())
                .error(R.drawable.avatar_default)
                .bitmapTransform(new CropCircleTransformation(getContext()))
                .into(imgAvatar);
        // An empty nickname, or one equal to the not_name string, is shown as a hint with empty
        // text. In that case save rejects the form until the user types a name.
        if (TextUtils.isEmpty(entity.getNickname())||getString(R.string.not_name).equals(entity.getNickname())) {
            etName.setText("");
            etName.setHint(getString(R.string.not_name));
        } else {
            etName.setText(entity.getNickname());
        }
        // Moves the cursor to the end of whatever text was set.
        etName.setSelection(etName.getText().toString().length());
        if (entity.getSex() != null) {
            // If the sex is null, the current value is kept. Any parsed value other than 1 shows
            // the female label, and a non-numeric string throws NumberFormatException.
            sex = Integer.parseInt(entity.getSex());
            if (sex == 1) {
                tvSex.setText(getString(R.string.sex_male));
            } else {
                tvSex.setText(getString(R.string.sex_female));
            }
        }

        // Only a masked form of the mobile number is displayed, produced by
        // PhoneUtil.hideHalfPhone.
        tvPhone.setText(PhoneUtil.hideHalfPhone(entity.getMobile()));
        passengerUuid = entity.getUuid();
    }

    @Override
    public void uploadSuccess(String pathName) {
        // The uploaded path is stored under face before saving. pathName is not cleared, so a
        // later save uploads again.
        map.put("face",pathName);
        mPresenter.saveData(map);
    }

    @Override
    public void success() {
        toast(R.string.save_success);
        // Leaves the screen after a successful save by finishing the host activity.
        getActivity().finish();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the trimmed text under nickName. Whitespace-only input is stored as an empty
        // string.
        if(s.toString().trim().length()>0){
            map.put("nickName",s.toString().trim());
        }else {
            map.put("nickName","");
        }
    }
}
