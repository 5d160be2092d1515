/*
 * Forwards log calls to Timber. A Tagged logger sends each call to the forest when it has no tag,
 * and otherwise to the tree Timber.tag returns, so that call is logged under the tag. The static
 * helpers log untagged, straight through Timber.
 */
package logging

import timber.log.Timber

/**
 * The SDK's logging facade over Timber: tagged loggers, the root forest and the default tree.
 */
object AppLogger {
    @JvmField
    val root: Timber.Forest = Timber.Forest

    @JvmStatic
    val logger: Tagged = Tagged(null)

    open class Tree : Timber.DebugTree()

    class Tagged(private val tag: String?) {
        // Called anew for every log call, because the tag set by Timber.tag applies only to the
        // next call logged.
        private fun tree(): Timber.Tree = if (tag == null) Timber.Forest else Timber.tag(tag)
        fun i(message: String?, vararg args: Any?) = tree().i(message, *args)
        fun i(t: Throwable?) = tree().i(t)
        fun d(message: String?, vararg args: Any?) = tree().d(message, *args)
        fun d(t: Throwable?) = tree().d(t)
        fun w(message: String?, vararg args: Any?) = tree().w(message, *args)
        fun w(t: Throwable?) = tree().w(t)
        fun w(t: Throwable?, message: String?, vararg args: Any?) = tree().w(t, message, *args)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = tree().e(t, message, *args)
        fun e(message: String?, vararg args: Any?) = tree().e(message, *args)
        // Logs exactly as i does, at info level.
        fun info(message: String?, vararg args: Any?) = tree().i(message, *args)
    }

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    /**
     * Builds the same logger as tag.
     */
    @JvmStatic
    fun tagged(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun i(message: String?) = Timber.i(message)

    /**
     * Logs at debug level, not info.
     */
    @JvmStatic
    fun log(message: String?) = Timber.d(message)

    @JvmStatic
    fun w(t: Throwable?) = Timber.w(t)
}
