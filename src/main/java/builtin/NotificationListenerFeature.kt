package builtin

import android.content.Context
import android.service.notification.NotificationListenerService
import ble2.DeviceInfo
import com.pritezo.fitcloud.sdk.internal.InternalConnector

/**
 * The session's hold on the app's notification listener: the service it is attached to and
 * whether syncing notifications to the watch is paused.
 */
class NotificationListenerFeature(
    private val context: Context,
    private val connector: InternalConnector,
    private val deviceInfo: DeviceInfo,
    private val autoSetTime: Boolean,
    private val mediaControl: Boolean,
) {
    @Volatile
    var service: NotificationListenerService? = null
        private set

    @Volatile
    var isPaused = false
        private set

    fun attach(service: NotificationListenerService?) {
        this.service = service
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    fun release() {
        service = null
    }
}
