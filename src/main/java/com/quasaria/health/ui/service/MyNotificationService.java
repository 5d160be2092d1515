/*
 * Listens to posted notifications and active media sessions and forwards them to a connected watch
 * through WatchManagement. Notifications are filtered first: by call state, package blacklist,
 * title, login, binding, connection, music activity and per-category switches. Each one that
 * passes is sent as "title:text" with a numeric type chosen by its package. When it is created,
 * the service subscribes to media sessions and shares one MediaController.Callback across all
 * controllers. That callback pushes song titles and play events, and lastMusicBean keeps the last
 * song so that repeats and the player's own notifications are dropped.
 */
package com.quasaria.health.ui.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BaseBundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.quasaria.health.R;
import com.quasaria.health.ui.receiver.PhoneBroadCastReceiver;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.MessageSendBean;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.bean.MusicBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.watchs.WatchManagement;

import androidx.annotation.NonNull;

import java.util.List;

public class MyNotificationService extends NotificationListenerService {

    private static final String TAG = "MyNotificationService---";

    /**
     * 黑名单
     */
    private static final String[] BLACK_PAGE_NAME_LIST = {
            "com.quasaria.health",                     //通知自己
            "com.android.systemui",                 //通知栏
            "com.android.settings",                 //设置
            "android"                               //系统
    };

    /**
     * Six SMS package constants that the switch in onNotificationPosted all maps to message type
     * 1.
     */
    private static final String MSG_PACKAGE_NAME = "com.android.mms";                 //短信
    private static final String SYS_SMS = "com.android.mms.service";                 //短信

    private static final String SYS_SMS_HONOR = "com.hihonor.mms";                 //荣耀短信
    private static final String SYS_SMS_NOTE = "com.google.android.apps.messaging";                 //谷歌短信
    private static final String SAMSUNG_MSG_PACK_NAME = "com.samsung.android.messaging";              //三星短信
    private static final String SAMSUNG_MSG_SRVERPCK_NAME = "com.samsung.android.communicationservice";              //三星短信
    private static final String NEW_PACKAGE_NAME = "com.ss.android.article.news";                   //新闻
    private static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";                 //QQ
    private static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";                       //微信
    private static final String ENTERPRISE_WECHAT_PACKAGE_NAME = "com.tencent.wework";        //企业微信
    private static final String ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone";          //支付宝
    private static final String MEITUAN_PACKAGE_NAME = "com.sankuai.meituan";                 //美团
    private static final String BaiduMap_PACKAGE_NAME = "com.baidu.BaiduMap";                 //百度地图

    /**
     * Static, so every instance shares it; it stays true for the delay after a play event is sent,
     * and further play events are dropped until then.
     */
    private static boolean isSending;
    /**
     * The controller list from the latest session snapshot or change event; reads and writes are
     * wrapped in synchronized blocks.
     */
    private List<MediaController> mActiveSessions;
    /**
     * One callback object created on first use and registered on every controller, so events from
     * any player land in the same handlers.
     */
    private MediaController.Callback mSessionCallback;
    private MediaSessionManager.OnActiveSessionsChangedListener mSessionsListener;
    /**
     * The last song sent to the watch, used to skip repeated titles here and notifications whose
     * title matches the song.
     */
    private MusicBean lastMusicBean;

    /**
     * 绑定 MediaSession 服务，可以获取当前媒体状态
     */
    private void initMediaSessionManager() {
        MediaSessionManager manager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        // getActiveSessions accepts this component because the service is a notification listener;
        // the system refuses it unless the user has enabled notification access.
        ComponentName component = new ComponentName(MyNotificationService.this, MyNotificationService.class);
        //注册playback监听
        manager.addOnActiveSessionsChangedListener(mSessionsListener = new MediaSessionManager.OnActiveSessionsChangedListener() {
            @Override
            public void onActiveSessionsChanged(@NonNull List<MediaController> mediaControllers) {
                if (mediaControllers != null) {
                    for (MediaController mc : mediaControllers) {
                        Logger.e(TAG + "onActiveSessionsChanged----> " + mc.getPackageName());
                        synchronized (this) {
                            // Each change event replaces the whole list, then the shared callback
                            // is registered on every controller in the new list.
                            mActiveSessions = mediaControllers;
                            registerSessionCallbacks();
                        }
                    }
                }
            }

        }, component);
        //获取播放控制器
        synchronized (this) {
            // The listener only fires on later changes, so the sessions already active at start
            // are fetched and hooked here.
            mActiveSessions = manager.getActiveSessions(component);
            registerSessionCallbacks();
        }
    }

