package com.cysaro.view.admanager;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.cysaro.passenger.R;
import com.cysaro.view.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页弹窗广告
 */
public class AdManager {

    public interface OnImageClickListener {
        void onClick(View view, AdEntity entity);
    }

    private final Dialog mDialog;
    private OnImageClickListener mOnImageClickListener;

    public AdManager(Activity activity, List<AdEntity> entities) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_ad);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        List<AdFixedVO> vos = new ArrayList<>();
        for (AdEntity entity : entities) {
            vos.add(AdFixedVO.createFrom(entity));
        }
        BannerView bannerView = (BannerView) mDialog.findViewById(R.id.bv_ad);
        bannerView.setInfoList(vos);
        bannerView.setOnImageClickListener((view, vo) -> {
            if (mOnImageClickListener != null) {
                mOnImageClickListener.onClick(view, entities.get(vos.indexOf(vo)));
            }
        });
        mDialog.findViewById(R.id.tv_ad_close).setOnClickListener(v -> hide());
    }

    public void show() {
        mDialog.show();
    }

    public void hide() {
        mDialog.dismiss();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }
}
