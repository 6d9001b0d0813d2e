/*
 * Lets the passenger toggle tags and type text, then joins both into one message. onAttach injects
 * the presenter and gives it the car type. onCreateView binds the tag grid and asks the presenter
 * for saved words. Confirm composes the string, saves it through the presenter, gives it to
 * HomeUIManager and closes the activity. The presenter is subscribed only between onResume and
 * onPause.
 */
package com.cysaro.passenger.module.sendword;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.sendword.adapter.SendWordAdapter;
import com.cysaro.passenger.module.vo.TagVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选标签、写几句话给司机；保存后下单时一并带上
 */
public class SendWordFragment extends BaseFragment implements SendWordContract.View {

    private static final String KEY_CAR_TYPE = "CAR_TYPE";

    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.et_word)
    EditText mEtWord;

    @Inject
    SendWordPresenter mPresenter;

    private SendWordAdapter mAdapter;

    public static SendWordFragment newInstance(CarType carType) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_CAR_TYPE, carType);
        SendWordFragment fragment = new SendWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerSendWordComponent.builder()
                .appComponent(Application.getAppComponent())
                .sendWordModule(new SendWordModule(this))
                .build()
                .inject(this);
        // This runs on every attach, so a reattached fragment gets a fresh presenter and another
        // setCarType call.
        mPresenter.setCarType((CarType) getArguments().getSerializable(KEY_CAR_TYPE));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_send_word, container, false);
        ButterKnife.bind(this, mView);
        mAdapter = new SendWordAdapter(getContext());
        // Tags are laid out three per row.
        mRvTag.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvTag.setAdapter(mAdapter);
        // Each tag toggles on its own, so any number can be selected; the whole list is then
        // redrawn.
        mAdapter.setOnItemClickListener((position, view, item) -> {
            item.setSelected(!item.isSelected());
            mAdapter.notifyDataSetChanged();
        });
        // Requested after ButterKnife.bind, so mEtWord, which setWords writes to, is already set.
        mPresenter.getWords();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        // Selected tag names are collected in adapter order, followed by the trimmed text, and
        // joined with a full-width comma. For example, tags A and B with text " hi " give
        // "A，B，hi"; no tags and blank text give an empty string.
        List<String> parts = new ArrayList<>();
        for (TagVO vo : mAdapter.getList()) {
            if (vo.isSelected()) parts.add(vo.getTagName());
        }
        String text = mEtWord.getText().toString().trim();
        // Whitespace-only text adds nothing.
        if (!text.isEmpty()) parts.add(text);
        String words = TextUtils.join("，", parts);
        mPresenter.saveWords(words);
        // The order sends the words HomeUIManager holds.
        Application.getAppComponent().homeUIManager().setWords(words);
        // Closes the hosting activity once the words are stored in both places; this relies on the
        // fragment still being attached.
        getActivity().finish();
    }

    @Override
    public void setList(List<TagVO> tagVOs) {
        mAdapter.setAll(tagVOs);
    }

    @Override
    public void setWords(String words) {
        // Replaces whatever is currently in the text field.
        mEtWord.setText(words);
    }
}
