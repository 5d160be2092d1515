/*
 * Declares operations that push app notifications, calls, sport progress and music info to the
 * watch, switch message pushing, and clear or cancel messages. Each returns a Completable except
 * isFeatureEnabled.
 */
package ability

import io.reactivex.rxjava3.core.Completable

/** Notifications and calls shown on the watch. */
interface NotificationApi {
    fun isFeatureEnabled(id: Int): Boolean

    fun sendAppNotification(type: Int, appName: String?, title: String?, content: String?): Completable

    fun sendTelephoneNotification(incoming: Int, phoneNumber: String, phoneName: String?): Completable

    fun setMessagePush(enabled: Boolean): Completable

    fun setMessageEnabled(enabled: Boolean): Completable

    fun sendSportProgress(sportId: Int, time: Long, progress: Float): Completable

    fun sendMusicInfo(title: String, artist: String, position: Long): Completable

    fun clearMessages(): Completable

    fun cancelMessages(): Completable
}
