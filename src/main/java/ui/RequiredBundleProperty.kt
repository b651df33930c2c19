package Ui

import text.StringFormatter
import hhk.g_2

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads and writes the bundle entry named after the property; a missing or null entry throws
 * IllegalStateException.
 */
internal object RequiredBundleProperty : ReadWriteProperty<BundleHolder, Any> {
    override fun getValue(thisRef: BundleHolder, property: KProperty<*>) =
            checkNotNull(thisRef.attachedBundle.get(property.name)) { StringFormatter.format(g_2.a(2875), property.name, g_2.a(2876)) }
    override fun setValue(thisRef: BundleHolder, property: KProperty<*>, value: Any) = thisRef.putValue(property.name, value)
}
