package gc

/** The phone app that navigates (NaviCommands sends 1 for Baidu, 2 for Amap). */
enum class NaviApp { BAI_DU, GAO_DE }

/** How the user travels while navigating (NaviCommands sends 1 bike, 2 electric, 3 walk). */
enum class NaviType { BIKE, ELECTRIC, WALK }

/** The next turn as its code on the watch. */
class NaviDirection(val value: Int)
