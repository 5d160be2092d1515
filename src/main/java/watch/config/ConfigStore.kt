/*
 * Serves a flag config from ConfigFeature but remembers a locally set value until its write
 * finishes, so getConfig returns that pending value in the meantime.
 */
package watch.config

import app.device.config.FlagConfig2
import app.device.parser.ConfigFeature
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import source.ConfigSource

class ConfigStore(
    private val configFeature: ConfigFeature,
) : ConfigSource {

    private var config: FlagConfig2? = null

    override fun observeConfig(recover: Boolean): Observable<FlagConfig2> {
        return if (recover) {
            // With recover, the current value is emitted first, ahead of later updates.
            configFeature.observeConfig().startWithItem(configFeature.getConfig())
        } else {
            configFeature.observeConfig()
        }
    }

    override fun setConfig(value: FlagConfig2): Completable {
        this.config = value
        return configFeature.setConfig(value).doFinally {
            //Reset to default
            if (this.config == value) {
                this.config = null
            }
        }
    }

    override fun getConfig(): FlagConfig2 {
        return config ?: configFeature.getConfig()
    }
}
