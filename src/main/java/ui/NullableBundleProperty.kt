package Ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object NullableBundleProperty : ReadWriteProperty<BundleHolder, Any?> {
    override fun getValue(thisRef: BundleHolder, property: KProperty<*>): Any? {
        // Returns null for a missing key and for a stored null alike.
        return thisRef.bundle.get(property.name)
    }
    override fun setValue(thisRef: BundleHolder, property: KProperty<*>, value: Any?) = thisRef.putValue(property.name, value)
}
