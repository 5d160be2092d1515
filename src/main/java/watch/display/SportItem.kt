package watch.display

/** One item of a pushed sport: its kind, its value and the sport type it belongs to. */
class SportItem(val kind: Int, val value: Int, val sportType: Int)
