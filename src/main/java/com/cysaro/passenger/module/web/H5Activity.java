/*
 * Loads a passed URL in a WebView with JavaScript on. It shows the passed title, or the page's own
 * title when none was given. The back arrow closes the screen, while the system back key steps
 * back through the page history first.
 */
package com.cysaro.passenger.module.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.H5Type;

/**
 * 网页页面：加载传入的地址，没有标题时显示网页自身的标题
 */
public class H5Activity extends BaseActivity {
    /**
     * Intent extra keys, shared by actionStart when writing and onCreate when reading.
     */
    private static final String KEY_URL = "URL";
    private static final String KEY_TITLE = "TITLE";

    private WebView mWebView;

    public static void actionStart(Context context, H5Type type, String url) {
        actionStart(context, type, url, null);
    }

    /**
     * The title may be null. That null path is what turns on the page-title callback in onCreate.
     */
    public static void actionStart(Context context, H5Type type, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // Used later inside the WebChromeClient callback, so it must stay effectively final.
        TextView title = (TextView) findViewById(R.id.tv_h5_title);
        findViewById(R.id.iv_h5_back).setOnClickListener(v -> finish());
        String text = getIntent().getStringExtra(KEY_TITLE);
        title.setText(text);
        mWebView = (WebView) findViewById(R.id.wv_h5);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Empty covers both null and "". Only then does the page's title replace the text, so a
        // passed title is never overwritten.
        if (TextUtils.isEmpty(text)) {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    title.setText(pageTitle);
                }
            });
        }
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Walks the page history first, so the screen closes only once there is no page left to go
        // back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
