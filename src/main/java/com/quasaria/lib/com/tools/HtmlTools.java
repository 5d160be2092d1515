/*
 * Starts screens for web content. The two web-view methods pack the title and either an address or
 * HTML text into extras for HtmlActivity_RightShow, which loads the address when it is non-empty
 * and the HTML otherwise. openBrowser hands the address to whatever app handles ACTION_VIEW.
 */
package com.quasaria.lib.com.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quasaria.lib.com.web.HtmlActivity_RightShow;

/**
 * Opens a page in the app's web screen (by address or as HTML text) or in the phone's browser.
 */
public class HtmlTools {

    public static void gotoWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlActivity_RightShow.class);
        intent.putExtra(HtmlActivity_RightShow.WEB_URL, url);
        intent.putExtra(HtmlActivity_RightShow.TITLE, title);
        context.startActivity(intent);
    }

    public static void gotoWebViewByLoadData(Context context, String title, String html) {
        Intent intent = new Intent(context, HtmlActivity_RightShow.class);
        intent.putExtra(HtmlActivity_RightShow.WEB_DATA, html);
        intent.putExtra(HtmlActivity_RightShow.TITLE, title);
        context.startActivity(intent);
    }

    /** An address without a scheme gets "http://". */
    public static void openBrowser(Context context, String url) {
        // A null address ends the call and nothing is shown.
        if (url == null) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtil.showShort(context, url);
        }
    }
}
