package device

import android.view.View
import com.garvanix.android.models.DeviceData

/**
 * A device row's remove button: hands the row's device to the screen that holds the list
 * (DeviceAdapter.onRemoveDevice), which unregisters it. The row is disabled until the list is bound
 * again.
 */
class DeviceClickListener(
    val adapter: DeviceAdapter,
    val holder: DeviceAdapter.DeviceViewHolder,
    val device: DeviceData
) : View.OnClickListener {
    override fun onClick(v: View) {
        val onRemove = adapter.onRemoveDevice ?: return
        holder.binding.removeButton.isEnabled = false
        onRemove(device)
    }
}
