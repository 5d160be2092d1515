/*
 * Static helpers that read and change the music stream through the system AudioManager, and send
 * media-button presses to whichever player handles them. The two volume methods move the level by
 * one step and report the new level as a percentage of the stream maximum. While a change is under
 * way they set the public isSetVolumeIng flag, and a ThreadTools callback clears it later.
 * isPlayMusic reads under the shared object lock and keeps the last answer in isMusicActive. Each
 * key helper sends a down event and then an up event, which together make one press.
 */
package com.quasaria.lib.com.tools;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.quasaria.lib.com.log.Logger;

public class MusicTools {


    /**
     * Public lock object that isPlayMusic synchronizes on; other code can take the same lock to
     * keep its own work from overlapping that read.
     */
    public static final Object object = new Object();

    /**
     * Holds the last answer from isPlayMusic, and is written only while the lock is held.
     */
    private static boolean isMusicActive;

    public static boolean isPlayMusic(Context context){

        synchronized (MusicTools.object) {


            try {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                // The system reports true while any app is playing on the music stream, not only
                // this one.
                isMusicActive = audioManager.isMusicActive();

                Logger.i("是否在播放音乐---> " + isMusicActive);

                return isMusicActive;
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, such as a context without an audio service, is treated as "not
                // playing" instead of being rethrown.
                isMusicActive = false;
                return isMusicActive;
            }

        }

    }



    /*
     * 增加音量
     * */
    public static float addVolume(Context context) {

        try {

            // Raised before the change so readers of isSetVolumeIng see it for the whole step; the
            // delayed callback below lowers it.
            isSetVolumeIng = true;
            //1:获得 音频管理服务
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //2:获得系统最大音乐音量
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            //3:获得当前音量大小
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            //4音量设置   +1
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.min(maxVolume, currentVolume + 1), 0);

            // ADJUST_SAME leaves the level as it is; flag 1 is AudioManager.FLAG_SHOW_UI, so this
            // call only brings up the system volume panel for the step just made.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, 1);

            float volumeScale = 0;

            if (maxVolume > 0) {

                // The new level is capped at the maximum, so at the top it stays there. For
                // example, max 15 and current 7 give 8/15*100 ≈ 53.3, and current 15 gives 100.
                volumeScale = Math.min(maxVolume, currentVolume + 1) * 1.0f / maxVolume * 100;
            }
            Logger.i("增加音量----最大音量---> " + maxVolume + "---当前音量----> " + (currentVolume + 1) + "音量比---> " + volumeScale);

            // Clears the busy flag through ThreadTools after the given delay, not at once, so a
            // change from this method is still visible briefly after it returns.
            ThreadTools.runTaskDelayed(3, new ThreadTools.CommonObservableBaseCallBack() {
                @Override
                public void doAction(ThreadTools.MainThread mainThread) {

                    isSetVolumeIng = false;

                }
            });

            return volumeScale;

        } catch (Exception e) {

            Logger.e("增加音量---报错了----");

            e.printStackTrace();


        }

        // Reached only after an exception; callers cannot tell this 0 apart from a real level of
        // zero.
        return 0;

    }


    /**
     * 是否正在设置音量
     */
    public static boolean isSetVolumeIng;

    /*
     * 步骤2：减小音量
     * */
    public static float subVolume(Context context) {

        try {

            isSetVolumeIng = true;
            //1:获得 音频管理服务
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //2:获得系统最大音乐音量
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            //3:获得当前音量大小
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            //4音量设置   -1
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, currentVolume - 1), 0);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, 1);


            float volumeScale = 0;

            if (maxVolume > 0) {

                // The new level is floored at 0. For example, max 15 and current 1 give 0, and
                // current 0 stays 0, so the result is 0 rather than negative.
                volumeScale = Math.max(0, currentVolume - 1) * 1.0f / maxVolume * 100;
            }

            Logger.i("减小音量---当前音量----> " + (currentVolume - 1) + "音量比---> " + volumeScale);


            ThreadTools.runTaskDelayed(3, new ThreadTools.CommonObservableBaseCallBack() {
                @Override
                public void doAction(ThreadTools.MainThread mainThread) {
                    // Same delayed reset as in addVolume; it runs once for each call, so
                    // overlapping calls each schedule their own reset.
                    isSetVolumeIng = false;
                }
            });

            return volumeScale;

        } catch (Exception e) {

            Logger.e("减小音量---报错了----");

            e.printStackTrace();


        }
        return 0;
    }


    /**
     * 步骤3：获取当前音量百分比
     *
     * @param context
     */
    public static float getVolumePercent(Context context) {

        // Unlike the two setters, this has no try/catch, so a failure from the audio service
        // reaches the caller.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        float volumePercent = 0;

        if (maxVolume > 0) {

            // For example, 15 of 15 gives 100 and 0 of 15 gives 0; a maximum of 0 leaves the
            // result at 0 instead of dividing by zero.
            volumePercent = currentVolume * 1.0f / maxVolume * 100;
        }

        Logger.i("获取当前音量百分比----> " + volumePercent);

        return volumePercent;

    }


    /**
     * Sends KEYCODE_MEDIA_NEXT as a press and release through dispatchMediaKeyEvent, so the active
     * media session skips forward.
     */
    public static void nextMusicLocal(Context context) {

        KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);

        KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT);

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyDown);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyUp);

    }

    /**
     * Same press-and-release pattern as nextMusicLocal, with KEYCODE_MEDIA_PREVIOUS.
     */
    public static void lastMusic(Context context) {

        KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);

        KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS);

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyDown);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyUp);

    }

    public static void playMusicLocal(Context context) {
        long eventtime = SystemClock.uptimeMillis() - 1;//something smaller than what you get from SystemClock.uptimeMillis()
        // Both events carry the same down and event time, and a repeat count of 0, so the pair
        // reads as one short tap of the play/pause key.
        KeyEvent keyDown = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 0);
        KeyEvent keyUp = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 0);

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyDown);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyUp);

    }


}
