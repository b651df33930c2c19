package app.devices.unregister

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.R
import com.garvanix.android.models.DeviceData

/**
 * Rows of registered devices: model and activation date. A [selectable] list also shows a check
 * box on each row and keeps the ticked devices in [selected], in the order they were ticked.
 */
class DeviceDetailAdapter(
    private val selectable: Boolean = false
) : RecyclerView.Adapter<DeviceDetailAdapter.DeviceViewHolder>() {

    val devices: MutableList<DeviceData> = ArrayList()
    val selected: MutableList<DeviceData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_detail, parent, false))

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.model.text = "${device.manufacturer} ${device.model}"
        holder.activatedAt.text = device.activatedAt
        holder.select.visibility = if (selectable) View.VISIBLE else View.GONE
        // The listener is removed first so restoring a recycled row's state reports nothing.
        holder.select.setOnCheckedChangeListener(null)
        holder.select.isChecked = device in selected
        holder.select.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(device) else selected.remove(device)
        }
    }

    override fun getItemCount() = devices.size

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val model: TextView = view.requireViewById(R.id.tvDeviceModel)
        val activatedAt: TextView = view.requireViewById(R.id.tvActivatedAt)
        val select: CheckBox = view.requireViewById(R.id.cbSelect)
    }
}
