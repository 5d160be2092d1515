/*
 * Keeps whether the app is in the foreground, pushes every setForeground call to subscribers, and
 * records when the app last went to the background so isForeground(maxDurationMs) also accepts a
 * recent foreground.
 */
package app.system

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class AppForegroundState : ProcessLifecycleObserver {

    @Volatile
    private var foreground = false

    @Volatile
    private var lastBackgroundMillis = 0L

    /**
     * Subscribers get only later changes, not the current value.
     */
    private val foregroundSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun isForeground(): Boolean = foreground

    override fun observeIsForeground(): Observable<Boolean> {
        return foregroundSubject.hide()
    }

    fun release() {
        foregroundSubject.onComplete()
    }

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
        foregroundSubject.onNext(foreground)
        if (!foreground) {
            lastBackgroundMillis = System.currentTimeMillis()
        }
    }

    /**
     * Example: background at 1000 ms, now 61000 ms, limit 60000 gives 60000 < 60000, so the result
     * is false.
     */
    override fun isForeground(maxDurationMs: Long): Boolean {
        val isForeground = foreground
        return if (isForeground) true else {
            val backgroundTimeMs = System.currentTimeMillis() - lastBackgroundMillis
            backgroundTimeMs < maxDurationMs
        }
    }
}