    /**
     * 注册playback状态监听
     */
    private void registerSessionCallbacks() {
        // mActiveSessions must be non-null here; both callers assign it just before.
        for (MediaController controller : mActiveSessions) {
            if (mSessionCallback == null) {
                mSessionCallback = new MediaController.Callback() {
                    @Override
                    public void onMetadataChanged(MediaMetadata metadata) {
                        if (metadata != null) {
                            String songName = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                            String artistName = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                            String albumArtist = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
                            String albumName = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
                            // Only the title reaches the watch; the other metadata fields read
                            // above are not forwarded.
                            sendMusicInfo(songName);
                        }
                    }

                    @Override
                    public void onPlaybackStateChanged(PlaybackState state) {
                        if (state != null) {
                            boolean isPlaying = state.getState() == PlaybackState.STATE_PLAYING;
                            Logger.e(TAG + state.getState() + "---" + "音乐信息---onPlaybackStateChanged--->" + isPlaying);
                            // Play events go out only when a user is logged in, a device is bound
                            // and the connection is up; pauses and stops send nothing.
                            if (HttpCache.getIsLogin(getApplicationContext()) && DeviceCache.getIsBind(getApplicationContext())) {
                                //设备连接成功
                                if (DeviceAction.isConnectSuc()) {
                                    if (!isSending) {
                                        if (isPlaying) {
                                            // Sets the flag before sending, so a burst of
                                            // STATE_PLAYING events yields one refresh until the
                                            // delayed task clears it.
                                            isSending = true;
                                            MusicBean musicBean = new MusicBean();
                                            musicBean.isPlaying = true;
                                            WatchManagement.getInstance().refreshMusicInfo(musicBean);
                                            ThreadTools.runTaskDelayed(3, new ThreadTools.CommonObservableBaseCallBack() {
                                                @Override
                                                public void doAction(ThreadTools.MainThread object) {
                                                    isSending = false;
                                                }
                                            });

                                        }
                                    }
                                }
                            }
                        }
                    }
                };
            }
            controller.registerCallback(mSessionCallback);
        }
    }

    /**
     * 发送音乐信息
     *
     * @param songName
     */
    private void sendMusicInfo(String songName) {
        if (lastMusicBean != null) {
            // Skips only when both names are non-empty and equal ignoring case: "Song A" after
            // "song a" returns, and a null or empty name always sends.
            if (StringUtil.isNotNullStr(lastMusicBean.songName) && StringUtil.isNotNullStr(songName)) {
                if (lastMusicBean.songName.equalsIgnoreCase(songName)) {
                    return;
                }
            }
        }
        MusicBean musicBean = new MusicBean();
        musicBean.songName = songName;
        musicBean.isPlaying = true;
        WatchManagement.getInstance().refreshMusicInfo(musicBean);
        // Stored only after a send, so a skipped duplicate keeps the earlier bean.
        lastMusicBean = musicBean;
    }

    @Override
    public void onCreate() {
        Logger.i(TAG + "onCreate------");
        super.onCreate();
        initMediaSessionManager();
    }

