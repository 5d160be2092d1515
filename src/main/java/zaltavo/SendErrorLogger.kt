package zaltavo

import le.g_2
import vi.b_2

/**
 * Write failures are logged under the bridge tag and otherwise dropped.
 */
object SendErrorLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.a.j(ZaltaVoBridge.TAG).w(t)
    }

}
