package lifecycle.viewmodel

abstract class CreationExtras internal constructor() {
    /**
     * A key for the [CreationExtras]. [CreationExtras] stores its values by key, and
     * retrieves them with the same key.
     * @param T the type of a value element.
     */
    interface Key<T>

    /**
     * Internal so MutableCreationExtras can copy another instance's entries. Values may be null.
     */
    internal val extrasMap = mutableMapOf<Key<*>, Any?>()

    /**
     * Returns a value associated with the given key or `null` if there is no such key.
     * @param key the key
     * @return a value associated with the key or `null`.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An empty [CreationExtras].
     */
    object Empty : CreationExtras() {
        /**
         * Empty never writes extrasMap, so copying it adds nothing and every lookup returns null.
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}
