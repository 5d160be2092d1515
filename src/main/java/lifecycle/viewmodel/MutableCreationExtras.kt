package lifecycle.viewmodel

/**
 * A mutable [CreationExtras] implementation.
 * @param initialExtras the initial [CreationExtras] to be set for this [MutableCreationExtras]
 */
class MutableCreationExtras(
    initialExtras:
    CreationExtras =
        Empty
) : CreationExtras() {

    init {
        // Copies the entries once, at construction. Later changes to either instance are not seen
        // by the other, but the values themselves are shared.
        extrasMap.putAll(initialExtras.extrasMap)
    }

    /**
     * Returns a value associated with the given key or `null` if there is no such key.
     *
     * @param key the key
     * @return a value associated with the key or `null`.
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun <T> get(key: Key<T>): T? = extrasMap[key] as T?

    /**
     * Associates the given [key] with [t] value. If the [key] already has a paired value,
     * it will be replaced with the new [t] value.
     * @param T the type of the values that the key is for. It can only be a single type.
     * @param key the key
     * @param t a value of type [T] to be paired with the key
     */
    public operator fun <T> set(key: Key<T>, t: T) {
        // Replaces any previous value. A null t is stored as an entry, and get returns null for it
        // just as for a missing key.
        extrasMap[key] = t
    }
}
