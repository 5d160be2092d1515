package zaltavo

import le.g_2
import vi.b_2

/**
 * Notification subscription errors are only logged, and started stays true.
 */
object UploadErrorLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.a.j(ZaltaVoBridge.TAG).w(t)
    }

}
