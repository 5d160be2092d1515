/*
 * Turns raw BLE frames from the device into parsed messages and acts on the command each one
 * carries. ReceiverThread builds a Looper with two handlers. parseHandler decodes the frame bytes
 * and drops repeated whole frames, then distributeBleData routes the result: whole messages go to
 * commandHandler, keyed by command byte, and split ones go to MsgPackageManager for reassembly,
 * which is given commandHandler as its distributeHandler. commandHandler updates shared singletons
 * such as BleMsgManager, BtSendManager, HeartbeatManager, KeyManager, MapManager and
 * StripWidthTestManager, and sends replies through BleMsgManager. The thread must be running
 * before any frame is posted, because both handlers stay null until run() creates them.
 */
package ble;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.aliagentsdk.ZaltaVoSdk;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;
import com.alibaba.aliagentsdk.domain.H5CurrentData;
import com.google.gson.Gson;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.map.MapManager;
import model.AckInfo;
import model.BleMessage;
import model.DeviceInfo;
import model.MessageBody;
import model.MessageHeader;
import logging.Logger2;
import tools.PayloadCodec;
import transfer.DataManager;
import transfer.HttpRequestBean;
import transfer.StripWidthSendTask;
import transfer.StripWidthTestManager;
import utils.ByteUtil;

/**
 * Keeps parsing state, device information and link parameters that the handlers on ReceiverThread
 * read and write, alongside several other singletons.
 */
public final class BtMsgReceiver {
    /**
     * Holds the single receiver. getInstance creates it on the first call, using a class-level
     * lock and a second null check so that two racing first callers get the same object.
     */
    public static BtMsgReceiver instance = null;

    /**
     * Log tag for this receiver's messages; applyConnectionParams also logs under it through its
     * receiver argument.
     */
    public final String tag = "BtMsgReceiverHandler";
    /**
     * Nothing in this class assigns or starts this thread, so the caller must create and start the
     * ReceiverThread that builds the handlers.
     */
    public ReceiverThread receiverThread;
    /**
     * Created inside ReceiverThread.run on that thread's Looper; it takes messages whose what is
     * the command byte and holds the per-command logic. It is null until the thread runs, so
     * distributeBleData cannot route a whole frame before that.
     */
    public Handler commandHandler;
    /**
     * Created in ReceiverThread.run. what 101 carries a raw frame as a byte array in obj, and what
     * 102 carries a sequence id in arg1 for a delayed link reply.
     */
    public Handler parseHandler;
    /**
     * Set to true only when a link-configuration frame with link type 0 arrives under command 79.
     */
    public boolean initialized = false;
    /**
     * Filled from the payload of command 79 sub-command 0. It stays null until that frame arrives
     * and is handed to BtSendManager.sendFile for command 66.
     */
    public DeviceInfo deviceInfo;
    /**
     * Receives the raw payload of each command 65 frame; when it is null those payloads are only
     * logged.
     */
    public IBtDataUploadCallback dataUploadCallback;
    /**
     * Device cache value read from bytes 11 to 14 of the latest link-configuration payload. It is
     * copied into deviceInfo.deviceCache when device info arrives, so it only carries over if the
     * link frame came first.
     */
    public int deviceCacheSize = 0;

    /**
     * Maps a "PRODUCT-MODEL-BRAND-MANUFACTURER" string built from Build to four hex characters,
     * which replace the SDK-based segment of the link reply. Values must be valid hex because the
     * whole reply is passed through ByteUtil.hexToBytes.
     */
    public final HashMap<String, String> modelOverrides = new HashMap<>();

    public BtMsgReceiver() {
    }

