/*
 * Wraps the system AudioManager to send media keys, step the media volume with the system volume
 * UI, and enter and leave a quiet mode. silence records the current ringer mode and the mute state
 * of the ring and music streams in fields, then adjusts both streams and switches to vibrate;
 * exitSilentMode reads those fields back to restore them. A non-null savedRingerMode marks that
 * silence changed something, so exitSilentMode does nothing unless a silence call got past its
 * early returns. togglePlayback picks a pause, play or toggle key from the given controller's
 * playback state.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import timber.log.Timber

/**
 *
 * 调整音量、进入静音模式等功能封装类
 */
class RingerController(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Non-null only between a silence call that changed the mode and the next exitSilentMode call.
     */
    private var savedRingerMode: Int? = null

    /**
     * Captured by silence before it adjusts the streams; exitSilentMode raises only the streams
     * that were not already muted at that point.
     */
    private var ringIsMute = false

    private var musicIsMute = false

    //播放上/下一首
    fun next() {
        dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    fun previous() {
        dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }

    /**
     * system媒体音量上/下调整
     */
    fun volumeDown() {
        audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    fun volumeUp() {
        audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    /**
     * 静音(调至静音模式)
     */
    fun silence() {
        //目前已经silent，我们跳过
        val currentMode = audioManager.ringerMode
        Timber.tag(TAG).i("currentMode:%d", currentMode)
        // Returning when a mode is already saved keeps a second call from recording vibrate as the
        // mode to restore.
        if (currentMode == AudioManager.RINGER_MODE_SILENT || savedRingerMode != null) {
            return
        }

        ringIsMute = audioManager.isStreamMute(AudioManager.STREAM_RING)
        musicIsMute = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)

        Timber.tag(TAG).i("ringIsMute:%b musicIsMute:%b", ringIsMute, musicIsMute)

        // Returning here leaves savedRingerMode null, so a later exitSilentMode changes nothing.
        if (ringIsMute && musicIsMute && currentMode == AudioManager.RINGER_MODE_VIBRATE) {
            //目前已经vibrate，我们跳过
            return
        }

        savedRingerMode = currentMode

        audioManager.adjustStreamVolume(
            AudioManager.STREAM_RING,
            AudioManager.ADJUST_SAME - 100,
            0
        )
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_SAME - 100,
            0
        )
        audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE)
    }

    /**
     * 退出[silence]模式
     */
    fun exitSilentMode() {
        val ringerMode = savedRingerMode
        Timber.tag(TAG).i("exitSilentMode:$ringerMode ringIsMute:$ringIsMute musicIsMute:$musicIsMute")

        if (ringerMode == null) {
            return
        }
        if (!ringIsMute) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_SAME + 100, 0)
        }
        if (!musicIsMute) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME + 100, 0)
        }
        audioManager.setRingerMode(ringerMode)
        // Clearing this lets the next silence call save a fresh mode.
        savedRingerMode = null
    }

    /**
     * 播放/暂停
     */
    fun togglePlayback(controller: MediaControllerCompat?) {
        if (controller == null) {
            Timber.tag(TAG).i("controller is null")
            dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            return
        }
        val state = controller.playbackState?.state
        Timber.tag(TAG).i("state is $state")
        // Buffering counts as playing; a missing playback state falls through to the toggle key.
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
            dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
        } else if (state == PlaybackStateCompat.STATE_PAUSED) {
            dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
        } else {
            dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        }
    }

    /**
     * 播放器键操作，底层实现
     */
    private fun dispatchMediaKey(keyCode: Int) {
        // A down event followed by an up event forms one full key press.
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    companion object {
        private const val TAG = "Fc#Media"
    }
}
