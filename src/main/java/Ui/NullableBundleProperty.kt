/*
 * Delegate keyed by the property name that returns whatever the attached bundle holds, or null
 * when the key is absent; writes go through putValue.
 */
package Ui

import kotlin.reflect.KProperty

object NullableBundleProperty {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: BundleHolder, property: KProperty<*>): T {
        return thisRef.attachedBundle.get(property.name) as T
    }
    operator fun <T> setValue(thisRef: BundleHolder, property: KProperty<*>, value: T) = thisRef.putValue(property.name, value)
}
