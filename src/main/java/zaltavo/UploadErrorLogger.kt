/*
 * Logs errors from the notification stream that feeds watch data upward.
 */
package zaltavo

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object UploadErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.tag(ZaltaVoBridge.TAG).w(t)
    }

}
