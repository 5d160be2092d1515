// Stand-in for the agent SDK's map screen, which shows the map page the agent cloud serves (not
// had here): a WebView with the SDK's JavaScript bridge and the map manager's link to the page,
// on an empty page.
package com.alibaba.aliagentsdk.bt.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.map.MapJsBridge;
import app.map.MapManager;

public class MapView extends Activity {
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new MapJsBridge(this), "MapJsBridge");
        setContentView(webView);
        MapManager.getInstance().webView = webView;
    }

    @Override
    protected void onDestroy() {
        MapManager.getInstance().webView = null;
        super.onDestroy();
    }
}
