/*
 * Entry point of the SDK, built as a lazily created singleton. init stores the context, applies
 * the logging flags, creates the storage folder and starts the data, map and location managers.
 * initBtMsg then binds the agent's Bluetooth transport to this class, starts the receiver, ack and
 * heartbeat work, derives a 16-byte key and schedules a connection check. closeBtMsg clears those
 * managers' queues, handlers and timers. Outgoing agent data passes through btVtransfersendData,
 * and inbound bytes reach onReceicerData, which posts them to the receiver's parse handler. The
 * managers are process-wide singletons whose fields this class writes directly, so all these calls
 * share their state.
 */
package com.alibaba.aliagentsdk;

import app.map.MapManager;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import ble.AckQueue;
import ble.BleMsgManager;
import ble.BtMsgReceiver;
import ble.BtSendManager;
import ble.HeartbeatManager;
import ble.HeartbeatTask;
import ble.KeyManager;
import ble.MsgPackageManager;

import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IAliBt;
import com.alibaba.aliagentsdk.bt.map.MapView;
import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback;
import com.alibaba.aliagentsdk.callback.IFileSendProgressCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;
import com.alibaba.aliagentsdk.callback.MapInfoCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

import transfer.DataManager;
import transfer.StripWidthTestManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

import com.alibaba.aliagentsdk.agent.AliAgentImpl;

import utils.ByteUtil;


/**
 * SDK入口类
 */
public class ZaltaVoSdk implements IBtReceiverCallback {

    private String TAG = "ZaltaVoSdk";
    /**
     * Set only by getInstance.
     */
    private static ZaltaVoSdk sInstance;

    /**
     * Upload callback handed over through the IAliBt implementation made in initBtMsg, which
     * copies it into BtMsgReceiver.
     */
    private IBtDataUploadCallback mBtDataUpload;

    /**
     * Private, so instances come only from getInstance.
     */
    private ZaltaVoSdk() {
    }

    /**
     * Storage folder ending in "/alibtsdk/" under getFileRoot; set by init, or lazily by
     * getSdkPath.
     */
    private String sdkPath;

    /**
     * If init has not run yet, the path is computed now; with no context getFileRoot yields "",
     * which gives "/alibtsdk/".
     */
    public String getSdkPath() {
        if (TextUtils.isEmpty(sdkPath))
            sdkPath = this.getFileRoot() + "/alibtsdk/";
        return sdkPath;
    }

    private BtMsgCallback mBtMsgCallback;
    /**
     * Created on the first getAgent call with whatever mContext holds at that moment, then reused.
     */
    private AliAgentImpl mZaltaVo;

