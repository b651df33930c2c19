/*
 * Property delegate behind DeviceAdapter.devices. After each assignment it calls
 * notifyDataSetChanged on that adapter, so every row rebinds even if the new list is equal to the
 * old one.
 */
package device

import com.garvanix.android.models.DeviceData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DeviceListProperty(
    initialValue: List<DeviceData>,
    private val adapter: DeviceAdapter
) : ObservableProperty<List<DeviceData>>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: List<DeviceData>, newValue: List<DeviceData>) {
        adapter.notifyDataSetChanged()
    }
}
