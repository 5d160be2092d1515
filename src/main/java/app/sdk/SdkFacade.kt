package app.sdk

import android.app.Application
import ability.BatteryStatusApi
import ability.ContactsApi
import ability.NotificationApi
import androidx.annotation.RestrictTo
import app.device.parser.FcBuiltInFeatures
import app.device2.ProtocolError
import app.impl.SdkFacadeImpl
import app.system.BluetoothController
import app.system.ProcessLifecycleObserver
import kotlin.jvm.JvmStatic
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleException
import java.util.concurrent.TimeoutException
import source.ConfigSource

/**
 * Entry point of the SDK; instances come only from SdkBuilder.build().
 */
interface SdkFacade {

    class SdkBuilder(
        val application: Application,
        val processLifecycleObserver: ProcessLifecycleObserver,
    ) {
        /**
         * Builder fields stay null or false unless their with* call was made; SdkFacadeImpl reads
         * them directly.
         */
        internal var bleClient: RxBleClient? = null
        internal var features: FcBuiltInFeatures? = null
        internal var tag: String? = null
        internal var debug = false

        fun withFeatures(features: FcBuiltInFeatures) = apply {
            this.features = features
        }

        fun withBleClient(rxBleClient: RxBleClient) = apply {
            this.bleClient = rxBleClient
        }

        fun withTag(tag: String?) = apply {
            this.tag = tag
        }

        fun withDebug(debug: Boolean) = apply {
            this.debug = debug
        }

        fun build(): SdkFacade {
            // The builder itself is handed over, so changes made to it after build() must not be
            // expected to reach the facade.
            return SdkFacadeImpl(this)
        }

    }

    fun getBluetoothController() : BluetoothController

    fun getNotificationApi(): NotificationApi

    val session: FitConnector

    fun getRepository(): ConfigSource

    fun getContactsApi(): ContactsApi

    fun getBatteryStatusApi(): BatteryStatusApi

    fun getLifecycle(): ProcessLifecycleObserver

    fun getBleClient(): RxBleClient

    fun getApplication(): Application

    fun release()

    /**
     * These flags are process-wide and shared by every facade instance.
     */
    companion object {
        @JvmStatic
        var isOtaRunning: Boolean = false

        @JvmStatic
        var isCancelled: Boolean = false

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @JvmStatic
        var isDfuMode: Boolean = false

        @JvmStatic
        var isIgnoreErrors: Boolean = false

        @JvmStatic
        var isLogEnabled: Boolean = false

        /** The session keeps its state in the older SDK's preferences file. */
        @JvmStatic
        var isCompatStorage: Boolean = false

        /** On connect the session only logs in and reads the configs (no user info, time or SDK functions). */
        @JvmStatic
        var isPassiveMode: Boolean = false

        // A new set is built on every read.
        val nonFatalExceptions: Set<Class<out Throwable>>
            get() = setOf(
                BleException::class.java,
                ProtocolError::class.java,
                TimeoutException::class.java,
                InterruptedException::class.java
            )

        // Values are used as given; do not reorder or renumber.
        const val CODE_A = 0x5448
        const val CODE_B = 0x4254
        const val CODE_C = 0x5a54

    }

    /** Process-wide switches of the session's built-in behaviour. */
    object SETTINGS {
        /** The login sends the mock auth request and does not wait for the watch to answer. */
        @JvmStatic
        var isMockEnabled: Boolean = false

        @JvmStatic
        var isAutoLanguageDisabled: Boolean = false

        /** A firmware upgrade goes over classic Bluetooth instead of BLE. */
        @JvmStatic
        var upgradeToClassic: Boolean = false
    }
}
