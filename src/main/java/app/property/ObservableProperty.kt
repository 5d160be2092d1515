package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {

    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // When beforeChange returns false, the old value is kept and afterChange is not called.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        // Runs after the store, so reading the property inside afterChange already gives newValue.
        afterChange(property, oldValue, value)
    }

    /**
     * This method is called after the property value has been changed.
     *
     * @param property the property.
     * @param oldValue the old value.
     * @param newValue the new value.
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
    }

    /**
     * This method is called before the property is changed.
     *
     * If the callback returns false, the value of the property is not changed.
     *
     * @param property the property.
     * @param oldValue the old value.
     * @param newValue the new value.
     * @return true if the change is accepted, 默认为 true.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }
}
