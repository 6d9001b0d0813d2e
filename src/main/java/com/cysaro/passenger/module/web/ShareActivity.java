/*
 * Opens an invite page in a WebView and shares the same URL through four share buttons. All four
 * share the same title and description strings. The first two use one share method that differs
 * only by its last argument, and the other two send no thumbnail.
 */
package com.cysaro.passenger.module.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.util.ShareUtils;

/**
 * Shows the invitation page and shares its link to WeChat friends, Moments, QQ or Qzone.
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

    private static final String KEY_URL = "URL";

    /**
     * Read once in onCreate and used both for the WebView and for every share, so the page shown
     * and the link shared always match.
     */
    private String mUrl;

    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        mUrl = getIntent().getStringExtra(KEY_URL);
        ((WebView) findViewById(R.id.web_view)).loadUrl(mUrl);
        findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        findViewById(R.id.tv_share_moments).setOnClickListener(this);
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_share_qzone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Resolved on each click. All four targets share this one title and description.
        String title = getString(R.string.invite_title);
        String desc = getString(R.string.invite_desc);
        switch (v.getId()) {
            case R.id.tv_share_wechat:
            case R.id.tv_share_moments:
                // The last argument is 0 for the wechat button and 1 for the moments button. The
                // thumbnail is decoded from resources on each tap.
                ShareUtils.getInstance().shareUrl(this, title, desc, mUrl,
                        BitmapFactory.decodeResource(getResources(), R.drawable.share_thumb),
                        v.getId() == R.id.tv_share_wechat ? 0 : 1);
                break;
            case R.id.tv_share_qq:
                // Passes null where a thumbnail would go, unlike the first two targets.
                ShareUtils.getInstance().shareUrlQQ(this, title, desc, mUrl, null);
                break;
            case R.id.tv_share_qzone:
                ShareUtils.getInstance().shareUrlQQZone(this, title, desc, mUrl, null);
                break;
        }
    }
}
