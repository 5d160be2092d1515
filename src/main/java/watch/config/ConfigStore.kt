package watch.config

import app.device.config.BasicBleConfig
import app.device.parser.ConfigFeature
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import source.ConfigSource

class ConfigStore(
    private val configFeature: ConfigFeature,
) : ConfigSource {

    private var config: BasicBleConfig? = null

    override fun observeConfig(recover: Boolean): Observable<BasicBleConfig> {
        return if (recover) {
            configFeature.observeFunctionConfig().e6(configFeature.defaultFunctionConfig())
        } else {
            configFeature.observeFunctionConfig()
        }
    }

    override fun setConfig(value: BasicBleConfig): Completable {
        this.config = value
        // The block clears the cached value only if it still equals this value, so a newer
        // setConfig made meanwhile is kept.
        return configFeature.setFunctionConfig(value).M {
            //Reset to default
            if (this.config == value) {
                this.config = null
            }
        }
    }

    override fun getConfig(): BasicBleConfig {
        // Falls back to the feature's default when nothing is cached, including after the cached
        // value was cleared.
        return config ?: configFeature.defaultFunctionConfig()
    }
}
