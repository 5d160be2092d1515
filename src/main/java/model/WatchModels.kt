package model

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
 * A call or message shown on the watch: [type] is the kind (1 = incoming call, or the app's
 * message type), [callAction] what happens to a call (3 = hang up).
 */
class PhoneCallCommand {
    var type: Byte = 0
    var caller: String? = null
    var message: String? = null
    var callAction: Byte = 0
}

/** Battery of the watch: [status] 1 while charging, [percentage] 0-100. */
class BatteryInfo(val status: Int, val percentage: Int)

/** The watch's dials: its screen (lcd), its dial tool version and the dials it holds. */
class DialInfo(val lcd: Int, val toolVersion: String?, val dialItems: List<DialItem>?)

/** One dial slot of the watch: [type] 0x10 is the custom dial, [binFlag] the slot's flag for a transfer. */
class DialItem(val type: Int, val binFlag: Byte)

class Contact {
    var name: String? = null
    var phone: String? = null
}

enum class WristbandConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}

/** An error of the link and where it came from. */
class ConnectionErrorItem(val throwable: Throwable, val source: String)
