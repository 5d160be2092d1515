/*
 * Builds its layout in code: a padded, centred title above a WebView that fills the rest of the
 * screen. The content comes from the intent extras named by the three constants, which HtmlTools
 * fills. Back walks the page history before it closes the screen.
 */
package com.quasaria.lib.com.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The in-app web page: the title on top, then the page at "webUrl", or the HTML text in
 * "webData" when there is no address.
 */
public class HtmlActivity_RightShow extends Activity {

    public static final String WEB_URL = "webUrl";
    public static final String WEB_DATA = "webData";
    public static final String TITLE = "title";

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        // Converts 12 dp to pixels: at density 3 this gives 36.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setText(getIntent().getStringExtra(TITLE));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWebView = new WebView(this);
        // With a WebViewClient set, links open inside this WebView instead of going to another
        // app.
        mWebView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 gives the WebView all the height the title leaves.
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String url = getIntent().getStringExtra(WEB_URL);
        // A non-empty address wins even when HTML text is also passed.
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        } else {
            String data = getIntent().getStringExtra(WEB_DATA);
            // When no HTML text is passed, an empty string is loaded and the page stays blank.
            mWebView.loadDataWithBaseURL(null, data == null ? "" : data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
