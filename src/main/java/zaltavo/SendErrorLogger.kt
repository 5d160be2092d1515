/*
 * Logs errors from writing SDK bytes to the watch, without rethrowing them.
 */
package zaltavo

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object SendErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.tag(ZaltaVoBridge.TAG).w(t)
    }

}
