package com.quasaria.lib.com.web;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.databinding.ActivityHtmlRightShowBinding;

/**
 * Web page screen for agreements and policies: shows the page at the "webUrl" extra, titled by the
 * "title" extra, and follows the page's links inside itself; back goes back in the page first.
 */
public class HtmlActivity_RightShow extends BaseActivity {
    public static final String KEY_WEB_URL = "webUrl";
    public static final String KEY_TITLE = "title";

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html__right_show;
    }

    @Override
    public void initLayout() {
        ActivityHtmlRightShowBinding binding = ActivityHtmlRightShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webView = binding.webView;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (title != null) {
            setTitle(title);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra(KEY_WEB_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
