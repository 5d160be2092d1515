package app.system

/**
 * 当前在前台，或进入后台不足3分钟
 */
fun ProcessLifecycleObserver.isRecentlyForeground() = isForeground(180000L)
