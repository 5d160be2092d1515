/*
 * A delegate whose read throws IllegalStateException, naming the property, until a value has been
 * set.
 */
package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LateInitProperty<T> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Null marks the unset state, so storing null for a nullable T also makes later reads
        // throw.
        return value ?: error("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