    /**
     * Double-checked lazy creation. The outer test skips the lock once the instance exists, and
     * the inner test stops a thread that waited on the lock from creating a second one.
     */
    public static BtMsgReceiver getInstance() {
        if (instance == null) {
            synchronized (BtMsgReceiver.class) {
                if (instance == null) {
                    instance = new BtMsgReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the Looper that both handlers live on. Parsing, command handling and the delayed 102
     * reply therefore run one after another on this thread, never at the same time as each other.
     */
    public final class ReceiverThread extends Thread {
        @Override
        public final void run() {
            // Looper.prepare must come before the handlers below are built, because each one binds
            // to this thread's Looper.myLooper().
            Looper.prepare();
            // Decodes one frame at a time. A frame that fails a length check leaves the switch
            // without being cached or routed.
            parseHandler = new Handler(Looper.myLooper()) {
                @Override
                public final void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 101:
                            byte[] data = (byte[]) msg.obj;
                            // Four bytes is the minimum for a header byte, two sequence bytes and
                            // one command or group byte; null or shorter frames are logged and
                            // dropped.
                            if (data == null || data.length < 4) {
                                Log.w(tag, "---数据长度不足---丢弃---");
                                break;
                            }
                            BleMessage bleMessage = new BleMessage();
                            MessageHeader header = new MessageHeader();
                            MessageBody body = new MessageBody();
                            //处理头部信息
                            String headerString = ByteUtil.byteToBinary(data[0]);
                            // In the eight-character binary string of the first byte, characters 0
                            // to 3 form cmdCode, character 6 is the type flag and character 7 is
                            // the split flag. For example "00010011" gives cmdCode "0001", type 1
                            // and splitFlag 1. Characters 4 and 5 are not read.
                            String cmdStr = headerString.substring(0, 4);
                            header.cmdCode = cmdStr;
                            // Type 1 means the frame ends with two signature bytes. The payload
                            // copies below leave them out, and they end up in bleMessage.extra.
                            int type = Integer.parseInt(headerString.substring(6, 7));
                            header.type = type;
                            int splitFlag = Integer.parseInt(headerString.substring(7, 8));
                            header.splitFlag = splitFlag;
                            //协议序列号2--3
                            byte[] seqBytes = new byte[2];
                            // Bytes 1 and 2 hold the sequence number. It becomes header.id, the
                            // key for duplicate detection and the id echoed in replies and matched
                            // against ACKs.
                            System.arraycopy(data, 1, seqBytes, 0, 2);
                            header.id = ByteUtil.bytesToInt(seqBytes);
                            // Split frames carry a group number at byte 3 and a total at byte 4.
                            // Only when the total is 0 are the command and sub-command read from
                            // bytes 5 and 6; other split frames keep the default cmd.
                            if (header.splitFlag == 1) {
                                Logger2.info("BleDataTool", "处理分包数据");
                                // Split frames too short to hold the group and total bytes are
                                // dropped without a log entry.
                                if (data.length < 5) {
                                    break;
                                }
                                header.groupNo = data[3] & 0xff;
                                header.total = data[4] & 0xff;
                                if (header.total == 0) {
                                    // Seven bytes are needed before bytes 5 and 6 can be read.
                                    if (data.length < 7) {
                                        break;
                                    }
                                    body.cmd = data[5] & 0xff;
                                    body.subCmd = data[6] & 0xff;
                                }
                                byte[] dataBytes;
                                // For signed split frames the payload starts at byte 6 and stops
                                // two bytes before the end. A 20-byte frame yields 12 payload
                                // bytes at indexes 6 to 17, leaving 18 and 19 as the signature.
                                if (type == 1) {
                                    // Eight bytes is the smallest signed split frame whose payload
                                    // length is not negative.
                                    if (data.length < 8) {
                                        break;
                                    }
                                    dataBytes = new byte[data.length - 8];
                                    System.arraycopy(data, 6, dataBytes, 0, data.length - 8);
                                } else {
                                    // Unsigned split frames start their payload at byte 7 when the
                                    // total is 0 and the command is 66, at byte 6 for other
                                    // commands with total 0, and at byte 5 when the total is
                                    // non-zero.
                                    if (header.total == 0) {
                                        if (body.cmd == 66) {
                                            dataBytes = new byte[data.length - 7];
                                            System.arraycopy(data, 7, dataBytes, 0, data.length - 7);
                                        } else {
                                            dataBytes = new byte[data.length - 6];
                                            System.arraycopy(data, 6, dataBytes, 0, data.length - 6);
                                        }
                                    } else {
                                        dataBytes = new byte[data.length - 5];
                                        System.arraycopy(data, 5, dataBytes, 0, data.length - 5);
                                    }
                                }
                                body.payload = dataBytes;
                            } else {
                                Logger2.info("BleDataTool", "处理不是分包数据");
                                // Whole frames carry the command at byte 3 and the payload from
                                // byte 4 on.
                                body.cmd = data[3] & 0xff;
                                byte[] dataBytes;
                                // Six bytes covers the header, the command and the two signature
                                // bytes. A 10-byte signed frame yields 4 payload bytes at indexes
                                // 4 to 7.
                                if (type == 1) {
                                    if (data.length < 6) {
                                        break;
                                    }
                                    dataBytes = new byte[data.length - 6];
                                    //包头3+flag1+命令cmd1+数据+签名2
                                    System.arraycopy(data, 4, dataBytes, 0, data.length - 6);
                                } else {
                                    // Unsigned whole frames take everything after the command
                                    // byte, so a 4-byte frame gives an empty payload, which the
                                    // next check drops.
                                    dataBytes = new byte[data.length - 4];
                                    System.arraycopy(data, 4, dataBytes, 0, data.length - 4);
                                }
                                body.payload = dataBytes;
                            }
                            // An empty payload is dropped because the sub-command is read from its
                            // first byte.
                            if (body.payload.length == 0) {
                                break;
                            }
                            // Every parsed message takes its sub-command from the first payload
                            // byte. For a first split frame of command 66 the payload starts at
                            // byte 7, so this replaces the value read from byte 6.
                            body.subCmd = body.payload[0] & 0xff;
                            if (type == 1) {
                                // The last two bytes of a signed frame are kept in extra.
                                byte[] signBytes = new byte[2];
                                System.arraycopy(data, data.length - 2, signBytes, 0, 2);
                                bleMessage.extra = signBytes;
                            }
                            bleMessage.header = header;
                            bleMessage.body = body;
                            // A whole frame whose sequence id is already cached is compared with
                            // the cached message by the hex text of the payload. An identical
                            // payload is treated as a repeat and dropped. Any other payload is
                            // processed and replaces the cache entry.
                            if (pendingPackets.containsKey(header.id) && bleMessage.header.splitFlag == 0) {
                                BleMessage pendingPacket = pendingPackets.get(bleMessage.header.id);
                                if (bleMessage.header.splitFlag == 1) {
                                    Log.i(tag, "分包数据 --处理-");
                                } else {
                                    if (ByteUtil.bytesToHex(pendingPacket.body.payload).equals(ByteUtil.bytesToHex(bleMessage.body.payload))) {
                                        Log.i(tag, "---收到过该消息---不做处理---");
                                        return;//丢弃
                                    }
                                }
                            } else {
                                Log.i(tag, "---没有收到过该消息---马上处理---");
                            }
                            //缓存当前数据包的其他信息
                            pendingPackets.put(bleMessage.header.id, bleMessage);
                            // distributeBleData only posts messages, so the command itself runs on
                            // a later turn of this same Looper.
                            distributeBleData(bleMessage);
                            break;
                        // Delayed reply to a link type 2 configuration frame, posted 1200 ms after
                        // that frame. If a link type 0 or 3 frame arrives first, it removes this
                        // message from the queue and the reply is not sent.
                        case 102:
                            // arg1 carries the sequence id of the type 2 link frame, so the reply
                            // answers that frame.
                            int messageId = msg.arg1;
                            BleMsgManager.getInstance().sendResponse(79, messageId, ByteUtil.hexToBytes("F10100"));
                    }
                }
            };

            // Created after parseHandler on the same Looper, and before it is handed to
            // MsgPackageManager below.
            commandHandler = new Handler(Looper.myLooper()) {
                @Override
                public final void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    MessageHeader header = null;
                    MessageBody body = null;
                    BleMessage bleMessage = null;
                    try {
                        // msg.obj is only checked for null. The cases below read body and header
                        // with no further checks, so every message posted here must carry a
                        // BleMessage.
                        bleMessage = (BleMessage) msg.obj;
                        if (bleMessage != null) {
                            body = bleMessage.body;
                            header = bleMessage.header;
                        }
                    } catch (Exception e) {
                    }
                    // msg.what is the command byte, set by distributeBleData for whole frames or
                    // by MsgPackageManager for messages it posts to its distributeHandler.
                    switch (msg.what) {
                        case 240://0xF0 异常错误码下发
                            Logger2.info(tag, "receiver--data--CMD_ERROR_CODE" + "---" + ByteUtil.bytesToHex(body.payload));
                            if (body.payload.length < 2) {
                                break;
                            }
                            // The second payload byte is the error code, passed on shifted down by
                            // 1000, so a byte of 5 reaches handleError as -995.
                            // StripWidthTestManager is stopped as well.
                            int errorCode = body.payload[1] & 0xff;
                            BtSendManager.getInstance().handleError(errorCode - 1000);
                            StripWidthTestManager.getInstance().stop();
                            break;
                        case 65://发送原始传感数据
                            Logger2.info(tag, "receiver--data--CMD_FGS_FND_GTD" + "--" + dataUploadCallback);
                            // The payload goes to the callback unchanged, including its first
                            // byte, which was also read as the sub-command.
                            if (dataUploadCallback != null) {
                                dataUploadCallback.onDataUpload(body.payload);
                            }
                            break;
                        case 70://0x46 位置数据
                            Logger2.info(tag, "receiver--data--CMD_LOCATION_DATA" + "--" + ByteUtil.bytesToHex(body.payload));
                            if (body.payload.length == 0) {
                                break;
                            }
                            // Sub-command 0x01 controls tracking through the second payload byte:
                            // 10 sets MapManager.tracking, 11 or 12 calls stopTracking, and other
                            // values are ignored.
                            if (body.subCmd == 0x01) {
                                if (body.payload.length < 2) {
                                    break;
                                }
                                int subCmd = body.payload[1] & 0xff;
                                if (subCmd == 10) {
                                    MapManager mapManager = MapManager.getInstance();
                                    Logger2.debug("MapManage", "startTra");
                                    mapManager.tracking = true;
                                } else if (subCmd == 11 || subCmd == 12) {
                                    MapManager.getInstance().stopTracking();
                                }
                            } else if (body.subCmd == 0x06) {//文件同步
                                // The bytes after the sub-command are the file name. With no local
                                // file path, the H5 page gets a sendProgress action with parameter
                                // "-3" and the handler returns. Otherwise a 0x46 command is sent
                                // whose hex text is "09" followed by MapManager.fileCode.
                                byte[] fileNameBytes = new byte[body.payload.length - 1];
                                System.arraycopy(body.payload, 1, fileNameBytes, 0, fileNameBytes.length);
                                String fileCode = ByteUtil.bytesToString(fileNameBytes);
                                MapManager mapManager = MapManager.getInstance();
                                mapManager.fileName = fileCode;
                                if (TextUtils.isEmpty(mapManager.filePath)) {
                                    H5CurrentData currentData = new H5CurrentData();
                                    currentData.setChannel("TO H5");
                                    currentData.setAction("sendProgress");
                                    currentData.setParams("-3");
                                    String s = new Gson().toJson(currentData);
                                    mapManager.sendToH5(s);
                                    return;
                                }
                                new File(mapManager.filePath).length();
                                String fileInfo = "09" + mapManager.fileCode;
                                BleMsgManager.getInstance().sendCommand(0x46, ByteUtil.hexToBytes(fileInfo));
                            } else if (body.subCmd == 0x08) {//更新地图的缩放比例
                                if (body.payload.length < 3) {
                                    break;
                                }
                                // Sub-command 0x08 sends two unsigned bytes to the H5 page as one
                                // parameter joined by "&%&"; payload bytes 7 and 200 become
                                // "7&%&200".
                                int mapOffset1 = body.payload[1] & 0xFF;
                                int mapOffset2 = body.payload[2] & 0xFF;
                                MapManager mapManager = MapManager.getInstance();
                                H5CurrentData currentData = new H5CurrentData();
                                currentData.setChannel("TO H5");
                                currentData.setAction("refreshMapLevel");
                                currentData.setParams(mapOffset1 + "&%&" + mapOffset2);
                                mapManager.sendToH5(new Gson().toJson(currentData));
                            } else if (body.subCmd == 0x0C) {//地图缩放比例单独发送
                                // Everything after the sub-command byte is read by
                                // ByteUtil.bytesToInt as one zoom value, so the width of the value
                                // follows the payload length.
                                byte[] zoomBytes = new byte[body.payload.length - 1];
                                System.arraycopy(body.payload, 1, zoomBytes, 0, zoomBytes.length);
                                int zoom = ByteUtil.bytesToInt(zoomBytes);
                                MapManager.getInstance().setZoomLevel(zoom);
                            } else if (body.subCmd == 0x0A) {//刷新地图
                                MapManager.getInstance().refreshMap();
                            } else if (body.subCmd == 0x10) {//推送半径
                                if (body.payload.length < 2) {
                                    break;
                                }
                                // The radius is one unsigned byte, so it ranges from 0 to 255.
                                int radius = body.payload[1] & 0xff;
                                Logger2.info(tag, "sendRadius--" + radius);
                                MapManager.getInstance().setRadius(radius);
                            } else if (body.subCmd == 0x0E) {
                                // Sub-command 0x0E forwards the map name list as a string. A
                                // payload holding only the sub-command sends an empty list
                                // parameter instead.
                                byte[] mapNameBytes = new byte[body.payload.length - 1];
                                Logger2.info(tag, "deviceMapList--" + ByteUtil.bytesToHex(mapNameBytes));
                                if (mapNameBytes.length == 0) {
                                    MapManager mapManager = MapManager.getInstance();
                                    H5CurrentData currentData = new H5CurrentData();
                                    currentData.setChannel("TO H5");
                                    currentData.setAction("refreshMapList");
                                    currentData.setParams("");
                                    mapManager.sendToH5(new Gson().toJson(currentData));
                                } else {
                                    System.arraycopy(body.payload, 1, mapNameBytes, 0, mapNameBytes.length);
                                    MapManager mapManager = MapManager.getInstance();
                                    String names = ByteUtil.bytesToString(mapNameBytes);
                                    H5CurrentData currentData = new H5CurrentData();
                                    currentData.setChannel("TO H5");
                                    currentData.setAction("refreshMapList");
                                    currentData.setParams(names);
                                    mapManager.sendToH5(new Gson().toJson(currentData));
                                }
                            } else if (body.subCmd == 0x12) {
                                if (body.payload.length < 2) {
                                    break;
                                }
                                // The storage status is one unsigned byte, passed to
                                // MapManager.refreshStorageStatus.
                                int status = body.payload[1] & 0xff;
                                Logger2.info(tag, "refreshMapStorageStatus--" + status);
                                MapManager.getInstance().refreshStorageStatus(status);
                            }
                            break;
                        case 64://0x40 系统属性配置
                            Logger2.log("receiver--data--CMD_ATTRIBUTE_CONFIG");
                            break;
                        case 66://0x42 文件传输
                            Logger2.info(tag, "receiver--data--CMD_FILE");
                            // File-transfer messages go to BtSendManager together with the current
                            // deviceInfo, which stays null until device info has been received.
                            BtSendManager.getInstance().sendFile(deviceInfo, bleMessage);
                            break;
                        case 68://0x44 为Socket协议设计的传输通道，可以建立Socket连接，发送/接收数据
                            Logger2.info(tag, "receiver--data--CMD_SOCKET");
                            break;
                        case 69://0x45 物模型信息
                            Logger2.info(tag, "receiver--data--CMD_PHYSICAL_MODEL");
                            break;
                        case 67://0x43 为http协议设计的传输，可以发GET/POST请求
                            Logger2.info(tag, "receiver--data--CMD_HTTP");
                            // The decoded request takes the frame's sequence id as its requestId
                            // before DataManager handles it. DataManager is created here on first
                            // use, with the same double-checked pattern as getInstance.
                            HttpRequestBean requestBean = PayloadCodec.decodeRequest(body.payload);
                            requestBean.requestId = header.id;
                            Logger2.debug(tag, "receiver--data--requestBean--" + requestBean.toString());
                            if (DataManager.instance == null) {
                                synchronized (DataManager.class) {
                                    if (DataManager.instance == null) {
                                        DataManager.instance = new DataManager();
                                    }
                                }
                            }
                            DataManager.instance.handleRequest(requestBean);
                            break;
                        case 79: {//0x4F 应用交互
                            LogHelper.appendAndLog(new StringBuilder("receiver--data--CMD_APP_INTERACTING--dataLenth"),
                                    body.payload.length, tag);
                            // Command 79 branches on the sub-command: 0 is device info, 1 a link
                            // request, 2 time sync, 16 to 19 map data and 240 link configuration.
                            // A sub-command 0 payload shorter than 27 bytes, and any other value,
                            // ends at the break after the 240 check.
                            int appSubCmd = body.subCmd;
                            if (appSubCmd == 0) {
                                byte[] infoBytes = body.payload;
                                // The device info layout is 27 bytes: type byte at 1, flag byte at
                                // 2, an 11-byte name at 3, a 6-byte MAC at 14, a 2-byte MTU at 20,
                                // a 2-byte buffer size at 22 and a 3-byte storage size at 24,
                                // ending exactly at index 26.
                                if (infoBytes.length >= 27) {
                                    //设备信息
                                    DeviceInfo info = new DeviceInfo();
                                    // The type byte's binary string splits into halves: characters
                                    // 0 to 3 become highNibble and characters 4 to 7 become
                                    // lowNibble.
                                    StringBuffer typeBuffer = new StringBuffer(ByteUtil.byteToBinary(infoBytes[1]));
                                    info.lowNibble = typeBuffer.substring(4, 8);
                                    info.highNibble = typeBuffer.substring(0, 4);
                                    // The flag string is reversed, so index 0 is the last
                                    // character of byteToBinary's output. mode takes indexes 0 and
                                    // 1, enabled takes index 2, and bit4 to bit6 take indexes 4 to
                                    // 6; index 3 is not read.
                                    StringBuffer flagBuffer = new StringBuffer(ByteUtil.byteToBinary(infoBytes[2])).reverse();
                                    info.mode = flagBuffer.substring(0, 2);
                                    info.enabled = Integer.parseInt(flagBuffer.substring(2, 3)) == 1;
                                    info.bit4 = Integer.parseInt(flagBuffer.substring(4, 5));
                                    info.bit5 = Integer.parseInt(flagBuffer.substring(5, 6));
                                    info.bit6 = Integer.parseInt(flagBuffer.substring(6, 7));
                                    byte[] nameBytes = new byte[11];
                                    System.arraycopy(infoBytes, 3, nameBytes, 0, 11);
                                    info.name = ByteUtil.bytesToString(nameBytes);
                                    byte[] macBytes = new byte[6];
                                    System.arraycopy(infoBytes, 14, macBytes, 0, 6);
                                    for (int i = 0; i < 6; i++) {
                                        String.format("%02X:", Byte.valueOf(macBytes[i]));
                                    }
                                    ByteUtil.bytesToString(macBytes);
                                    // The MAC is stored as the hex of its six bytes, without
                                    // separators.
                                    info.mac = ByteUtil.bytesToHex(macBytes);
                                    byte[] mtuBytes = new byte[2];
                                    System.arraycopy(infoBytes, 20, mtuBytes, 0, 2);
                                    info.mtu = ByteUtil.bytesToInt(mtuBytes);
                                    byte[] bufferBytes = new byte[2];
                                    System.arraycopy(infoBytes, 22, bufferBytes, 0, 2);
                                    info.bufferSize = ByteUtil.bytesToInt(bufferBytes);
                                    byte[] storageBytes = new byte[3];
                                    System.arraycopy(infoBytes, 24, storageBytes, 0, 3);
                                    info.storageSize = ByteUtil.bytesToInt(storageBytes);
                                    // deviceInfo is replaced as a whole, then takes the cache size
                                    // from the latest link-configuration frame.
                                    deviceInfo = info;
                                    deviceInfo.deviceCache = deviceCacheSize;
                                    Logger2.info(tag, "bleDeviceInfo---" + deviceInfo.toString());
                                    // This path can lower the MTU but never raise it. If
                                    // BleMsgManager's current value is larger than the device's,
                                    // the device value capped at 515 is copied to BtSendManager
                                    // and HeartbeatManager. With an MTU of 244 the window becomes
                                    // 3072 / 244 = 12 packets under integer division.
                                    if (BleMsgManager.getInstance().getMtu() > deviceInfo.mtu) {
                                        BleMsgManager mtuManager = BleMsgManager.getInstance();
                                        int deviceMtu = deviceInfo.mtu;
                                        Logger2.info("BleMsgManager", "BleMsgManager setMsgMtu---" + deviceMtu);
                                        mtuManager.mtu = deviceMtu > 515 ? 515 : deviceMtu;
                                        BtSendManager.getInstance().mtu = mtuManager.mtu;
                                        HeartbeatManager heartbeatManager = HeartbeatManager.getInstance();
                                        heartbeatManager.packetSize = mtuManager.mtu;
                                        heartbeatManager.windowPackets = 3072 / heartbeatManager.packetSize;
                                    }
                                    // Device info marks initialization as done through
                                    // BleMsgManager: the listener hears onSuccess, initSuccess is
                                    // set, the queued message 107 on BleMsgManager's handler is
                                    // removed and retryCount is reset.
                                    BleMsgManager msgManager = BleMsgManager.getInstance();
                                    OnBtInitStateListener initListener = msgManager.initListener;
                                    if (initListener != null) {
                                        initListener.onSuccess();
                                    }
                                    Logger2.info("BleMsgManager", "---init success---");
                                    msgManager.initSuccess = true;
                                    msgManager.handler.removeMessages(107);
                                    msgManager.retryCount = 0;
                                    break;
                                }
                            }
                            // A link request goes on to connectLp only when the agent's check
                            // succeeds; a failed check is ignored.
                            if (appSubCmd == 1) {
                                Logger2.info(tag, "receiver--data--请求连接LP");
                                ZaltaVoSdk.getInstance().getAgent().checkFgsState(new IFgsStateCheckCallback() {
                                    @Override
                                    public void onFgsCheckError(String errorMessage, int errorCode) {
                                    }

                                    @Override
                                    public void onFgsCheckSuccess() {
                                        ZaltaVoSdk.getInstance().getAgent().connectLp();
                                    }
                                });
                                break;
                            }
                            if (appSubCmd == 2) {
                                Logger2.info(tag, "receiver--data--设备同步时间");
                                // The time-sync reply is the sub-command byte, which is 2 on this
                                // path, followed by ByteUtil.timeToBytes of the current time, sent
                                // as a command 79 request.
                                byte[] timeBytes = ByteUtil.timeToBytes(System.currentTimeMillis());
                                BleMsgManager msgManager = BleMsgManager.getInstance();
                                int subCmd = body.subCmd;
                                Logger2.info("BleMsgManager", "sendRequestMsgNoEncryption--with datatype---cmdType-222--"
                                        + ByteUtil.bytesToHex(ByteUtil.intToBytes(79, 1)) + "--msg--8");
                                msgManager.sendRequest(79, ByteUtil.hexToBytes(new StringBuffer()
                                        .append(ByteUtil.bytesToHex(ByteUtil.intToBytes(subCmd, 1)))
                                        .append(ByteUtil.bytesToHex(timeBytes)).toString()));
                                break;
                            }
                            // Sub-commands 16 to 19 skip this block and go to
                            // MapManager.handleMapData with the whole message.
                            if (appSubCmd != 16 && appSubCmd != 17 && appSubCmd != 18 && appSubCmd != 19) {
                                if (body.subCmd == 240) {
                                    byte[] linkBytes = body.getPayload();
                                    // applyConnectionParams reads up to index 14, so link payloads
                                    // need at least 15 bytes; shorter ones are dropped.
                                    if (linkBytes.length < 15) {
                                        break;
                                    }
                                    byte linkType = linkBytes[1];
                                    // Link type 0 sets initialized, applies the parameters and
                                    // replies at once under the same sequence id. The reply's
                                    // middle four hex characters come from modelOverrides for this
                                    // device string, or otherwise depend on whether SDK_INT is at
                                    // most 29.
                                    if (linkType == 0) {
                                        initialized = true;
                                        applyConnectionParams(BtMsgReceiver.this, linkBytes);
                                        int releaseInfo = Build.VERSION.SDK_INT;
                                        ByteUtil.bytesToHex(ByteUtil.intToBytes(releaseInfo, 2));
                                        // This device string is the key looked up in
                                        // modelOverrides; the link type 1 path builds it the same
                                        // way.
                                        String info = Build.PRODUCT + "-" + Build.MODEL + "-" + Build.BRAND + "-" + Build.MANUFACTURER;
                                        Logger2.info(tag, "info---" + info);
                                        // The reply is assembled as hex text, so for SDK_INT 30
                                        // with no override it reads "F200" + "0100" + "0100"
                                        // before hexToBytes converts it.
                                        String finalLinkBackMsg = "F200"
                                                + (modelOverrides.containsKey(info) ? modelOverrides.get(info)
                                                : releaseInfo <= 29 ? "0000" : "0100")
                                                + "0100";
                                        BleMsgManager.getInstance().sendResponse(79, header.getId(), ByteUtil.hexToBytes(finalLinkBackMsg));
                                    } else {
                                        // Link types 1 and 2 both apply the parameters. Type 2
                                        // defers its reply by posting 102 to parseHandler 1200 ms
                                        // later, while type 1 replies at once with the same
                                        // device-dependent message as type 0.
                                        if (linkType == 2 || linkType == 1) {
                                            applyConnectionParams(BtMsgReceiver.this, linkBytes);
                                            if (linkBytes[1] == 2) {//手机端发起 要给回复包
                                                Message message = new Message();
                                                message.what = 102;
                                                message.arg1 = header.getId();
                                                parseHandler.sendMessageDelayed(message, 1200L);
                                                break;
                                            }
                                            //反馈设备信息
                                            String info = Build.PRODUCT + "-" + Build.MODEL + "-" + Build.BRAND + "-" + Build.MANUFACTURER;
                                            Logger2.info(tag, "222--info---" + info);
                                            String finalLinkBackMsg = "F200"
                                                    + (modelOverrides.containsKey(info) ? modelOverrides.get(info)
                                                    : Build.VERSION.SDK_INT <= 29 ? "0000" : "0100")
                                                    + "0100";
                                            BleMsgManager.getInstance().sendResponse(79, header.getId(), ByteUtil.hexToBytes(finalLinkBackMsg));
                                            break;
                                        }
                                        // Only link type 3 continues past this point; any other
                                        // value not handled above is dropped.
                                        if (linkType != 3) {
                                            break;
                                        }
                                        applyConnectionParams(BtMsgReceiver.this, linkBytes);
                                    }
                                    // Link types 0 and 3 both end here. Any delayed 102 reply
                                    // still queued is removed, and message 107 on BleMsgManager's
                                    // handler is removed and posted again, so only the fresh copy
                                    // stays queued.
                                    parseHandler.removeMessages(102);
                                    BleMsgManager msgManager = BleMsgManager.getInstance();
                                    msgManager.handler.removeMessages(107);
                                    msgManager.handler.sendEmptyMessage(107);
                                }
                                break;
                            }
                            MapManager.getInstance().handleMapData(bleMessage);
                            break;
                        }
                        case 80: {
                            Logger2.info(tag, "receiver--data--CMD_REQ_TEMPORARY_KEY");
                            // Command 80 needs 16 key bytes at the front of the payload.
                            if (body.payload.length < 16) {
                                break;
                            }
                            byte[] encKeyOneBytes = new byte[16];
                            System.arraycopy(body.payload, 0, encKeyOneBytes, 0, 16);
                            //拼接key
                            StringBuffer keyStringBuffer1 = new StringBuffer(KeyManager.getInstance().firstRandom);
                            keyStringBuffer1.append(KeyManager.getInstance().secondRandom);
                            // The 0x51 response is firstRandom followed by secondRandom, both held
                            // as hex text in KeyManager. It is sent before the temporary key is
                            // derived.
                            BleMsgManager.getInstance().sendResponse(0x51, header.id, ByteUtil.hexToBytes(keyStringBuffer1.toString()));
                            //设置临时秘钥
                            KeyManager keyManager = KeyManager.getInstance();
                            // The temporary key is the first 16 bytes of a SHA-256 hash over the
                            // 16 received bytes, then firstRandom, then KeyManager.randomBytes.
                            // SHA-256 always yields 32 bytes, so the truncating branch is the one
                            // taken.
                            StringBuffer tempKeyBuffer = new StringBuffer(ByteUtil.bytesToHex(encKeyOneBytes));
                            tempKeyBuffer.append(keyManager.firstRandom);
                            tempKeyBuffer.append(ByteUtil.bytesToHex(keyManager.randomBytes));
                            byte[] tempKeySource = ByteUtil.hexToBytes(tempKeyBuffer.toString());
                            MessageDigest digest;
                            try {
                                // Every Java platform must provide SHA-256, so this catch is not
                                // expected to run; if it did, it would rethrow the error
                                // unchecked.
                                digest = MessageDigest.getInstance("SHA-256");
                            } catch (NoSuchAlgorithmException e) {
                                throw new IllegalArgumentException(e);
                            }
                            byte[] tempKeyHash = digest.digest(tempKeySource);
                            if (tempKeyHash.length > 16) {
                                keyManager.tempKey = new byte[16];
                                System.arraycopy(tempKeyHash, 0, keyManager.tempKey, 0, 16);
                            } else {
                                keyManager.tempKey = tempKeyHash;
                            }
                            break;
                        }
                        case 81:
                            Logger2.info(tag, "receiver--data--CMD_ACK_TEMPORARY_KEY");
                            break;
                        case 82:
                            Logger2.info(tag, "receiver--data--CMD_REQ_TRIPLET_INFO");
                            // For command 82 the 0x53 reply carries one byte: 0 when the agent's
                            // check succeeds, 1 when it reports an error.
                            ZaltaVoSdk.getInstance().getAgent().checkFgsState(new IFgsStateCheckCallback() {
                                @Override
                                public void onFgsCheckSuccess() {
                                    BleMsgManager.getInstance().sendRequest(0x53, new byte[]{0});
                                }

                                @Override
                                public void onFgsCheckError(String errorMessage, int errorCode) {
                                    BleMsgManager.getInstance().sendRequest(0x53, new byte[]{1});
                                }
                            });
                            break;
                        case 83:
                            Logger2.info(tag, "receiver--data--CMD_ACK_TRIPLET_INFO");
                            break;
                        case 84:
                            Logger2.info(tag, "receiver--data--CMD_SURE_TRIPLET_INFO");
                            break;
                        case 85:
                            Logger2.info(tag, "receiver--data--CMD_REQ_DEVICE_KEY");
                            break;
                        case 86:
                            Logger2.info(tag, "receiver--data--CMD_ACK_DEVICE_KEY");
                            //设置设备密钥
                            KeyManager.getInstance().deviceKey = body.payload;
                            break;
                        case 87:
                            Logger2.info(tag, "receiver--data--CMD_BIND_STATE");
                            break;
                        case 88:
                            Logger2.info(tag, "receiver--data--CMD_REQ_SESSION_KEY");
                            break;
                        case 89: {
                            Logger2.info(tag, "receiver--data--CMD_ACK_SESSION_KEY");
                            if (body.payload.length < 16) {
                                break;
                            }
                            // The session key is derived like the temporary key: the first 16
                            // bytes of a SHA-256 hash over secondRandom, the 16 received bytes and
                            // deviceKey, in that order.
                            byte[] encKeyFourBytes = new byte[16];
                            System.arraycopy(body.payload, 0, encKeyFourBytes, 0, 16);
                            //设置会话密钥
                            KeyManager keyManager = KeyManager.getInstance();
                            StringBuffer sessionKeyBuffer = new StringBuffer(keyManager.secondRandom);
                            sessionKeyBuffer.append(ByteUtil.bytesToHex(encKeyFourBytes));
                            sessionKeyBuffer.append(ByteUtil.bytesToHex(keyManager.deviceKey));
                            byte[] sessionKeySource = ByteUtil.hexToBytes(sessionKeyBuffer.toString());
                            MessageDigest digest;
                            try {
                                digest = MessageDigest.getInstance("SHA-256");
                            } catch (NoSuchAlgorithmException e) {
                                throw new IllegalArgumentException(e);
                            }
                            byte[] sessionKeyHash = digest.digest(sessionKeySource);
                            if (sessionKeyHash.length > 16) {
                                keyManager.sessionKey = new byte[16];
                                System.arraycopy(sessionKeyHash, 0, keyManager.sessionKey, 0, 16);
                            } else {
                                keyManager.sessionKey = sessionKeyHash;
                            }
                            break;
                        }
                        case 253://0xFD
                            LogHelper.appendAndLog(new StringBuilder("receiver--data--CMD_CURRENT_CONTROL--"), body.subCmd, tag);
                            break;
                        case 254://0xFE 心跳
                            Logger2.info(tag, "receiver--data--CMD_HEART");
                            break;
                        case 255://0xFF 分片传输下的确认数据
                            byte[] ackByte = body.payload;
                            Logger2.info(tag, "CMD_ACK_SPLIT_DATA--id--" + header.id + "---" + ByteUtil.bytesToHex(ackByte));
                            // A split ACK needs a command byte plus two bitmap bytes; byte 0 names
                            // the acknowledged command.
                            if (ackByte.length < 3) {
                                break;
                            }
                            AckInfo ackInfo = new AckInfo();
                            int cmdType = ackByte[0] & 0xff;
                            ackInfo.cmdType = cmdType;

                            // Byte 2's binary string goes before byte 1's, giving 16 characters:
                            // the first two are the group and the other fourteen the sequence. For
                            // example, if byte 2 gives "11000000" the group is "11", which selects
                            // the AckQueue path below.
                            String ack1 = ByteUtil.byteToBinary(ackByte[2]);
                            String ack2 = ByteUtil.byteToBinary(ackByte[1]);
                            StringBuffer buffer = new StringBuffer(ack1);
                            buffer.append(ack2);
                            String ackGroupByte = buffer.substring(0, 2);
                            String ackSeqByte = buffer.substring(2, buffer.length());

                            Logger2.info("BleDataTool", "ackGroupByte--" + ackGroupByte);
                            Logger2.info("BleDataTool", "ackSeqByte--" + ackSeqByte);

                            ackInfo.group = ackGroupByte;
                            ackInfo.sequence = ackSeqByte;
                            // For any other group, each byte after index 2 becomes one ACK item,
                            // holding its binary string reversed; a 5-byte ACK yields two items.
                            if (!ackGroupByte.equals("11")) {
                                byte[] dataAckByte = new byte[ackByte.length - 3];
                                System.arraycopy(ackByte, 3, dataAckByte, 0, ackByte.length - 3);
                                ArrayList<String> ackInfos = new ArrayList<>();
                                for (int i = 0; i < dataAckByte.length; i++) {
                                    String s3 = ByteUtil.byteToBinary(dataAckByte[i]);
                                    String s4 = new StringBuffer(s3).reverse().toString();
                                    ackInfos.add(s4);
                                }
                                ackInfo.items = ackInfos;
                                Logger2.info("BleDataTool", "dataAck--" + ackInfo.toString());
                            }
                            // Group "11" confirms the frame at the head of AckQueue. Only when the
                            // head's stored id equals this frame's sequence id and the queue is
                            // sending does the handler remove the pending 101, drop the head,
                            // reset retries and post 101 to move on. Any other ACK in this group
                            // is ignored.
                            if (ackInfo.group.equals("11")) {
                                Logger2.info(tag, "CMD_ACK_SPLIT_DATA---处理ack回复");
                                if (AckQueue.instance == null) {
                                    AckQueue.instance = new AckQueue();
                                }
                                AckQueue ackQueue = AckQueue.instance;
                                int ackId = header.id;
                                // An empty list means no frame is waiting for confirmation, so the
                                // ACK is dropped.
                                if (ackQueue.ackList.size() == 0) {
                                    Logger2.info("AckQueue", "ackList size 0");
                                    return;
                                }
                                Logger2.info("AckQueue", "removeAck--111--" + ackId);
                                String firstKey = ackQueue.ackList.get(0);
                                if (ackQueue.ackIds.get(firstKey).intValue() == ackId && ackQueue.sending) {
                                    Logger2.info("AckQueue", "removeAck--222--" + ackId);
                                    ackQueue.handler.removeMessages(101);
                                    ackQueue.ackList.remove(0);
                                    ackQueue.ackIds.remove(firstKey);
                                    ackQueue.retryCount = 0;
                                    // The queue's handler sends the next frame, or clears sending under the
                                    // list's lock when none is left.
                                    ackQueue.handler.sendEmptyMessage(101);
                                }
                                return;//跳出
                            }
                            // Per-item ACKs for file transfers, command 66, go to
                            // BtSendManager.handleSplitAck; those for any other command go to
                            // BleMsgManager.sendSplitAck. An empty item list does nothing.
                            if (ackInfo.items != null && ackInfo.items.size() > 0) {
                                if (ackInfo.cmdType == 66) {
                                    BtSendManager.getInstance().handleSplitAck(header.getId(), ackInfo);
                                } else {
                                    Logger2.info(tag, "CMD_ACK_SPLIT_DATA---需要处理非文件分包ack");
                                    BleMsgManager.getInstance().sendSplitAck(header.getId(), ackInfo, ackInfo.items);
                                }
                            }
                            break;
                        case 127://0x7F 自定义数据
                            Logger2.info(tag, "receiver--data--CMD_CUSTOM_DATA");
                            byte[] cusDatas = body.payload;
                            // Sub-command 0 carries bandwidth-test control in byte 1: 5 steps to
                            // the next test page, while 6 pauses, resumes or stops the test.
                            if (body.subCmd == 0) {//上行数据
                                if (cusDatas.length < 2) {
                                    break;
                                }
                                if (cusDatas[1] == 0x05) {//每包data返回
                                    StripWidthTestManager manager = StripWidthTestManager.getInstance();
                                    long currentTime = System.currentTimeMillis();
                                    // A pageIndex of -1 means no page has been sent yet, so no
                                    // time is recorded. Otherwise the gap since the previous ACK
                                    // is stored under "0-" plus the page just finished. For
                                    // example, an ACK 150 ms after page 0 stores "0-0" = 150 and
                                    // moves on to page 1.
                                    if (manager.pageIndex != -1) {
                                        long costTime = currentTime - manager.lastPageTime;
                                        String pageKey = "0-" + manager.pageIndex;
                                        manager.pageTimes.put(pageKey, costTime);
                                    }
                                    manager.lastPageTime = currentTime;
                                    manager.pageIndex++;
                                    LogHelper.appendAndLog(new StringBuilder("next---"), manager.pageIndex, "StripWidthTestManage");
                                    // The next page is sent only if it exists in pages, and each
                                    // send starts a new StripWidthSendTask thread. Once the pages
                                    // run out, nothing more is sent.
                                    if (manager.pages.containsKey(manager.pageIndex)) {
                                        Logger2.debug("StripWidthTestManage",
                                                "send--page--" + (manager.pageIndex + 1) + "/" + manager.pages.keySet().size());
                                        BleMsgManager.getInstance().sendCommand(127, manager.pages.get(manager.pageIndex));
                                        new Thread(new StripWidthSendTask(manager)).start();
                                    }
                                } else if (cusDatas[1] == 0x06) {//带宽测试控制
                                    if (cusDatas.length < 4) {
                                        break;
                                    }
                                    // Bytes 2 and 3 both set to 1 stop the test. Otherwise each
                                    // byte is checked on its own: byte 2 set pauses the test and
                                    // byte 3 set resumes it.
                                    if (cusDatas[2] == 0x01 && cusDatas[3] == 0x01) {//结束测试
                                        StripWidthTestManager.getInstance().stop();
                                    } else {
                                        if (cusDatas[2] == 0x01) {//暂停测试
                                            StripWidthTestManager.getInstance().pause();
                                        }
                                        if (cusDatas[3] == 0x01) {//继续测试
                                            StripWidthTestManager.getInstance().resume();
                                        }
                                    }
                                }
                            } else if (body.subCmd == 1) {//上行数据返回
                                // Sub-command 1 is uplink test data: bytes 1 and 2 hold the
                                // device's CRC, and the data starts at byte 3.
                                StripWidthTestManager manager = StripWidthTestManager.getInstance();
                                int msgId = header.id;
                                byte[] upBytes = body.payload;
                                Logger2.debug("StripWidthTestManage", "--reciverNum--" + (manager.receiveCount + 1) + "/0");
                                if (upBytes.length < 3) {
                                    break;
                                }
                                int dataLength = upBytes.length - 3;
                                byte[] upDataBytes = new byte[dataLength];
                                byte[] crcBytes = new byte[2];
                                System.arraycopy(upBytes, 1, crcBytes, 0, 2);
                                System.arraycopy(upBytes, 3, upDataBytes, 0, dataLength);
                                // The entry joins the device CRC hex and the locally computed CRC
                                // with "-", stored under the sequence id, so the printed summary
                                // shows the two side by side.
                                String crc = PayloadCodec.calculateCrc(upDataBytes);
                                manager.crcMap.put(msgId, ByteUtil.bytesToHex(crcBytes) + "-" + crc);
                                // The receive time is measured from manager.startTime, not from
                                // the previous frame.
                                long receiveTime = System.currentTimeMillis() - manager.startTime;
                                String receiveKey = "" + manager.receiveCount;
                                manager.receiveTimes.put(receiveKey, receiveTime);
                                // With a non-negative receiveCount this test passes, so each
                                // uplink frame prints both summaries and stops the manager.
                                if (manager.receiveCount + 1 >= 0) {
                                    Logger2.debug("StripWidthTestManage", "------带宽测试上行结束------");
                                    Logger2.debug("StripWidthTestManage", "带宽测试配置：null");
                                    Logger2.debug("StripWidthTestManage", "设备缓冲区：" + manager.deviceBuffer);
                                    Logger2.debug("StripWidthTestManage", "MTU：" + BleMsgManager.getInstance().getMtu());
                                    Logger2.debug("StripWidthTestManage", "------上行数据CRC统计------");
                                    // Both maps are copied and their key sets snapshotted before
                                    // printing.
                                    LinkedHashMap<Integer, String> crcStats = new LinkedHashMap<>();
                                    crcStats.putAll(manager.crcMap);
                                    for (Integer id : new ArrayList<>(crcStats.keySet())) {
                                        Logger2.debug("StripWidthTestManage", "msgId: " + id.intValue() + " CRC: " + crcStats.get(id));
                                    }
                                    Logger2.debug("StripWidthTestManage", "------上行数据时间统计------");
                                    LinkedHashMap<String, Long> timeStats = new LinkedHashMap<>();
                                    timeStats.putAll(manager.receiveTimes);
                                    for (String group : new ArrayList<>(timeStats.keySet())) {
                                        Logger2.debug("StripWidthTestManage",
                                                "第 " + group + " 组数据,接收时间：" + timeStats.get(group).longValue() + " ms");
                                    }
                                    Logger2.info("StripWidthTestManage", "downing---false");
                                    manager.stop();
                                }
                            }
                            break;
                    }
                }
            };
            //初始化
            if (MsgPackageManager.instance == null) {
                MsgPackageManager.instance = new MsgPackageManager();
            }
            MsgPackageManager distributeManager = MsgPackageManager.instance;
            // Giving commandHandler to MsgPackageManager as its distributeHandler lets reassembled
            // split messages reach the same command logic on this thread.
            distributeManager.distributeHandler = commandHandler;
            Logger2.info("MsgPackageManage", "mDistributeHandler---" + distributeManager.distributeHandler);
            // The package thread is started only if none exists yet, so running another
            // ReceiverThread reuses the one already running.
            if (distributeManager.packageThread == null) {
                distributeManager.packageThread = distributeManager.new PackageThread();
                distributeManager.packageThread.start();
            }
            // Blocks for the life of this thread, serving both handlers, and returns only if the
            // Looper quits.
            Looper.loop();
        }
    }

    /**
     * Last message seen per sequence id. In this class only parseHandler uses it, to drop repeated
     * whole frames.
     */
    public final HashMap<Integer, BleMessage> pendingPackets = new HashMap<>();//处理分包

    /**
     * Routes a parsed message. Whole frames go to commandHandler with what set to the command
     * byte; split frames go to MsgPackageManager's splitHandler with what 1001. commandHandler
     * must already exist, so ReceiverThread has to be running.
     */
    public final void distributeBleData(BleMessage bleMessage) {
        int cmd = bleMessage.body.cmd;
        // The command is logged as the hex of a single byte.
        String cmdTypeStr = ByteUtil.bytesToHex(ByteUtil.intToBytes(cmd, 1));
        Logger2.info(tag, "distributeBleData--CmdType--" + cmdTypeStr);

        MessageHeader header = bleMessage.header;
        Message message = new Message();
        switch (header.splitFlag) {
            case 0://不拆包数据 根据命令字直接分发
                message.what = bleMessage.body.cmd;
                message.obj = bleMessage;
                commandHandler.sendMessage(message);
                break;
            // Any non-zero split flag lands here; since splitFlag is parsed from a single binary
            // digit, that means 1.
            default:
                //拆包数据
                if (MsgPackageManager.instance == null) {
                    MsgPackageManager.instance = new MsgPackageManager();
                }
                MsgPackageManager distributeManager = MsgPackageManager.instance;
                Message splitMessage = new Message();
                splitMessage.obj = bleMessage;
                splitMessage.what = 1001;
                distributeManager.splitHandler.sendMessage(splitMessage);
                break;
        }
    }

    /**
     * Applies a link-configuration payload: bytes 2 and 3 hold the MTU, byte 5 the batch interval,
     * bytes 6 to 9 the cache size and bytes 11 to 14 the device cache, so the payload needs at
     * least 15 bytes. The values go to HeartbeatManager, BtSendManager, BleMsgManager and the
     * receiver's deviceCacheSize.
     */
    public static void applyConnectionParams(BtMsgReceiver receiver, byte[] bytes) {
        byte[] mtuBytes = new byte[2];
        byte[] batchIntervalBytes = new byte[1];
        byte[] cacheSizeBytes = new byte[4];
        byte[] cacheHigh = new byte[1];
        byte[] deviceCache = new byte[4];
        System.arraycopy(bytes, 2, mtuBytes, 0, 2);
        System.arraycopy(bytes, 4, cacheHigh, 0, 1);
        System.arraycopy(bytes, 5, batchIntervalBytes, 0, 1);
        System.arraycopy(bytes, 6, cacheSizeBytes, 0, 4);
        System.arraycopy(bytes, 10, cacheHigh, 0, 1);
        //缓冲区缓存数据发送频率 ms
        System.arraycopy(bytes, 11, deviceCache, 0, 4);
        int cacheSize = ByteUtil.bytesToInt(cacheSizeBytes);
        int batchInterval = ByteUtil.bytesToInt(batchIntervalBytes);
        int mtu = ByteUtil.bytesToInt(mtuBytes);
        receiver.deviceCacheSize = ByteUtil.bytesToInt(deviceCache);

        HeartbeatManager.getInstance().cacheSize = cacheSize;
        // The cache thresholds are 70% and 40% of the cache size, truncated: 10000 gives cacheHigh
        // 7000 and cacheLow 4000, and 15 gives 10 and 6.
        HeartbeatManager.getInstance().cacheHigh = (int) (0.7 * cacheSize);
        HeartbeatManager.getInstance().cacheLow = (int) (cacheSize * 0.4);
        // The batch interval is divided by 4 with integer division, for the group size and both
        // send intervals; 50 gives 12, and any value under 4 gives 0.
        HeartbeatManager.getInstance().groupSize = batchInterval / 4;
        BtSendManager.getInstance().sendInterval = batchInterval / 4;
        BleMsgManager.getInstance().packetInterval = batchInterval / 4;
        Logger2.info(receiver.tag, "222--mtu=" + mtu + "--cacheSize=" + cacheSize + "--interval=" + batchInterval + "--deviceCache=" + receiver.deviceCacheSize);
        BleMsgManager msgManager = BleMsgManager.getInstance();
        Logger2.info("BleMsgManager", "BleMsgManager setMsgMtu---" + mtu);
        // Unlike the device-info path, this sets the MTU whatever its current value, capped at
        // 515: 600 becomes 515, and the window is then 3072 / 515 = 5 packets. packetSize must be
        // non-zero for this division.
        msgManager.mtu = mtu > 515 ? 515 : mtu;
        BtSendManager.getInstance().mtu = msgManager.mtu;
        HeartbeatManager heartbeatManager = HeartbeatManager.getInstance();
        heartbeatManager.packetSize = msgManager.mtu;
        heartbeatManager.windowPackets = 3072 / heartbeatManager.packetSize;
    }
}
