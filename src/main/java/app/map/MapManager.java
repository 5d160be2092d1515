package app.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.aliagentsdk.callback.MapInfoCallback;
import com.alibaba.aliagentsdk.domain.H5CurrentData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ble.BleMsgManager;
import logging.Logger2;
import model.BleMessage;
import utils.ByteUtil;

/**
 * The agent SDK's map: the phone's locations while the device tracks a route (sent as the location
 * command 0x46, sub-command 2, longitude and latitude in millionths, once a second), the map file
 * being sent, and the messages for the map page (sendToH5, on the page's WebView).
 */
public final class MapManager {
    private static MapManager instance;

    public Context context;
    public LocationManager locationManager;
    public MapInfoCallback mapCallback;
    public WebView webView;
    public Handler handler;
    public volatile boolean tracking;
    public final List<Location> points = new ArrayList<>();
    /** The file being sent to the device: its path, and its name on the device as hex (fileCode) and as the device told it (fileName). */
    public String filePath;
    public String fileCode;
    public String fileName;

    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            synchronized (points) {
                points.add(location);
            }
            if (tracking && handler != null && !handler.hasMessages(101)) {
                handler.sendEmptyMessage(101);
            }
        }
    };

    public static synchronized MapManager getInstance() {
        if (instance == null) {
            instance = new MapManager();
        }
        return instance;
    }

    public final class LocationThread extends HandlerThread {
        public LocationThread() {
            super("MapManager");
        }

        @Override
        public synchronized void start() {
            super.start();
            handler = new Handler(getLooper(), MapManager.this::handle);
        }
    }

    private boolean handle(Message msg) {
        if (msg.what != 101 || !tracking) {
            return false;
        }
        Location last;
        synchronized (points) {
            last = points.isEmpty() ? null : points.get(points.size() - 1);
        }
        if (last != null) {
            byte[] lon = ByteUtil.intToBytes((int) Math.round(last.getLongitude() * 1e6), 4);
            byte[] lat = ByteUtil.intToBytes((int) Math.round(last.getLatitude() * 1e6), 4);
            BleMsgManager.getInstance().sendCommand(0x46, ByteUtil.concat(new byte[]{2}, ByteUtil.concat(lon, lat)));
        }
        handler.sendEmptyMessageDelayed(101, 1000);
        return true;
    }

    public void stopTracking() {
        Logger2.debug("MapManage", "stopTra");
        tracking = false;
        if (handler != null) {
            handler.removeMessages(101);
        }
        synchronized (points) {
            points.clear();
        }
    }

    public void sendToH5(String json) {
        Logger2.info("MapManage", "sendToH5--" + json);
        WebView view = webView;
        if (view != null) {
            view.post(() -> view.evaluateJavascript("IH5CurrentSdkToH5(" + new Gson().toJson(json) + ")", null));
        }
    }

    private void toH5(String action, String params) {
        H5CurrentData data = new H5CurrentData();
        data.setChannel("TO H5");
        data.setAction(action);
        data.setParams(params);
        sendToH5(new Gson().toJson(data));
    }

    public void refreshMap() {
        toH5("refreshMap", "");
    }

    public void setZoomLevel(int zoom) {
        toH5("refreshMapZoom", String.valueOf(zoom));
    }

    public void setRadius(int radius) {
        toH5("refreshRadius", String.valueOf(radius));
    }

    public void refreshStorageStatus(int status) {
        toH5("refreshStorageStatus", String.valueOf(status));
    }

    /** The device's map data (application command 0x4F, sub-commands 0x10-0x13), for the page. */
    public void handleMapData(BleMessage bleMessage) {
        toH5("deviceMapData", ByteUtil.bytesToHex(bleMessage.body.payload));
    }
}
