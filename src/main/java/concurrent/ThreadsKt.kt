/*
 * Helpers for threads: one fills an empty ThreadLocal slot lazily, and one applies optional
 * settings to a new Thread before it is optionally started.
 */
package concurrent

/***************************************** ThreadLocal *******************************************/
inline fun <T> ThreadLocal<T>.getOrSetLocal(default: () -> T): T {
    get()?.let { return it }
    // This is reached whenever the slot holds null, so a null result from default is stored but
    // computed again on the next call.
    val answer = default()
    this.set(answer)
    return answer
}

fun newThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null, priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (daemon) {
        thread.isDaemon = true
    }
    if (priority > 0) {
        thread.priority = priority
    }
    name?.let { thread.name = name }
    loader?.let { thread.contextClassLoader = loader }
    if (start) {
        thread.start()
    }
    return thread
}
