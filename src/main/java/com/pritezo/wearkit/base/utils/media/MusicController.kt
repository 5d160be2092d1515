/*
 * Follows the phone's active media sessions through MediaSessionManager.
 * setNotificationListenerService registers a listener for session changes and takes the first
 * active session. setController wraps that session in a MediaControllerCompat whose callback runs
 * on the main thread. getMusicInfo and getMusicState read the current controller and pass the
 * results to helper.listener. release removes the listener and the callback, and
 * setNotificationListenerService calls it first, so repeated calls do not stack registrations.
 */
package com.pritezo.wearkit.base.utils.media

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import logging.AppLogger

/**
 * Follows the phone's active media session, which the app's notification listener gives access to,
 * and reports its track and playback state to the [helper]'s listener.
 */
class MusicController(private val context: Context, private val helper: MediaControlHelper) {

    /**
     * Null when no session is active or access was refused; getMusicState then falls back on the
     * helper.
     */
    private var controller: MediaControllerCompat? = null
    /**
     * Kept only after registration and the first lookup have succeeded, so release unregisters
     * only what was registered.
     */
    private var sessionManager: MediaSessionManager? = null

    private val callback = object : MediaControllerCompat.Callback() {
        // Both callbacks ignore the value they are passed and read it again from the controller.
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) = getMusicInfo()

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) = getMusicState()
    }

    /**
     * Of several active sessions, the first in the list is followed; an empty or null list clears
     * the controller.
     */
    private val sessionsListener = MediaSessionManager.OnActiveSessionsChangedListener { setController(it?.firstOrNull()) }

    fun getMediaController(): MediaControllerCompat? = controller

    fun setNotificationListenerService(service: NotificationListenerService?) {
        release()
        if (service == null) return
        val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val component = ComponentName(context, service.javaClass)
        try {
            // Both calls throw SecurityException without notification listener access. Nothing is
            // kept then, and no controller is set.
            manager.addOnActiveSessionsChangedListener(sessionsListener, component)
            setController(manager.getActiveSessions(component).firstOrNull())
            sessionManager = manager
        } catch (e: SecurityException) {
            AppLogger.tag(MediaControlHelper.TAG).w(e, "no notification listener access")
        }
    }

    private fun setController(session: MediaController?) {
        // The old session's callback is removed before the controller is replaced, so that session
        // stops reporting.
        controller?.unregisterCallback(callback)
        controller = session?.let { MediaControllerCompat(context, MediaSessionCompat.Token.fromToken(it.sessionToken)) }
        controller?.registerCallback(callback, Handler(Looper.getMainLooper()))
    }

    fun getMusicInfo() {
        val metadata = controller?.metadata ?: return
        // A missing title or artist is sent as an empty string. The duration is the metadata's
        // value in milliseconds.
        helper.listener?.onMusicInfo(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
            metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "",
            metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
    }

    /** Without a session the state is the helper's (AudioManager's), with position and speed 0. */
    fun getMusicState() {
        val playback = controller?.playbackState
        // BUFFERING counts as playing, while STOPPED, ERROR, NONE and every other state become
        // STATE_NONE.
        val state = when (playback?.state) {
            null -> if (helper.isMusicPlaying()) MediaControlHelper.PlaybackStateDef.STATE_PLAYING else MediaControlHelper.PlaybackStateDef.STATE_PAUSED
            PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> MediaControlHelper.PlaybackStateDef.STATE_PLAYING
            PlaybackStateCompat.STATE_PAUSED -> MediaControlHelper.PlaybackStateDef.STATE_PAUSED
            else -> MediaControlHelper.PlaybackStateDef.STATE_NONE
        }
        helper.listener?.onPlaybackStateChanged(state, playback?.position ?: 0L, playback?.playbackSpeed ?: 0f)
    }

    fun release() {
        sessionManager?.removeOnActiveSessionsChangedListener(sessionsListener)
        sessionManager = null
        setController(null)
    }
}
