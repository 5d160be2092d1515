package app.system

import io.reactivex.rxjava3.core.Observable

/** Whether the app is in the foreground, now or within the last [isForeground] milliseconds. */
interface ProcessLifecycleObserver {
    fun isForeground(): Boolean

    fun isForeground(maxDurationMs: Long): Boolean

    fun observeIsForeground(): Observable<Boolean>
}
