/*
 * Wraps the system AudioManager and an optional MusicController to read and drive media playback,
 * volume and a temporary silent mode. Playback state comes from the controller's
 * MediaControllerCompat when there is one. Otherwise it falls back to AudioManager.isMusicActive,
 * or to a plain play/pause key. Transport commands go out as down/up media key pairs through
 * AudioManager. enterSilentMode and exitSilentMode share savedRingerMode and the two mute flags,
 * so they work as a pair; subclasses supply the notification access checks.
 */
package com.pritezo.wearkit.base.utils.media

import android.content.Context
import android.media.AudioManager
import android.service.notification.NotificationListenerService
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.annotation.IntDef
import logging.AppLogger

abstract class MediaControlHelper(context: Context, enabledMusicController: Boolean = true) {

    companion object {
        const val TAG = "Media"
    }

    @IntDef(
        PlaybackStateDef.STATE_NONE,
        PlaybackStateDef.STATE_PLAYING,
        PlaybackStateDef.STATE_PAUSED
    )
    @Retention(AnnotationRetention.BINARY)
    annotation class PlaybackStateDef {
        companion object {
            const val STATE_NONE = 0
            const val STATE_PLAYING = 1
            const val STATE_PAUSED = 2
        }
    }

    interface OnMusicChangeListener {

        fun onMusicInfo(title: String, artist: String, duration: Long)

        fun onPlaybackStateChanged(@PlaybackStateDef state: Int, position: Long, speed: Float)
    }

    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * The controller receives this helper. When it is disabled, every controller-backed call below
     * takes its AudioManager fallback instead.
     */
    val musicController: MusicController? = if (enabledMusicController) MusicController(context, this) else null

    open fun release() {
        musicController?.release()
    }

    fun getMusicInfo() {
        AppLogger.tag(TAG).i("getMusicInfo")
        musicController?.getMusicInfo()
    }

    fun getMusicState() {
        AppLogger.tag(TAG).i("getMusicState")
        // The fallback runs when musicController is null. It reports position 0 and speed 0
        // because AudioManager only says whether music is active, and any inactive case is
        // reported as paused.
        musicController?.getMusicState() ?: listener?.onPlaybackStateChanged(if (isMusicPlaying()) PlaybackStateDef.STATE_PLAYING else PlaybackStateDef.STATE_PAUSED, 0L, 0f)
    }

    open fun setNotificationListenerService(service: NotificationListenerService?) {
        musicController?.setNotificationListenerService(service)
    }

    /**
     * BUFFERING counts as playing, and a null playback state counts as not playing, the same test
     * togglePlayPause uses.
     */
    fun isMusicPlaying(): Boolean {
        val controller: MediaControllerCompat? = musicController?.getMediaController()
        if (controller == null) {
            return audioManager.isMusicActive
        } else {
            val playbackState = controller.playbackState
            val state = playbackState?.state
            return state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING
        }
    }

    /**
     * A non-null value means this helper entered silent mode and has not yet exited.
     * exitSilentMode restores from it and then clears it.
     */
    var savedRingerMode: Int? = null

    var ringIsMute = false
    var musicIsMute = false

    fun enterSilentMode() {
        val ringerMode = audioManager.ringerMode
        AppLogger.tag(TAG).i("enterSilentMode:%d", ringerMode)
        // A ringer already in silent mode is left alone and nothing is saved for restore; a second
        // call before exitSilentMode keeps the first call's saved state.
        if (ringerMode != AudioManager.RINGER_MODE_SILENT && savedRingerMode == null) {
            // Records the prior mute state so that exitSilentMode unmutes only streams that were
            // audible before.
            ringIsMute = audioManager.isStreamMute(AudioManager.STREAM_RING)
            musicIsMute = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
            AppLogger.tag(TAG).i("ringIsMute:%b musicIsMute:%b", ringIsMute, musicIsMute)
            // Both streams are already muted on vibrate, so nothing changes and savedRingerMode
            // stays null, which makes a later exitSilentMode do nothing.
            if (ringIsMute && musicIsMute && ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                return
            }
            // Example: ringer NORMAL with both streams unmuted saves NORMAL, mutes ring and music,
            // and switches to VIBRATE; exit then unmutes both and sets NORMAL back.
            savedRingerMode = ringerMode
            audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
            audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        }
    }

