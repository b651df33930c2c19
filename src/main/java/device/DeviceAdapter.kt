/*
 * Shows the registered devices as RecyclerView rows, each with the title-cased manufacturer and
 * model, a formatted activation time, a progress bar and a remove button. Assigning a new list to
 * devices rebinds every row through DeviceListProperty. showProgress and itemsEnabled are read
 * only while a row binds, so a change to them shows after the next bind. Each bind attaches a
 * DeviceClickListener that holds this adapter, the holder and that row's item.
 */
package device

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.CrashReporter
import app.databinding.DeviceItemBinding
import app.rewards.BottomSheetConstants
import app.util.setVisibleOrGone
import app.util.toTitleCase
import com.garvanix.android.models.DeviceData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("NotifyDataSetChanged")
class DeviceAdapter(
    val listener: BottomSheetConstants
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers the refresh. Changing the contents of the current list
     * does not.
     */
    var devices: List<DeviceData> by DeviceListProperty(emptyList(), this)

    /**
     * Nothing refreshes when this is set, so the caller must rebind the rows for the bar to
     * appear.
     */
    var showProgress: Boolean = false

    /**
     * False while MoreFragment's logout snackbar is up (SwitchActionFunction): the remove buttons are
     * disabled on the next bind.
     */
    var itemsEnabled: Boolean = true

    /** The screen's handler for a row's remove button (DeviceClickListener): unregisters that device. */
    var onRemoveDevice: ((DeviceData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deviceViewHolder = holder as DeviceViewHolder
        val deviceItem = devices[position]
        val binding = deviceViewHolder.binding
        binding.progressBar.setVisibleOrGone(showProgress)
        binding.removeButton.isEnabled = itemsEnabled

        val manufacturer = toTitleCase(deviceItem.manufacturer)
        binding.modelText.text = "$manufacturer ${deviceItem.model}"

        val dateString = deviceItem.activatedAt
        // The input is a 24-hour year-month-day pattern. The output uses the day, a short month
        // name and a 12-hour clock with an AM/PM marker. Both formatters use the default locale
        // and are created again on every bind.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm:ss aa")
        try {
            // A null activatedAt becomes an empty string, which fails to parse and goes to the
            // catch branch.
            val date = dateFormat.parse(dateString.orEmpty())
            binding.activatedAtText.text = outputDateFormat.format(date ?: Date())
        } catch (e: ParseException) {
            CrashReporter.logException(e)
            binding.activatedAtText.text = dateString.orEmpty()
        }
        // A new listener is made on each bind, so a recycled holder never keeps the previous row's
        // device.
        binding.removeButton.setOnClickListener(
            DeviceClickListener(this, deviceViewHolder, deviceItem)
        )
    }

    override fun getItemCount() = devices.size

    inner class DeviceViewHolder(val binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
