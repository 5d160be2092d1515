package dialapi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The number of dials on a watch of the one hardware that reports it. */
interface DialCountSource {
    fun isMatchingDevice(): Boolean

    fun queryDialCount(): Single<Int>

    fun observeDialCount(): Observable<Int>
}
