package app.core.init

/**
 * Process-wide SDK settings: timeouts are in seconds (the wait for one answer of the watch),
 * maxRetries the connection attempts after a drop.
 */
class SdkConfig private constructor(
    val debug: Boolean,
    val secure: Boolean,
    val connectTimeout: Int,
    val writeTimeout: Int,
    val maxRetries: Int
) {
    class Builder {
        private var debug = false
        private var secure = false
        private var connectTimeout = 10
        private var writeTimeout = 5
        private var maxRetries = 3

        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun secure(secure: Boolean) = apply { this.secure = secure }
        fun connectTimeout(seconds: Int) = apply { connectTimeout = seconds }
        fun writeTimeout(seconds: Int) = apply { writeTimeout = seconds }
        fun maxRetries(count: Int) = apply { maxRetries = count }
        fun build() = SdkConfig(debug, secure, connectTimeout, writeTimeout, maxRetries)
    }
}
