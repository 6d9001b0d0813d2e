/*
 * Bottom-anchored share sheet whose four buttons map to targets 0 to 3 and hand the stored title,
 * content, url and thumbnail to ShareUtils. builder creates the dialog and wires the buttons;
 * setContent stores the data and shows or hides the two QQ buttons, so it needs builder to have
 * run first. A tap dismisses the sheet before sharing.
 */
package com.cysaro.passenger.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cysaro.passenger.R;
import com.cysaro.passenger.util.ShareUtils;

/**
 * 分享面板：微信好友、朋友圈，showQQ 时还有 QQ、QQ 空间；thumb 为空时用应用的分享图
 */
public class ShareDialog {
    private final Activity mActivity;
    private Dialog mDialog;
    private String mTitle;
    private String mContent;
    private String mUrl;
    private Bitmap mThumb;

    public ShareDialog(Activity activity) {
        mActivity = activity;
    }

    public ShareDialog builder() {
        mDialog = new Dialog(mActivity);
        mDialog.setContentView(R.layout.dialog_share);
        // Bottom gravity plus a MATCH_PARENT width makes the dialog a full-width sheet along the
        // bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> share(0));
        mDialog.findViewById(R.id.tv_share_moments).setOnClickListener(v -> share(1));
        mDialog.findViewById(R.id.tv_share_qq).setOnClickListener(v -> share(2));
        mDialog.findViewById(R.id.tv_share_qzone).setOnClickListener(v -> share(3));
        mDialog.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> mDialog.dismiss());
        return this;
    }

    public ShareDialog setContent(boolean showQQ, String title, String content, String url, Bitmap thumb) {
        mTitle = title;
        mContent = content;
        mUrl = url;
        mThumb = thumb;
        int qq = showQQ ? View.VISIBLE : View.GONE;
        mDialog.findViewById(R.id.tv_share_qq).setVisibility(qq);
        mDialog.findViewById(R.id.tv_share_qzone).setVisibility(qq);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    private void share(int target) {
        mDialog.dismiss();
        // Targets 0 and 1 pass the target number on to shareUrl; 2 goes to the QQ share, and any
        // other value, here 3, to the QQ space share, both without a thumbnail.
        switch (target) {
            case 0:
            case 1:
                // A null stored thumbnail is replaced with the bundled share image, decoded again
                // on each share.
                Bitmap thumb = mThumb != null ? mThumb
                        : BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.share_thumb);
                ShareUtils.getInstance().shareUrl(mActivity, mTitle, mContent, mUrl, thumb, target);
                break;
            case 2:
                ShareUtils.getInstance().shareUrlQQ(mActivity, mTitle, mContent, mUrl, null);
                break;
            default:
                ShareUtils.getInstance().shareUrlQQZone(mActivity, mTitle, mContent, mUrl, null);
                break;
        }
    }
}
