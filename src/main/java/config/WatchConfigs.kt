package config

import java.util.Date

/** Which kinds of phone notification the watch shows, one bit each (index 0-31). */
class MessageNoticeSettings(var flags: Int = 0) {
    fun setEnabled(index: Int, enabled: Boolean) {
        flags = if (enabled) flags or (1 shl index) else flags and (1 shl index).inv()
    }

    fun isEnabled(index: Int): Boolean = flags and (1 shl index) != 0
}

/** Heart rate measuring and its alarm range. */
class HeartRateSettings {
    var isEnabled: Boolean = false
    var isAlarmEnabled: Boolean = false
    var highestRate: Int = 0
    var lowestRate: Int = 0
}

/** Women's health: [open] 0 = off, the cycle and period lengths in days and the reminders. */
class WomanHealthSettings {
    var open: Int = 0
    var mensesCycle: Int = 0
    var pregnancy: Int = 0
    var lastMenstruation: Date? = null
    var ovulationTestReminder: Int = 0
    var menstruationReminder: Int = 0
}
