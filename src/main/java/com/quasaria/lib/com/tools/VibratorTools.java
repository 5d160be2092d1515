/*
 * Runs a timed phone-style alert through static shared state. starNotifyPhone records the
 * ring-stream volume, starts a looping asset ringtone and a repeating vibration, raises the ring
 * volume to its maximum and wakes the screen, then schedules onDestroy on the main thread after
 * the given delay through ThreadTools. onDestroy reports true to the callback, stops vibration and
 * ringing, drops the wake-lock reference, restores the recorded volume and clears isRing. isRing
 * blocks a second alert until that cleanup has run.
 */
package com.quasaria.lib.com.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.os.Vibrator;

import java.io.IOException;

import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;

public class VibratorTools {

    private static MediaPlayer mMediaPlayer;
    private static Vibrator vibrator;
    private static int maxVolume;
    private static int currentVolume;

    private static PowerManager.WakeLock mWakelock;

    /**
     * Set when an alert starts and cleared only at the end of onDestroy; while set,
     * starNotifyPhone returns at once.
     */
    private static boolean isRing = false;


    public static void starNotifyPhone(final Context context, int delay, final ComBaseCallBack<Boolean> callBack) {
        if (context==null || isRing){
            return;
        }
        try {
            // Marked before any step so a re-entrant call during setup is also rejected.
            isRing = true;
            //开启响铃，振动
            getCurrentVolume(context);  //得到当前音量值 音量初始值
            playRing(context);//开启铃声
            startVibrator(context, callBack);//开启震动
            // Raised only after getCurrentVolume has captured the original level, so onDestroy
            // restores the pre-alert volume rather than the maximum.
            setVolume(context,maxVolume); //设置最大音量
            openScreen(ActivityTools.getInstance().getTopActivity());//点亮屏幕


            // Cleanup runs once after the delay, on the main thread via the mainAction callback.
            ThreadTools.runTaskDelayed(delay, new ThreadTools.CommonObservableBaseCallBack() {
                @Override
                public void doAction(ThreadTools.MainThread mainThread) {
                    mainThread.mainAction(new ThreadTools.MainThreadCallBack() {
                        @Override
                        public void runMainThread() {
                            onDestroy(callBack);
                        }
                    });
                }
            });
        }catch (Exception e){
            // Any failure during setup runs the same cleanup at once, so the callback still
            // receives true and isRing is reset.
            onDestroy(callBack);
            e.printStackTrace();
        }
    }




    private static void onDestroy(ComBaseCallBack<Boolean> callBack) {
        if (callBack != null) {
            // The callback fires before the stop steps run.
            callBack.onResult(true);
        }
        stopVibrator();
        stopRing();
        closeScreen(); //清除WakeLock引用
        // Restores using the top activity as context; if that is null, setVolume returns without
        // restoring.
        setVolume(ActivityTools.getInstance().getTopActivity(),currentVolume);//恢复音量
        // Reset last so a new alert can start only after every stop step has run.
        isRing = false;
    }

    //得到当前音量值 音量初始值
    public static void getCurrentVolume(Context context) {
        if (context == null) {
            return;
        }
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Both values are for STREAM_RING and are kept in the static fields for later restore.
        maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_RING); // 获取系统将响铃的最大音量
        currentVolume = am.getStreamVolume(AudioManager.STREAM_RING); // 获取当前响铃模式的音量
    }

    //设置音量
    public static void setVolume(Context context,int volume) {
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxCount = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        try {
            // Math.min clamps the level to the stream maximum; flags 0 shows no volume UI, and any
            // exception is logged and swallowed.
            audioManager.setStreamVolume(AudioManager.STREAM_RING, Math.min(maxCount, volume), 0);
        }catch (Exception e){
            Logger.e("【提示】setStreamVolume异常---> " + e.getMessage());
            e.printStackTrace();
        }

    }

    //开启铃声
    public static void playRing(Context context) {
        if (context==null){
            return;
        }
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor = context.getAssets().openFd("phone_ring_01.wav"); //铃声--->assets
            // A player is built only when none exists, so a call while already ringing leaves the
            // current one playing; the asset descriptor is still opened and closed.
            if (mMediaPlayer == null){
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength()); //设置铃声媒资
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                // Looping keeps the ring going until stopRing stops and releases it.
                mMediaPlayer.setLooping(true);
                mMediaPlayer.prepare();
                mMediaPlayer.start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The descriptor is closed in finally on every path, after its range has been handed
            // to the player.
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //开启震动
    public static void startVibrator(Context context,ComBaseCallBack<Boolean> callBack) {
        if (context==null){
            return;
        }
        // Vibration starts only when no Vibrator is held; stopVibrator nulls it so the next alert
        // can start again.
        if (vibrator==null){
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Without vibrator hardware the reference is still kept, so later calls skip until
            // stopVibrator clears it.
            if (vibrator.hasVibrator()) {
                // 等待1000毫秒后振动2000毫秒，repeat为0表示从下标0开始循环
                long[] pattern = {1000,2000};
                vibrator.vibrate(pattern, 0);
            }
        }
    }

    //关闭响铃
    public static void stopRing() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Released and nulled so playRing builds a fresh player next time.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    //取消震动
    private static void stopVibrator() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    public static void closeScreen(){
        if (mWakelock!=null){
            // Only drops the reference; the lock was already released in openScreen.
            mWakelock = null;
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    public static void openScreen(Activity activity){
        if (activity==null){
            return;
        }
        try {
            PowerManager mPowerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; it is released
            // right away, and mWakelock only marks that this was done until closeScreen clears it.
            if (mWakelock == null) {
                // 使用PowerManager创建一个WakeLock
                mWakelock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK|
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
                // 获得WakeLock
                mWakelock.acquire();
                // 释放
                mWakelock.release();
            }
        }catch (Exception e){
            // Failures from PowerManager are printed and ignored, leaving the rest of the alert
            // running.
            e.printStackTrace();
        }

    }
}
