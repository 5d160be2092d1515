package dialapi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The number of dials on a watch of the one hardware that reports it. */
interface RenreBexSource {
    fun isMatchingDevice(): Boolean

    fun queryRenreBex(): Single<Int>

    fun observeRenreBex(): Observable<Int>
}
