package model

import ble2.DisconnectCause
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import watch.display.LimitedText

/** Hardware and firmware of the connected watch, and what its firmware supports. */
class VersionInfo {
    var hardwareInfo: String? = null
    var firmwareVersion: String? = null
    var isGuiDial: Boolean = false
    var isSupportSportPush: Boolean = false
    var isSupportNotDisturb: Boolean = false
    var isSupportWomenHealth: Boolean = false
}

/**
 * A call shown on the watch: [type] is the kind (1 = incoming call), [callAction] what happens to
 * the call (3 = hang up).
 */
class PhoneCallCommand {
    var type: Byte = 0
    var caller: String? = null
    var callAction: Byte = 0
}

/** Battery of the watch: [status] 1 while charging, [percentage] 0-100. */
class BatteryInfo(val status: Int, val percentage: Int)

class Contact {
    var name: String? = null
    var number: String? = null

    companion object {
        /** A contact as the watch keeps it (LimitedText's limits); null when name or number is blank. */
        @JvmStatic
        fun create(name: String?, number: String?): Contact? = LimitedText.create(name, number)?.let {
            Contact().apply { this.name = it.name; this.number = it.number }
        }
    }
}

enum class WristbandConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}

/**
 * A failed link: its [throwable], whether the connector tries again by itself ([isRecoverable]:
 * not after a refused login or bind), the refusal's reason as [errorCode] (0 otherwise) and the
 * connector's [cause].
 */
class ConnectionInfo(val throwable: Throwable, val isRecoverable: Boolean, val errorCode: Int, val cause: DisconnectCause)

/** A notification for the watch: [type] the app's kind (sent as 0-255), its title and text. */
class NotificationMessage {
    var type: Byte = 0
    var title: String? = null
    var content: String? = null
}

/** One app's notification switch as the watch keeps it. */
class AppNotification(val id: Int, val type: Int, val value: Int)

/** The watch's sport target. */
class SportGoal(val steps: Int, val distance: Int, val calories: Int, val timestamp: Long)

/** One sport of the watch's sport space: [selected] when stored, [special] and [level] when enabled. */
class SportSpace {
    var id: Int = 0
    var selected: Boolean = false
    var special: Boolean = false
    var level: Int = 0
}

class GamePushInfo {
    var state: Int = 0
    var type: Int = 0
    var repeat: Int = 0
    var duration: Int = 0
}

class HeartRateInfo {
    var uiNum: Int = 0
    var window: Int = 0
    var level: Int = 0
}

/** The watch's screen: its lcd code and shape. */
class LcdInfo(val lcd: Int, val shape: FcShape?)

/** The latest health values the watch measured. */
class HealthSummary {
    var heartRate: Int = 0
    var oxygen: Int = 0
    var pressure: Int = 0
    var temperatureBody: Float = 0f
    var temperatureWrist: Float = 0f
    var respiratoryRate: Int = 0
    var systolicPressure: Int = 0
    var diastolicPressure: Int = 0
}

/** The watch's dial spaces, as read by requestDialBinInfo. */
class DialBinInfo {
    var uiNum: Int = 0
    var uiSerial: Int = 0
    var currentDialNum: Int = 0
    var currentBinVersion: Int = 0
    var currentPosition: Int = 0
    var lcd: Int = 0
    var toolVersion: String? = null
    var shape: FcShape? = null
    var dialSpaces: List<DialSpaceInfo>? = null
}

/** One dial space: [binFlag] is the space's flag for a dial transfer. */
class DialSpaceInfo {
    var dialType: Byte = 0
    var dialNum: Int = 0
    var binVersion: Int = 0
    var binFlag: Byte = 0
    var spaceSize: Int = 0
    var components: Array<DialComponentInfo>? = null
}

class DialComponentInfo {
    var type: Int = 0
    var x: Int = 0
    var y: Int = 0
    var width: Int = 0
    var height: Int = 0
    var layer: Int = 0
}

/** The dial config bytes that the session keeps. */
class DialBytes(val bytes: ByteArray) {
    companion object {
        @JvmStatic
        fun from(bytes: ByteArray): DialBytes? = DialBytes(bytes)
    }
}
