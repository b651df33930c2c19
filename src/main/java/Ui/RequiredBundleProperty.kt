/*
 * Delegate keyed by the property name whose read throws IllegalStateException, with a message
 * naming the property, when the attached bundle has no non-null value there; writes go through
 * putValue.
 */
package Ui

import text.StringFormatter
import hhk.g_2

import kotlin.reflect.KProperty

internal object RequiredBundleProperty {
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> getValue(thisRef: BundleHolder, property: KProperty<*>): T =
            checkNotNull(thisRef.attachedBundle.get(property.name)) { StringFormatter.format(g_2.a(2875), property.name, g_2.a(2876)) } as T
    operator fun <T : Any> setValue(thisRef: BundleHolder, property: KProperty<*>, value: T) = thisRef.putValue(property.name, value)
}
