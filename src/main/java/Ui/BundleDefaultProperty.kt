/*
 * Property delegate keyed by the property's name: a read falls back to defaultValue when the
 * attached bundle holds nothing or null under that key, and a write goes through putValue.
 */
package Ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleDefaultProperty<T>(private val defaultValue: T) : ReadWriteProperty<BundleHolder, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: BundleHolder, property: KProperty<*>): T {
        return (thisRef.attachedBundle.get(property.name) ?: defaultValue) as T
    }
    override fun setValue(thisRef: BundleHolder, property: KProperty<*>, value: T) = thisRef.putValue(property.name, value)
}