    /**
     * Does nothing unless a matching enterSilentMode saved a ringer mode.
     */
    fun exitSilentMode() {
        val recordMode = savedRingerMode
        AppLogger.tag(TAG).i("exitSilentMode:" + recordMode + " ringIsMute:" + ringIsMute + " musicIsMute:" + musicIsMute)
        if (recordMode != null) {
            if (!ringIsMute) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0)
            }
            if (!musicIsMute) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
            }
            audioManager.ringerMode = recordMode
            // Clearing the saved mode lets the next enterSilentMode record fresh state.
            savedRingerMode = null
        }
    }

    fun setSilentMode(silent: Boolean) {
        if (silent) {
            enterSilentMode()
        } else {
            exitSilentMode()
        }
    }

    /**
     * The setter is internal, so code outside the module attaches a listener through
     * setOnMusicChangeListener.
     */
    var listener: OnMusicChangeListener? = null
        internal set

    fun setOnMusicChangeListener(listener: OnMusicChangeListener) {
        this.listener = listener
    }

    fun setStreamVolume(streamType: Int, index: Int) {
        // The index is passed through unchecked, and FLAG_SHOW_UI asks the system to show its
        // volume panel.
        audioManager.setStreamVolume(streamType, index, AudioManager.FLAG_SHOW_UI)
    }

    fun decreaseVolume(streamType: Int) {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    fun increaseVolume(streamType: Int) {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    /**
     * Sends ACTION_DOWN followed by ACTION_UP so the receiver sees one complete key press.
     */
    fun sendMediaKey(keyCode: Int) {
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /**
     * [KeyEvent.KEYCODE_VOLUME_UP] [KeyEvent.KEYCODE_VOLUME_DOWN]
     */
    fun handleVolumeKey(keyCode: Int) {
        // Volume keys adjust STREAM_MUSIC locally, play/pause is resolved against the current
        // state, and any other key code is forwarded unchanged as a media key.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                increaseVolume(AudioManager.STREAM_MUSIC)
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                decreaseVolume(AudioManager.STREAM_MUSIC)
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                togglePlayPause()
            }
            else -> {
                sendMediaKey(keyCode)
            }
        }
    }

    /**
     * [KeyEvent.KEYCODE_MEDIA_PAUSE]
     */
    fun pauseMusic() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
    }

    /**
     * [KeyEvent.KEYCODE_MEDIA_PLAY]
     */
    fun playMusic() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
    }

    /**
     * [KeyEvent.KEYCODE_MEDIA_NEXT]
     */
    fun nextTrack() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    /**
     * [KeyEvent.KEYCODE_MEDIA_PREVIOUS]
     */
    fun previousTrack() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }

    /**
     * [KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE]
     */
    fun togglePlayPause() {
        AppLogger.tag(TAG).i("setMediaPlayPause")
        val controller: MediaControllerCompat? = musicController?.getMediaController()
        if (controller == null) {
            AppLogger.tag(TAG).i("controller is null")
            // 没有控制器时无法得知播放状态，只能发送 play/pause
            sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        } else {
            val playbackState = controller.playbackState
            val state = playbackState?.state
            AppLogger.tag(TAG).i("state is $state")
            // A playing or buffering session gets an explicit PAUSE, so the key cannot be read as
            // the wrong toggle direction.
            if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
            } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
            } else {
                // NONE, STOPPED, error or a null state give no clear direction, so the generic
                // toggle key is sent.
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            }
        }
    }

    /**
     * Subclasses report whether notification policy and notification listener access are granted.
     */
    abstract fun hasNotificationPolicyAccess(): Boolean

    abstract fun hasNotificationListenerAccess(): Boolean
}
