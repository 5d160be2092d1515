package record

import time.Timestamp

/**
 * One reminder of the watch (sedentary, drink, alarm or a custom one): on or off, the repeat days,
 * whether it fires a number of times or over a period, its window, limit and interval, its quiet
 * window, its times of day and its title and content.
 */
class Record(val type: Type) {

    sealed class Type {
        object Sedentary : Type()
        object Drink : Type()
        object Alarm : Type()
        class Custom(val id: Int) : Type()
    }

    enum class PeriodKind { TIMES, PERIOD }

    var enabled = false
    var repeat = 0
    var period = PeriodKind.PERIOD
    var window = 0
    var limit = 0
    var span = 0
    var timestamp = Timestamp(false, 0, 0)
    var times: List<Int> = emptyList()
    var title = ""
    var content = ""
}
