/*
 * Shares a web link through the WeChat SDK, to a chat or the timeline, or through the Tencent SDK,
 * to QQ or QQ Zone, from one lazily created instance. The WeChat path registers the API on every
 * call and checks that the app is installed. It then shrinks the caller's bitmap into a PNG
 * thumbnail and sends a request. The QQ paths create the Tencent client once and pack the link
 * into a Bundle. They post the share call to the UI thread with a listener that toasts the
 * outcome.
 */
package com.cysaro.passenger.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.cysaro.passenger.R;
import com.cysaro.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 分享的帮助类
 */
public class ShareUtils {

    private static ShareUtils mInstance;

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static ShareUtils getInstance() {
        if (mInstance == null) {
            synchronized (ShareUtils.class) {
                mInstance = new ShareUtils();
            }
        }
        return mInstance;
    }

    /**
     * 对微信
     */
    private IWXAPI wxApi; // IWXAPI 是第三方app和微信通信的openApi接口

    /**
     * Builds a new IWXAPI on each call and stores it in wxApi, which shareUrl later uses for
     * sendReq. Returns false when the WeChat app is not installed.
     */
    private boolean regToWeiXin(Activity activity) {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WEIXIN_APP_ID", true);
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");
        return wxApi.isWXAppInstalled();
    }

    /**
     * 分享连接到微信
     *
     * @param activity
     * @param title
     * @param desc
     * @param shareUrl
     * @param bit
     * @param type     0：分享到聊天界面  其他：分享到朋友圈
     */
    public void shareUrl(Activity activity, String title, String desc, String shareUrl, Bitmap bit, int type) {
        // Registration runs before the bitmap check, so a missing app shows a toast first. A null
        // bitmap then returns silently without sending anything.
        if (!regToWeiXin(activity)) {
            ToastUtil.getInstance().toast("您还没有安装微信");
            return;
        } else if (bit == null) {
            return;
        }
        WXWebpageObject imgObj = new WXWebpageObject();
        imgObj.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;
        msg.description = desc;
        // The thumbnail is always 120x120 and does not keep the aspect ratio, so a 240x60 image is
        // squashed into a square.
        Bitmap bitmap = Bitmap.createScaledBitmap(bit, 120, 120, true);
        // createScaledBitmap may return the source itself when it already has the target size
        if (bitmap != bit) {
            bit.recycle();
        }
        // Passing true frees the scaled bitmap once its PNG bytes are taken.
        msg.thumbData = bmpToByteArray(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with "url" plus the current milliseconds so separate sends carry
        // different transaction strings.
        req.transaction = "url" + System.currentTimeMillis();
        req.message = msg;
        // Only 0 picks the chat scene; any other value, including negatives, picks the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;// 分享类型
        wxApi.sendReq(req);
    }

    // 把一个ｂｉｔｍａｐ转换成byte数组
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect. Compression must finish
        // before the recycle below, because recycling frees the pixels.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream does nothing, so the catch only prints.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 对QQ
     */
    public Tencent mTencent;
    public MyIUiListener myIUiListener;

    /**
     * Sends a link card to QQ with a single image URL string.
     */
    public void shareUrlQQ(final Activity activity, final String title, final String des, final String url, final String imageUrl) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        }
        if (myIUiListener == null) {
            myIUiListener = new MyIUiListener();
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);// 标题
        params.putString("summary", des);// 摘要
        // 内容地址
        params.putString("targetUrl", url);
        // 网络图片地址　
        params.putString("imageUrl", imageUrl);// 图片
        params.putString("appName", activity.getResources().getString(R.string.app_name));// 应用名称
        // Posting to the UI thread lets this method be called from a background thread. The Bundle
        // is captured as final for the Runnable.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQQ(activity, params, new MyIUiListener());
            }
        });
    }

    /**
     * Same as shareUrlQQ, but QQ Zone takes its image as a list under the same key.
     */
    public void shareUrlQQZone(final Activity activity, final String title, final String des, final String url, final String imageUrl) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        }
        if (myIUiListener == null) {
            myIUiListener = new MyIUiListener();
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);// 标题
        params.putString("summary", des);// 摘要
        params.putString("targetUrl", url);// 内容地址
        ArrayList<String> imgUrlList = new ArrayList<>();
        // A null imageUrl is still added as one null element.
        imgUrlList.add(imageUrl);
        params.putStringArrayList("imageUrl", imgUrlList);
        params.putString("appName", activity.getResources().getString(R.string.app_name));// 应用名称
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQzone(activity, params, new MyIUiListener());
            }
        });
    }

    /**
     * Maps each SDK callback, success, error or cancel, to its own toast.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtil.getInstance().toast("分享成功!");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.getInstance().toast("分享失败!");
        }

        @Override
        public void onCancel() {
            ToastUtil.getInstance().toast("分享取消!");
        }
    }

}
