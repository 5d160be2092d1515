package app.core.init

/** Holds the SDK settings that the app sets once at start; the defaults apply until then. */
object Initializer {
    @Volatile
    @JvmStatic
    var config: SdkConfig = SdkConfig.Builder().build()
        private set

    @JvmStatic
    fun init(config: SdkConfig) {
        this.config = config
    }
}
