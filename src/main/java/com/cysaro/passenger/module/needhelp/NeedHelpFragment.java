/*
 * Lets a passenger complain about an order and shows the state of an existing complaint. On resume
 * it asks the presenter for the order's complaint status. status() then shows either a processing
 * panel, a processed panel with the result, or the tag list; in the last case it asks the
 * presenter for the tags that arrive in setList(). Tapping tags toggles them, commit stays enabled
 * while any tag is selected, and submitting sends the selected names joined into one string. The
 * host must set orderUuid before onResume.
 */
package com.cysaro.passenger.module.needhelp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.module.needhelp.adapter.NeedHelpAdapter;
import com.cysaro.passenger.module.vo.CommentVO;
import com.cysaro.passenger.module.vo.TagVO;
import com.cysaro.passenger.util.PhoneUtil;
import com.cysaro.passenger.view.dialog.TwoSelectorDialog;
import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeedHelpFragment extends BaseFragment implements NeedHelpContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    @BindView(R.id.ll_compain_has_been_processed)
    LinearLayout llCompainProcessed;

    @BindView(R.id.tv_company_content)
    TextView tv_company_content;

    @BindView(R.id.tv_company_title)
    TextView tv_company_title;

    @BindView(R.id.tv_company_result)
    TextView tv_company_result;


    @BindView(R.id.tv_complaint)
    TextView tvComplaint;

    @BindView(R.id.tv_processing)
    TextView tvProcessing;

    @BindView(R.id.ll_processing)
    LinearLayout llProcessing;
    private NeedHelpAdapter mAdapter;
    /**
     * Starts empty and is replaced by the list passed to setList; the click handler and allTag()
     * read selection state from it.
     */
    private List<TagVO> mTagVOs = new ArrayList<>();

    @Inject
    NeedHelpPresenter mPresenter;

    /**
     * Set by NeedHelpActivity after the fragment is added, and null until then.
     */
    public String orderUuid;


    public static NeedHelpFragment newInstance() {
        Bundle args = new Bundle();
        NeedHelpFragment fragment = new NeedHelpFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_needhelp, container, false);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        // Starts disabled; the item click handler enables it once any tag is selected.
        btnCommit.setEnabled(false);
        mAdapter = new NeedHelpAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, view, vo) -> {
            // Flips the flag on the item held in mTagVOs at the same position, using the clicked
            // item's current state, then redraws the whole list.
            mTagVOs.get(position).setSelected(!vo.isSelected());
            mAdapter.notifyDataSetChanged();
            // The loop stops at the first selected tag with the button enabled, and if no tag is
            // selected every pass disables it. With an empty list the body never runs and the
            // button keeps its current state.
            for (TagVO tag : mTagVOs) {
                if (tag.isSelected()) {
                    btnCommit.setEnabled(true);
                    break;
                } else {
                    btnCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView and onResume, so mPresenter is set
        // before any use. The module receives this fragment.
        DaggerNeedHelpComponent.builder()
                .appComponent(Application.getAppComponent())
                .needHelpModule(new NeedHelpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is requested on every resume, so the panels refresh whenever the screen is shown
        // again. subscribe here and unsubscribe in onPause stay paired.
        mPresenter.isComplaint(orderUuid);
        mPresenter.subscribe();

    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }


    @OnClick({R.id.ll_contract, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_contract:
                // Confirming dials the service number from resources through PhoneUtil; cancelling
                // only dismisses the dialog.
                TwoSelectorDialog dialog = new TwoSelectorDialog(getContext(), getString(R.string.call_customer_hot, getString(R.string.app_config_service_number)), null);
                dialog.setCancelClickListener(ExSweetAlertDialog::dismissWithAnimation);
                dialog.setConfirmClickListener(tDialog -> {
                    tDialog.dismissWithAnimation();
                    PhoneUtil.skip(getContext(), getString(R.string.app_config_service_number));
                });
                dialog.show();
                break;
            case R.id.btn_commit:
                // Sends the order UUID with the selected tag names; the button is only enabled
                // while at least one tag is selected.
                mPresenter.complaint(orderUuid, allTag());
                break;
        }
    }

    /**
     * Collects the selected tag names in list order and joins them with a full-width comma, with
     * none after the last. Example: tags A, B and C with A and C selected gives "A，C"; no
     * selection gives an empty string.
     */
    private String allTag() {
        StringBuilder name = new StringBuilder();
        List<String> tagList = new ArrayList<>();
        for (int i = 0; i < mTagVOs.size(); i++) {
            if (mTagVOs.get(i).isSelected()) {
                tagList.add(mTagVOs.get(i).getTagName());
            }
        }
        for (int i = 0; i < tagList.size(); i++) {
            name.append(tagList.get(i));
            if (i != tagList.size() - 1) {
                name.append("，");
            }
        }
        return name.toString();
    }

    @Override
    public void setList(List<TagVO> vo) {
        // Keeps the caller's list itself, so toggling a selection changes the objects in that
        // list.
        mTagVOs = vo;
        recyclerView.setVisibility(View.VISIBLE);
        llProcessing.setVisibility(View.GONE);
        mAdapter.setAll(vo);
    }


    @Override
    public void status(CommentVO vo) {
        // Status 1 and 2 share one layout and differ only in the processing text. Status 3 shows
        // the processed panel with the quoted content and the result. Status 4 shows the tag list
        // and requests tags. Any other value leaves the views unchanged.
        if (vo.getStatus() == 1) {
            tv_company_title.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            llProcessing.setVisibility(View.VISIBLE);
            llCompainProcessed.setVisibility(View.GONE);
            tvComplaint.setText(vo.getContents());
            tvProcessing.setText(getString(R.string.complain_status_do));
            btnCommit.setVisibility(View.GONE);
        } else if (vo.getStatus() == 2) {
            tv_company_title.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            llProcessing.setVisibility(View.VISIBLE);
            llCompainProcessed.setVisibility(View.GONE);
            tvComplaint.setText(vo.getContents());
            tvProcessing.setText(getString(R.string.complain_status_doing));
            btnCommit.setVisibility(View.GONE);
        } else if (vo.getStatus() == 3) {
            tv_company_title.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            llProcessing.setVisibility(View.GONE);
            llCompainProcessed.setVisibility(View.VISIBLE);
            tvProcessing.setText(getString(R.string.complain_status_done));
            tv_company_content.setText("\""+vo.getContents()+"\"");
            tv_company_result.setText(vo.getResult());
            btnCommit.setVisibility(View.GONE);
        } else if (vo.getStatus() == 4) {
            tv_company_title.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            llProcessing.setVisibility(View.GONE);
            llCompainProcessed.setVisibility(View.GONE);
            btnCommit.setVisibility(View.VISIBLE);
            // Tags are fetched only in this case; setList then fills the adapter.
            mPresenter.getComplaints();
        }
    }

    @Override
    public void complaintSuccess(String s) {
        // Switches to the processing panel showing the given text, as status 1 does, and hides
        // commit, so it cannot be tapped again from this view.
        recyclerView.setVisibility(View.GONE);
        llProcessing.setVisibility(View.VISIBLE);
        tvComplaint.setText(s);
        tvProcessing.setText(getString(R.string.complain_status_do));
        btnCommit.setVisibility(View.GONE);
        toast(R.string.receive_complain);

    }
}
