package source

import app.device.config.FlagConfig2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** The watch's function config (its feature switches), as last set or read. */
interface ConfigSource {
    fun observeConfig(recover: Boolean): Observable<FlagConfig2>

    fun setConfig(value: FlagConfig2): Completable

    fun getConfig(): FlagConfig2
}
