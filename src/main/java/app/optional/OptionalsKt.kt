/*
 * Extensions for java.util.Optional: a present value becomes a one-element sequence, list, set or
 * collection entry, and an empty one gives an empty result; the value can also be unwrapped with a
 * default, a lazy default or null.
 */
package app.optional

import java.util.Optional

@SinceKotlin("1.8")
public fun <T> Optional<out T>.toSequence(): Sequence<T> =
    if (isPresent) sequenceOf(get()) else emptySequence()

@SinceKotlin("1.8")
public fun <T> Optional<out T>.getOrDefault(defaultValue: T): T =
    if (isPresent) get() else defaultValue

/**
 * defaultValue runs only when the Optional is empty.
 */
@SinceKotlin("1.8")
public inline fun <T> Optional<out T>.getOrElseGet(crossinline defaultValue: () -> T): T = if (isPresent) get() else defaultValue()

@SinceKotlin("1.8")
public inline fun <T> Optional<T>.getOrNull(): T? = orElse(null)

@SinceKotlin("1.8")
public fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C =
    if (isPresent) destination.apply { add(get()) } else destination

@SinceKotlin("1.8")
public fun <T> Optional<out T>.toList(): List<T> =
    if (isPresent) listOf(get()) else emptyList()

@SinceKotlin("1.8")
public fun <T> Optional<out T>.toSet(): Set<T> =
    if (isPresent) setOf(get()) else emptySet()
