/*
 * Connects a WebView map page to the native side: the page calls IH5CurrentH5ToSdk with JSON whose
 * channel picks the route. "TO APP" messages pass unchanged to the callback held by the MapManager
 * singleton, and "TO BLE" messages become bytes written to the watch through BleMsgManager. "TO
 * SDK" messages run a named action: it may answer at once with a "TO H5" message through
 * MapManager.sendToH5, manage files under the SDK's h5_download directory, or send a watch
 * command. Page-supplied paths pass isInsideDir before any download, delete or rename.
 */
package app.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import ble.BleMsgManager;
import ble.BtMsgReceiver;
import ble.BtSendManager;

import utils.ByteUtil;

import com.alibaba.aliagentsdk.ZaltaVoSdk;
import com.alibaba.aliagentsdk.callback.MapInfoCallback;
import com.alibaba.aliagentsdk.domain.FileInfo;
import com.alibaba.aliagentsdk.domain.H5BleData;
import com.alibaba.aliagentsdk.domain.H5CurrentData;
import com.google.gson.Gson;

import download.DownloadTask;
import download.FileDownloader;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import logging.Logger2;
import utils.Md5Utils;

/**
 * One instance serves one WebView; its context is used for the connectivity check, while location
 * work uses the context and LocationManager held by MapManager.
 */
public final class MapJsBridge {

    public final Context context;
    /**
     * One Gson instance parses incoming messages and builds every reply sent back to the page.
     */
    public final Gson gson;

