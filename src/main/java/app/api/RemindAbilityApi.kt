/*
 * Declares reminder operations: capacity and support checks answer synchronously, while requests,
 * writes and queries return Rx types. requestRemind's result type allows an empty Optional.
 */
package app.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import record.Record
import util.Optional

/** The watch's reminders. */
interface RemindAbilityApi {
    fun getCapacity(): Int

    fun requestRemind(type: Record.Type): Single<Optional<Record?>>

    fun addOrUpdate(vararg reminds: Record): Completable

    fun isSupported(type: Class<out Record.Type>, code: Int): Boolean

    fun setEnabledTypes(vararg types: Record.Type.Custom): Completable

    fun isAvailable(type: Class<out Record.Type>): Boolean

    fun queryReminds(): Single<List<Record>>
}
