package Ui

import java.io.Serializable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleDefaultProperty<in T>(private val defaultValue: Serializable) : ReadWriteProperty<BundleHolder, Any> {
    override fun getValue(thisRef: BundleHolder, property: KProperty<*>): Any {
        // A missing key and a stored null both return defaultValue.
        return thisRef.bundle.get(property.name) ?: defaultValue
    }
    override fun setValue(thisRef: BundleHolder, property: KProperty<*>, value: Any) = thisRef.putValue(property.name, value)
}