    @Override
    public void onDestroy() {
        Logger.i(TAG + "onDestroy------");
        // Removes the session listener and unregisters the shared callback from the controllers in
        // the last known list.
        MediaSessionManager manager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        if (mSessionsListener != null) {
            manager.removeOnActiveSessionsChangedListener(mSessionsListener);
        }
        synchronized (this) {
            if (mActiveSessions != null && mSessionCallback != null) {
                for (MediaController controller : mActiveSessions) {
                    controller.unregisterCallback(mSessionCallback);
                }
            }
        }
        // Starts the service again from its own onDestroy, before super.onDestroy.
        Intent intent = new Intent(this, MyNotificationService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(intent);
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        BaseBundle extras = sbn.getNotification().extras;
        String notificationPkg = sbn.getPackageName(); //获取包名
        long postTime = sbn.getPostTime(); //通知时间戳
        // While PhoneBroadCastReceiver reports a call, every notification is dropped, not queued.
        if(PhoneBroadCastReceiver.isCalling){
            Logger.e("【提示】正在拨打电话，不推送消息---");
            return;
        }
        // A null or empty package skips all processing; the blacklist needs an exact package
        // match.
        if (!StringUtil.isNullStr(notificationPkg)) {
            for (String pn : BLACK_PAGE_NAME_LIST) {
                if (pn.equals(notificationPkg)) {
                    return;
                }
            }
            Object titleValue = extras.get(Notification.EXTRA_TITLE);
            // Missing or empty titles become "", which the check further down treats as a reason
            // to drop.
            String notificationTitle = titleValue == null || WatchUtils.isEmpty(titleValue.toString()) ?
                    "" : titleValue.toString();

            String notificationText;
            // Bundle.getString returns null when EXTRA_TEXT holds a non-String CharSequence, so
            // the raw value's toString is tried next. The localized placeholder is used only if
            // that is also empty.
            if (WatchUtils.isEmpty(extras.getString(Notification.EXTRA_TEXT))) {
                Object textValue = extras.get(Notification.EXTRA_TEXT);
                notificationText = textValue == null ? "" : textValue.toString();
                if(WatchUtils.isEmpty(notificationText)){
                    notificationText = getString(R.string.new_notification_content);
                }
            } else {
                notificationText = extras.getString(Notification.EXTRA_TEXT).trim();
            }
            // Runs after the text is built; a titled notification with no text is still sent, with
            // the placeholder.
            if (notificationTitle == null || "".equals(notificationTitle)) {
                return;
            }
            if (HttpCache.getIsLogin(getApplicationContext()) &&
                    DeviceCache.getIsBind(getApplicationContext())) {
                //设备是否连接
                if (!DeviceAction.isConnectSuc()) {
                    Logger.e("【提示】设备未连接，不推送消息---");
                    return;
                }
                Logger.i(TAG + "消息推送---收到消息---notificationPkg = " + notificationPkg +
                        "----notificationTitle = " + notificationTitle + "---notificationText = " + notificationText + " --- dateTime : " + postTime);
                // A notification is dropped rather than delayed while the watch is busy with
                // music.
                if (WatchManagement.getInstance().isMusicOpting()) {
                    Logger.e(TAG + "消息推送---正在播放音乐，稍等下再推送消息----");
                    return;
                }
                if (lastMusicBean != null) {
                    if (StringUtil.isNotNullStr(lastMusicBean.songName)) {
                        // A notification titled with the current song, such as the player's own
                        // notification, is not forwarded.
                        if (lastMusicBean.songName.equalsIgnoreCase(notificationTitle)) {
                            return;
                        }
                    }
                }
                // isAllOpen is a master switch checked before the per-app switches in the switch
                // below.
                MessageSetBean messageSetBean = SetConfig.getNotificationState(getApplicationContext());
                if (!messageSetBean.isAllOpen) {
                    Logger.e(TAG + "消息推送---消息开关未开启");
                    return;
                }
                // Example: title "Ann" and text "hi" give "Ann:hi".
                String content = notificationTitle + ":" + notificationText;
                // The type codes are 2 for WECHAT_PACKAGE_NAME, 1 for any SMS package and 3 for
                // QQ_PACKAGE_NAME. Any other package gets 5, sent only when isElseOpen; for
                // example SYS_SMS_HONOR falls through to type 1.
                switch (notificationPkg) {
                    case WECHAT_PACKAGE_NAME:
                        if (messageSetBean.isWeiXinOpen()) {
                            WatchManagement.getInstance().sendNotification(new MessageSendBean(2, content, postTime));
                        }
                        break;
                    case SAMSUNG_MSG_PACK_NAME:
                    case SAMSUNG_MSG_SRVERPCK_NAME:
                    case SYS_SMS_HONOR:
                    case SYS_SMS_NOTE:
                    case SYS_SMS:
                    case MSG_PACKAGE_NAME:
                        if (messageSetBean.isMessageOpen()) {
                            WatchManagement.getInstance().sendNotification(new MessageSendBean(1, content, postTime));
                        }
                        break;
                    case QQ_PACKAGE_NAME:
                        if (messageSetBean.isQqOpen()) {
                            WatchManagement.getInstance().sendNotification(new MessageSendBean(3, content, postTime));
                        }
                        break;
                    default:
                        if (messageSetBean.isElseOpen()) {
                            WatchManagement.getInstance().sendNotification(new MessageSendBean(5, content, postTime));
                        }
                        break;
                }
            }else{
                Logger.e("【提示】没有登录或者没有连接设备，不推送消息---");
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG + "onStartCommand------");
        // START_STICKY asks the system to recreate the service after it is killed, possibly
        // calling this with a null intent.
        return START_STICKY;
    }

}