    /**
     * Call init first, otherwise the agent is built with a null context and kept.
     */
    public IAliAgent getAgent() {
        if (mZaltaVo == null) {
            mZaltaVo = new AliAgentImpl(mContext);
        }
        return mZaltaVo;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each creating one.
     */
    public static ZaltaVoSdk getInstance() {
        if (sInstance == null) {
            synchronized (ZaltaVoSdk.class) {
                if (sInstance == null) {
                    sInstance = new ZaltaVoSdk();
                }
            }
        }
        return sInstance;
    }

    /**
     * Context from init, used by getAgent, getFileRoot and the managers set up in init.
     */
    private Context mContext;

    /**
     * Set true at the start of initBtMsg and false in closeBtMsg.
     */
    private boolean deviceConnected = false;

    /**
     * SDK初始化
     */
    public void init(Context context, boolean isDebug,boolean write2File) {

        // Logged before the null check, so a null context still shows, under whatever logger
        // settings were active before this call.
        Logger2.info(TAG, "init---context--" + context);
        this.mContext = context;
        // mContext has already been stored, even as null; returning here leaves every manager
        // unset.
        if (context == null)
            return;

        // These flags are global to Logger2 and affect all later logging.
        Logger2.enabled = isDebug;
        Logger2.fileOutput = write2File;


        // Recomputed on every init, overwriting any value getSdkPath cached earlier.
        sdkPath = this.getFileRoot() + "/alibtsdk/";

        File file = new File(sdkPath);
        // A failed mkdirs is only logged; init carries on.
        if (!file.exists()) {
            boolean mk = file.mkdirs();
            Logger2.print("HttpUtil", "文件创建" + (mk?"成功":"失败") + "-" + sdkPath);
        }

        // Same double-checked pattern as getInstance, guarding the shared DataManager.
        if (DataManager.instance == null) {
            synchronized (DataManager.class) {
                if (DataManager.instance == null) {
                    DataManager.instance = new DataManager();
                }
            }
        }
        DataManager dataManager = DataManager.instance;
        // The context is refreshed on each init, but the null check starts the work thread only
        // once.
        dataManager.context = this.mContext;
        if (dataManager.workThread == null) {
            (dataManager.workThread = dataManager.new WorkThread()).start();
        }

        // Called only so the strip width manager's singleton exists early.
        StripWidthTestManager.getInstance();
        // A missing or unreadable asset is only logged, so init continues.
        readAssetsTxt(this.mContext);

        MapManager mapManager = MapManager.getInstance();
        Logger2.info("MapManage", "loaction---init");
        mapManager.context = this.mContext;
        // "location" is the name of the location system service.
        mapManager.locationManager = (LocationManager) this.mContext.getSystemService("location");
        // The location thread starts whether or not the permission checked below is granted.
        mapManager.new LocationThread().start();
        String locationMsg;
        // 0 means granted; without fine location, no updates are requested and only a log line is
        // written.
        if (ContextCompat.checkSelfPermission(mapManager.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            locationMsg = "no ACCESS_FINE_LOCATION Permission";
        } else {
            // Uses the GPS provider, with at most one update per 1000 ms and only after 2 m of
            // movement; this overload delivers on the calling thread's Looper, so init needs a
            // Looper thread.
            mapManager.locationManager.requestLocationUpdates("gps", 1000L, 2.0F, mapManager.locationListener);
            locationMsg = "loaction---init";
        }
        Logger2.info("MapManage", locationMsg);

        // The device details below are only logged.
        int api_version = Build.VERSION.SDK_INT;

        Logger2.info(TAG, "api_version---" + api_version);

        String model = Build.MODEL;

        String brand = android.os.Build.BRAND;

        Logger2.info(TAG, "model---" + model + "--brand---" + brand);

        String product = Build.PRODUCT;

        String manufacturer = Build.MANUFACTURER;

        Logger2.info(TAG, "product---" + product + "--manufacturer---" + manufacturer);
    }

    /**
     * Call after init, since getAgent uses the stored context; a null or empty keySeed falls back
     * to a fixed default seed.
     */
    public void initBtMsg(String keySeed, OnBtInitStateListener onBtInitStateListener) {
        Logger2.info(TAG, "initBtMsg ");
        ZaltaVoSdk.getInstance().setDeviceConnected(true);

        // The agent's outgoing bytes are routed to btVtransfersendData, which forwards only some
        // sid values.
        getAgent().customBtImpl(new IAliBt() {
            @Override
            public void sendData(final byte[] p0, ISend2BtCallback call) {
                Logger2.info(TAG, "setBtDataUploadCallback---data==> " + new String(p0));
                btVtransfersendData(p0);
            }

            @Override
            public void setBtDataUploadCallback(IBtDataUploadCallback callback) {
                Logger2.info(TAG, "setBtDataUploadCallback---data==> " + "");
                // Read a few lines below, so the receiver gets this callback only if it was set
                // before that read.
                mBtDataUpload = callback;
            }
        });

        // BleMsgManager reports Bluetooth init state to this listener.
        BleMsgManager.getInstance().initListener = onBtInitStateListener;

        BtMsgReceiver receiver = BtMsgReceiver.getInstance();
        // Copies the current value; a later setBtDataUploadCallback changes mBtDataUpload but not
        // the receiver's field.
        IBtDataUploadCallback uploadCallback = this.mBtDataUpload;
        Logger2.info(receiver.tag, "init ==> " + uploadCallback);
        receiver.dataUploadCallback = uploadCallback;
        // Fixed device strings mapped to codes; put replaces equal keys, so repeated calls leave
        // the same three entries.
        receiver.modelOverrides.put("PCAM10-PCAM10-OPPO-OPPO", "0200");
        receiver.modelOverrides.put("begonia-Redmi Note 8 Pro-Redmi-Xiaomi", "0300");
        receiver.modelOverrides.put("CET-AL00-CET-AL00-HUAWEI-HUAWEI", "0400");
        // On the first call only the receiver thread starts here; later calls rebind the package
        // manager to the receiver's command handler and start its thread if absent.
        if (receiver.receiverThread == null) {
            (receiver.receiverThread = receiver.new ReceiverThread()).start();
        } else {
            if (MsgPackageManager.instance == null) {
                MsgPackageManager.instance = new MsgPackageManager();
            }
            MsgPackageManager packageManager = MsgPackageManager.instance;
            packageManager.distributeHandler = receiver.commandHandler;
            Logger2.info("MsgPackageManage", "mDistributeHandler---" + packageManager.distributeHandler);
            if (packageManager.packageThread == null) {
                (packageManager.packageThread = packageManager.new PackageThread()).start();
            }
        }

        // Created lazily without locking; the ack thread is started only once.
        if (AckQueue.instance == null) {
            AckQueue.instance = new AckQueue();
        }
        AckQueue ackQueue = AckQueue.instance;
        if (ackQueue.ackThread == null) {
            (ackQueue.ackThread = ackQueue.new AckThread()).start();
        }

        // 由密钥种子派生通信密钥
        KeyManager keyManager = KeyManager.getInstance();
        keyManager.keySeed = keySeed;
        // TextUtils.isEmpty treats null and "" alike, so both use the fixed seed.
        if (TextUtils.isEmpty(keySeed)) {
            keyManager.keySeed = "aaabbb";
        }
        // Five draws from the key manager's generator, keeping the 2nd and 4th; changing the count
        // or order changes firstRandom and secondRandom.
        keyManager.nextRandom();
        keyManager.firstRandom = keyManager.nextRandom();
        keyManager.nextRandom();
        keyManager.secondRandom = keyManager.nextRandom();
        keyManager.nextRandom();
        // Key material is the prefix, then the hex of the seed's bytes and the salt's bytes in the
        // platform charset; for example, seed "ab" adds "6162". The whole string then goes through
        // hexToBytes.
        StringBuffer keyBuffer = new StringBuffer(keyManager.prefix);
        keyBuffer.append(ByteUtil.bytesToHex(keyManager.keySeed.getBytes()));
        keyBuffer.append(ByteUtil.bytesToHex(keyManager.salt.getBytes()));
        byte[] keyBytes = ByteUtil.hexToBytes(keyBuffer.toString());
        MessageDigest digest;
        try {
            // SHA-256 is a required Java algorithm; the checked exception is only wrapped.
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] hash = digest.digest(keyBytes);
        // SHA-256 gives 32 bytes, so the key is the first 16 bytes; a shorter digest would be kept
        // whole.
        if (hash.length > 16) {
            keyManager.key = new byte[16];
            System.arraycopy(hash, 0, keyManager.key, 0, 16);
        } else {
            keyManager.key = hash;
        }

        HeartbeatManager heartbeatManager = HeartbeatManager.getInstance();
        if (heartbeatManager.heartbeatThread == null) {
            (heartbeatManager.heartbeatThread = heartbeatManager.new HeartbeatThread()).start();
        }
        // Cancelling any earlier timer stops repeated initBtMsg calls from running two heartbeat
        // schedules.
        if (heartbeatManager.timer != null) {
            heartbeatManager.timer.cancel();
        }
        heartbeatManager.timer = new Timer();
        heartbeatManager.timerTask = new HeartbeatTask(heartbeatManager);
        // The first run is immediate, then runs repeat with a fixed delay of period ms.
        heartbeatManager.timer.schedule(heartbeatManager.timerTask, 0L, heartbeatManager.period);

        // Handler() binds to the calling thread's Looper, so initBtMsg must run on one; after 2000
        // ms ConnectCheckTask tests the receiver's initialized flag.
        new Handler().postDelayed(new ConnectCheckTask(), 2000);
    }

    public void setDeviceConnected(boolean deviceConnected) {
        this.deviceConnected = deviceConnected;
    }

    public boolean isDeviceConnected() {
        return deviceConnected;
    }


    /**
     * Threads started by initBtMsg and setBtMsgCallback keep running; only state, queues, handler
     * messages and heartbeat timers are reset, and the null checks in initBtMsg stop threads from
     * being started twice.
     */
    public void closeBtMsg() {

        Logger2.info(TAG, "closeBtMsg ");

        // Detaches the agent's Bluetooth transport before the managers are reset.
        getAgent().customBtImpl(null);

        ZaltaVoSdk.getInstance().setDeviceConnected(false);

        BleMsgManager bleMsgManager = BleMsgManager.getInstance();
        bleMsgManager.connected = false;
        // Send position and retry count return to zero, so a later session starts from the
        // beginning.
        bleMsgManager.sendIndex = 0;
        bleMsgManager.retryCount = 0;
        BtSendManager.getInstance().setSendState(-4);
        bleMsgManager.msgQueue.clear();
        bleMsgManager.pendingMap.clear();
        bleMsgManager.sendList.clear();
        bleMsgManager.sending = false;
        Handler bleHandler = bleMsgManager.handler;
        // After the three targeted removals, removeCallbacksAndMessages(null) drops every pending
        // message and callback on that handler.
        if (bleHandler != null) {
            bleHandler.removeMessages(101);
            bleMsgManager.handler.removeMessages(105);
            bleMsgManager.handler.removeMessages(102);
            bleMsgManager.handler.removeCallbacksAndMessages(null);
        }

        getInstance().getAgent().disconnectLp();

        BtMsgReceiver receiver = BtMsgReceiver.getInstance();
        // Creating the package manager if absent lets its collections be cleared without a null
        // check.
        if (MsgPackageManager.instance == null) {
            MsgPackageManager.instance = new MsgPackageManager();
        }
        MsgPackageManager packageManager = MsgPackageManager.instance;
        packageManager.packages.clear();
        packageManager.buffers.clear();
        receiver.pendingPackets.clear();
        BtSendManager.getInstance().sendingFile = null;
        // Back to uninitialized, so after the next initBtMsg the delayed ConnectCheckTask sends
        // its command unless the receiver has set the flag again.
        receiver.initialized = false;
        Handler dataHandler = receiver.parseHandler;
        // The two receiver handlers are cleared only when both exist.
        if (dataHandler != null && receiver.commandHandler != null) {
            dataHandler.removeCallbacksAndMessages(null);
            receiver.commandHandler.removeCallbacksAndMessages(null);
        }

        StripWidthTestManager.getInstance().close();

        MapManager mapManager = MapManager.getInstance();
        mapManager.points.clear();
        Handler mapHandler = mapManager.handler;
        if (mapHandler != null) {
            mapHandler.removeMessages(101);
        }

        // Created here if absent so its lists can be cleared without a null check.
        if (AckQueue.instance == null) {
            AckQueue.instance = new AckQueue();
        }
        AckQueue ackQueue = AckQueue.instance;
        Logger2.info("AckQueue", "clear--");
        ackQueue.ackList.clear();
        ackQueue.ackIds.clear();
        ackQueue.retryCount = 0;
        ackQueue.sending = false;
        Handler ackHandler = ackQueue.handler;
        if (ackHandler != null) {
            ackHandler.removeMessages(101);
        }

        HeartbeatManager heartbeatManager = HeartbeatManager.getInstance();
        Handler heartbeatHandler = heartbeatManager.handler;
        if (heartbeatHandler != null) {
            heartbeatHandler.removeMessages(102);
        }
        // Nulling after cancel means the next initBtMsg finds no timer to cancel.
        Timer timer = heartbeatManager.timer;
        if (timer != null) {
            timer.cancel();
            heartbeatManager.timer = null;
        }
        TimerTask timerTask = heartbeatManager.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            heartbeatManager.timerTask = null;
        }
        // Counters go back to zero sends and failures, with a timeout of 20.
        heartbeatManager.sendCount = 0;
        heartbeatManager.timeout = 20;
        heartbeatManager.failCount = 0;
    }


    /**
     * Passing null only clears the local field; the managers keep the callback they were given
     * before.
     */
    public void setBtMsgCallback(BtMsgCallback l) {

        mBtMsgCallback = l;
        if (mBtMsgCallback != null) {
            // Registers this class so the callback can deliver inbound bytes to onReceicerData.
            mBtMsgCallback.setReceivedCallBack(this);

            // 初始化蓝牙指令发送线程
            BleMsgManager bleMsgManager = BleMsgManager.getInstance();
            BtMsgCallback callback = this.mBtMsgCallback;
            Logger2.info("BleMsgManager", "-----BleMsgManager---init--" + bleMsgManager.sendThread);
            if (bleMsgManager.sendThread == null) {
                (bleMsgManager.sendThread = bleMsgManager.new SendThread()).start();
            }
            // The send thread starts once, but the callback is replaced on each call.
            bleMsgManager.btMsgCallback = callback;

            // 初始化文件发送线程
            BtSendManager sendManager = BtSendManager.getInstance();
            sendManager.btMsgCallback = callback;
            // The file sender posts through BleMsgManager's message handler.
            sendManager.msgHandler = BleMsgManager.getInstance().getMsgHandler();
            if (sendManager.sendThread == null) {
                (sendManager.sendThread = sendManager.new FileSendThread()).start();
            }
        }
    }

    /**
     * The callback is stored even when null; a non-null one receives the MapManager itself as its
     * control.
     */
    public void setMapCallback(MapInfoCallback callback) {
        MapManager mapManager = MapManager.getInstance();
        mapManager.mapCallback = callback;
        if (callback != null) {
            callback.setMapControl(mapManager);
        }
    }

    /**
     * Replaces any earlier progress listener on BtSendManager.
     */
    public void setBtSendFileProgressListener(IFileSendProgressCallback listener) {
        BtSendManager.getInstance().progressListener = listener;
    }

    public void sendFileToDevice(String path) {
        new File(path);
        // The path goes to BtSendManager.sendFile unchanged.
        BtSendManager.getInstance().sendFile(path);
    }

    public void openMap(Context context) {
        // No new-task flag is added, so the context should be an Activity.
        Intent intent = new Intent(context, MapView.class);
        context.startActivity(intent);
    }

    private void btVtransfersendData(byte[] data) {

        // Decoded with the platform default charset.
        String s = new String(data);

        Logger2.info(TAG, "btVtransfersendData--" + s);

        try {
            JSONObject stringer = new JSONObject(s);

            Logger2.info(TAG, "stringer--" + stringer.getString("sid"));
            // getString throws JSONException when sid is missing.
            String sid = stringer.getString("sid");

            // Only sid FGS, FND or GTD is sent, as message type 65 with the original bytes; any
            // other sid is dropped without a log.
            switch (sid) {
                case "FGS":
                case "FND":
                case "GTD": {
                    Logger2.info(TAG, "stringer--发送FND-FGS-GTD");
                    BleMsgManager.getInstance().send(65, data);
                }
                break;
                default:
                    break;
            }
        } catch (JSONException e) {
            Logger2.info(TAG, "btVtransfersendData--JSONException--" + e.getMessage());
            // Rethrown unchecked, so malformed JSON fails the IAliBt.sendData call that passed it
            // in.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onReceicerData(byte[] p1) {
        BtMsgReceiver receiver = BtMsgReceiver.getInstance();
        // Locking the receiver singleton makes concurrent deliveries post one at a time against a
        // single parseHandler value.
        synchronized (receiver) {
            // With no parse handler yet, the data is dropped after a log line.
            if (receiver.parseHandler == null) {
                Logger2.info(receiver.tag, "mDataHandler is null");
            } else {
                // Packets over 100 bytes log only their length, so a 150-byte packet logs 150
                // while a 4-byte one logs 8 hex characters; a null p1 throws here.
                Logger2.info(receiver.tag,
                        "onReceiverData--" + (p1.length > 100 ? (Object) Integer.valueOf(p1.length) : (Object) ByteUtil.bytesToHex(p1)));
                Message message = new Message();
                message.what = 101;
                // The array itself is posted, not a copy, so the caller must not reuse it.
                message.obj = p1;
                receiver.parseHandler.sendMessage(message);
            }
        }
    }

    // 获取根目录
    private String getFileRoot() {
        // Without a context the root is "", which makes sdkPath "/alibtsdk/".
        if (mContext == null)
            return "";

        // The app's external folder is preferred when storage is mounted; getExternalFilesDir can
        // still return null, and then internal storage is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = mContext.getExternalFilesDir(null);
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        File external = mContext.getFilesDir();
        return external.getAbsolutePath();
    }


    private void readAssetsTxt(Context context) {
        try {
            InputStream is = context.getAssets().open("tripwidthtest.txt");
            // available() is taken as the asset's full size for the log line.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);

            Logger2.print("StripWidthTestManage", "readFile--" + size);

            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger2.print("StripWidthTestManage", "readFile---" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Logger2.print("StripWidthTestManage", "readFile---" + e.getMessage());
        }
    }

}