    public MapJsBridge(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Static and mutable, so values copied in by getPk stay for every later call and every
     * instance.
     */
    public static String pkKey = "YOUR_PRODUCT_KEY";
    public static String pkSecret = "YOUR_PRODUCT_SECRET";

    private static String h5DownloadDir() {
        return ZaltaVoSdk.getInstance().getSdkPath() + "h5_download/";
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The appended
     * separator keeps a sibling such as h5_download_old from matching, and the base directory
     * itself is not counted as inside. Example: base /sdk/h5_download and file
     * /sdk/h5_download/../x give /sdk/x, so the answer is false. Any IOException also answers
     * false.
     */
    private static boolean isInsideDir(String baseDir, File file) {
        try {
            String basePath = new File(baseDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Called by page script through the JavaScript interface, which the platform runs on a
     * background thread rather than the UI thread. The raw string is parsed once, and only its
     * channel decides the branch.
     */
    @JavascriptInterface
    public void IH5CurrentH5ToSdk(String s) {
        Logger2.log("MapJsCommunication", "js--IH5CurrentH5ToSdk---" + s);

        H5CurrentData h5CurrentData = gson.fromJson(s, H5CurrentData.class);

        Logger2.log("MapJsCommunication", "js--IH5CurrentH5ToSdk---" + h5CurrentData.toString());

        // The message is forwarded as the original string, not re-serialized, and is dropped if no
        // callback is set.
        if (h5CurrentData.getChannel().equals("TO APP")) {
            MapInfoCallback mapInfoCallbackToAPP = MapManager.getInstance().mapCallback;
            if (mapInfoCallbackToAPP != null) {
                mapInfoCallbackToAPP.IH5CurrentSdkToApp(s);
            }
        } else if (h5CurrentData.getChannel().equals("TO SDK")) {
            Logger2.log("MapJsCommunication", "--H5CURRENT_TOSDK--");
            // The reply starts with channel "TO H5" and no action. Only cases that set an action
            // are sent back at the end.
            H5CurrentData h5CurrentData1 = new H5CurrentData();
            h5CurrentData1.setChannel("TO H5");
            switch (h5CurrentData.getAction()) {
                case "getDirList": {//获取地图表盘所在目录所有文件列表
                    // 要读取的文件夹路径
                    String dir_path = ZaltaVoSdk.getInstance().getSdkPath() + "h5_download/";

                    System.out.println("getDirList：" + dir_path);

                    File directory = new File(dir_path);
                    List<FileInfo> strings = new ArrayList<>();
                    if (directory.exists() && directory.isDirectory()) {
                        // 获取文件夹下的所有文件和子文件夹
                        File[] files = directory.listFiles();
                        // Only direct children are listed, directories included, each with a size
                        // from BtSendManager.getSize. A missing directory yields an empty JSON
                        // list.
                        for (File afile : files) {
                            long dirSize = BtSendManager.getSize(afile);
                            FileInfo fileInfo = new FileInfo(afile.getName(), dirSize, afile.getAbsolutePath(), afile.lastModified());
                            strings.add(fileInfo);
                        }
                    } else {
                        System.out.println("文件夹不存在或者不是一个目录！");
                    }
                    for (int i = 0; i < strings.size(); i++) {
                        Logger2.log("MapJsCommunication", "strings--" + strings.get(i).toString());
                    }
                    h5CurrentData1.setAction("refreshDirList");
                    h5CurrentData1.setParams(gson.toJson(strings));
                    break;
                }
                case "downloadFile": {//下载地图表盘url
                    String string = h5CurrentData.getParams();
                    // Params must be "url&%&relativePath". A trailing empty part is dropped by
                    // split, so "url&%&" gives one part and the request is ignored.
                    String[] paths = string.split("&%&");
                    Logger2.log("MapJsCommunication", "js--downloadFile---" + paths.length);
                    for (int i = 0; i < paths.length; i++) {
                        Logger2.log("MapJsCommunication", "paths--" + paths[i]);
                    }
                    if (paths.length != 2) {
                        break;
                    }
                    // 要下载的文件的URL地址
                    String sdkDir = ZaltaVoSdk.getInstance().getSdkPath() + "h5_download/";
                    String fileUrl = paths[0];
                    // 指定文件保存的路径
                    String filePath = paths[1];
                    // The relative path is joined to the download directory and must resolve
                    // inside it, so "../x" is refused.
                    if (!isInsideDir(sdkDir, new File(sdkDir + filePath))) {
                        break;
                    }
                    // The listener goes into a static field, so a later download replaces the
                    // listener of an earlier one.
                    FileDownloader.listener = new FileDownloader.ProgressListener() {
                        @Override
                        public void onProgressChange(int progress) {
                            // Only the end states reach the page: -1 becomes "fail", and 100
                            // becomes "success&%&" followed by the MD5 of the saved file. Other
                            // progress values are ignored.
                            if (progress == -1 || progress == 100) {
                                H5CurrentData h5CurrentData1 = new H5CurrentData();
                                h5CurrentData1.setChannel("TO H5");
                                h5CurrentData1.setAction("downloadProgress");
                                String state = "fail";
                                if (progress == 100) {
                                    String fileMD5 = Md5Utils.getFileMd5(sdkDir + paths[1]);
                                    state = "success&%&" + fileMD5;
                                }
                                h5CurrentData1.setParams(state);
                                MapManager.getInstance().sendToH5(gson.toJson(h5CurrentData1));
                            }
                        }
                    };
                    // The download runs on its own thread. No action is set here, so the result
                    // reaches the page only through the listener.
                    new Thread(new DownloadTask(sdkDir, fileUrl, filePath)).start();
                    break;
                }
                case "deleteFile": {
                    // Unlike downloadFile, params here is a full path, and it must lie under the
                    // download directory.
                    File file = new File(h5CurrentData.getParams());
                    if (!isInsideDir(h5DownloadDir(), file)) {
                        break;
                    }
                    String result;
                    if (file.exists()) {
                        if (file.isDirectory()) {
                            // Directories are removed by BtSendManager.deleteDirectory, and the
                            // case ends before the log line.
                            BtSendManager.deleteDirectory(file);
                            break;
                        }
                        result = file.delete() ? "文件已成功删除" : "无法删除文件";
                    } else {
                        result = "文件不存在";
                    }
                    Logger2.log("FileManage", result);
                    break;
                }
                case "fileReName": {
                    String string = h5CurrentData.getParams();
                    String[] paths = string.split("&%&");
                    if (paths.length != 2) {
                        break;
                    }
                    File file = new File(paths[0]);
                    File target = new File(paths[1]);
                    String downloadDir = h5DownloadDir();
                    // Both source and target must resolve inside the download directory. The
                    // outcome is only logged, and the page gets no reply.
                    if (!isInsideDir(downloadDir, file) || !isInsideDir(downloadDir, target)) {
                        break;
                    }
                    String result;
                    if (!file.exists()) {
                        result = "要重命名的文件不存在！";
                    } else if (file.isDirectory()) {
                        result = "该路径指向一个目录而非文件！";
                    } else {
                        result = file.renameTo(target) ? "文件重命名成功！" : "文件重命名失败！";
                    }
                    Logger2.log("FileManage", result);
                    break;
                }
                case "getDeviceStorage": {//获取设备存储空间大小
                    // The watch's answer arrives later over BLE. No action is set, so nothing is
                    // sent to the page from here.
                    byte[] headCmdType = ByteUtil.hexToBytes("0B00");//长度2b 命令类型
                    BleMsgManager.getInstance().sendCommand(70, headCmdType);
                    break;
                }
                case "sendMapToDevice": {//通知手表有文件可以接收
                    String string = h5CurrentData.getParams();
                    String[] paths = string.split("&%&");
                    // Parts after the second are ignored here, unlike the exact-two check in
                    // downloadFile and fileReName.
                    if (paths.length < 2) {
                        break;
                    }
                    String srcPath = paths[0];
                    String desPath = paths[1];
                    // The destination path's bytes in the platform default charset are stored as
                    // hex.
                    String desPathHex = ByteUtil.bytesToHex(desPath.getBytes());
                    MapManager mapManager = MapManager.getInstance();
                    // Source path and hex destination are stored on the MapManager singleton
                    // before the command goes out.
                    mapManager.filePath = srcPath;
                    mapManager.fileCode = desPathHex;
                    byte[] headCmdType = ByteUtil.hexToBytes("0500");//长度2b 命令类型
                    BleMsgManager.getInstance().sendCommand(70, headCmdType);
                    break;
                }
                case "getMapLevel": {//获取手表地图级别
                    byte[] headCmdType = ByteUtil.hexToBytes("0700");//长度2b 命令类型
                    BleMsgManager.getInstance().sendCommand(70, headCmdType);
                    break;
                }
                case "getPk": {//获取手表pk
                    h5CurrentData1.setAction("refreshPk");
                    BtMsgReceiver instance = BtMsgReceiver.getInstance();
                    if (instance.deviceInfo != null) {
                        // Device info from BtMsgReceiver wins when present. Otherwise the values
                        // from an earlier call, or the initial ones, are sent as "key&%&secret".
                        pkKey = instance.deviceInfo.productKey;
                        pkSecret = instance.deviceInfo.productSecret;
                    }
                    String string = pkKey + "&%&" + pkSecret;
                    h5CurrentData1.setParams(string);
                    break;
                }
                case "getDeviceState": {
                    h5CurrentData1.setAction("refreshDeviceState");
                    // 0 means not connected, 1 connected but linkReady false, 2 connected with
                    // linkReady true. It is sent as a decimal string.
                    int state = 0;
                    if (ZaltaVoSdk.getInstance().isDeviceConnected() && BleMsgManager.getInstance().linkReady) {
                        state = 2;
                    } else if (ZaltaVoSdk.getInstance().isDeviceConnected() && !BleMsgManager.getInstance().linkReady) {
                        state = 1;
                    }
                    h5CurrentData1.setParams(state + "");
                    break;
                }
                case "getNetWorkState": {//查询手机是否能联网
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null with no active network, which gives
                    // "false".
                    boolean state = (info != null && info.isConnected());
                    h5CurrentData1.setAction("refreshNetWorkState");
                    h5CurrentData1.setParams(state + "");
                    break;
                }
                case "getLocation": {//获取设备经纬度
                    MapManager mapManager = MapManager.getInstance();
                    int permission = ContextCompat.checkSelfPermission(mapManager.context, "android.permission.ACCESS_FINE_LOCATION");
                    // The reply is "longitude:latitude", longitude first. It stays "0:0" without
                    // permission or any cached fix.
                    String location = "0:0";
                    // PERMISSION_GRANTED is 0, so any other value means the fine-location
                    // permission is missing.
                    if (permission != 0) {
                        Logger2.log("MapManage", "no ACCESS_FINE_LOCATION Permission");
                    } else {
                        Location lastKnownLocation = mapManager.locationManager.getLastKnownLocation("gps");
                        if (lastKnownLocation != null) {
                            location = lastKnownLocation.getLongitude() + ":" + lastKnownLocation.getLatitude();
                        } else {
                            // GPS无缓存位置时，取所有可用定位源中精度最高的位置
                            LocationManager locationManager = mapManager.locationManager;
                            int providerPermission = ContextCompat.checkSelfPermission(mapManager.context, "android.permission.ACCESS_FINE_LOCATION");
                            Location bestLocation = null;
                            if (providerPermission != 0) {
                                Logger2.log("MapManage", "no ACCESS_FINE_LOCATION Permission");
                            } else {
                                for (String provider : locationManager.getProviders(true)) {
                                    Location candidate = locationManager.getLastKnownLocation(provider);
                                    // A smaller accuracy value means a better fix. A candidate
                                    // replaces the best only when strictly smaller, so ties keep
                                    // the earlier provider. Example: network at 30 m and passive
                                    // at 10 m gives passive.
                                    if (candidate == null || bestLocation != null
                                            && !(candidate.getAccuracy() < bestLocation.getAccuracy())) {
                                        continue;
                                    }
                                    bestLocation = candidate;
                                }
                            }
                            if (bestLocation != null) {
                                location = bestLocation.getLongitude() + ":" + bestLocation.getLatitude();
                            } else {
                                Logger2.log("MapManage", "location is null ");
                            }
                            // With no cached GPS fix, GPS updates are requested at 1000 ms and 2 m
                            // minimums into MapManager's locationListener. The answer sent now
                            // still comes from the fallback search.
                            mapManager.locationManager.requestLocationUpdates("gps", 1000L, 2.0F, mapManager.locationListener);
                        }
                    }
                    h5CurrentData1.setParams(location + "");
                    h5CurrentData1.setAction("refreshLocation");
                    break;
                }
            }
            // downloadFile, deleteFile, fileReName, getDeviceStorage, sendMapToDevice, getMapLevel
            // and unknown actions leave the action empty, so they send nothing here.
            if (!TextUtils.isEmpty(h5CurrentData1.getAction())) {
                MapManager.getInstance().sendToH5(gson.toJson(h5CurrentData1));
            }
        } else if (h5CurrentData.getChannel().equals("TO BLE")) {
            //透传ble
            H5BleData h5BleData = gson.fromJson(h5CurrentData.getParams(), H5BleData.class);
            Logger2.log("MapJsCommunication", "h5BleData--" + h5BleData.toString());
            // A non-empty cmdType is required, but only dataType and content go into the payload.
            if (!TextUtils.isEmpty(h5BleData.getCmdType())) {
                byte[] cmdType = ByteUtil.hexToBytes(h5BleData.getCmdType());//长度2b 命令类型
                byte[] dataType = ByteUtil.hexToBytes(h5BleData.getDataType());//长度2b 数据类型
                if (!TextUtils.isEmpty(h5BleData.getContent())) {
                    byte[] content = ByteUtil.hexToBytes(h5BleData.getContent());
                    // The payload is the dataType bytes followed by the content bytes. With empty
                    // content, dataType alone is sent, also with 70.
                    byte[] resultByte = ByteUtil.concat(dataType, content);
                    BleMsgManager.getInstance().sendData(70, resultByte);
                } else {
                    BleMsgManager.getInstance().sendData(70, dataType);
                }
            }
        }
    }
}
