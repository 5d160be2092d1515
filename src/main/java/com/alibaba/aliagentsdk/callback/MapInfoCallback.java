package com.alibaba.aliagentsdk.callback;

import app.map.MapManager;

/** The app's side of the map page: it gets the map control and the page's messages for the app. */
public interface MapInfoCallback {
    void setMapControl(MapManager mapControl);

    void IH5CurrentSdkToApp(String json);
}
