/*
 * Shows a list of COPData rows and reports a tapped row to the listener given at construction.
 * Each row shows its number, principal, market value, date and a warning icon. Assigning a new
 * list to items through CopItemsProperty triggers a full refresh. onCreateViewHolder then makes
 * CopViewHolder instances and onBindViewHolder fills them. Rows whose market value reads "pending"
 * show raw text with a blue accent and a disabled voucher button, while other rows get parsed and
 * formatted values.
 */
package app.listeners

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.auth.getCurrencySymbol
import app.databinding.CopItemBinding
import app.util.getAppContext
import app.util.show
import com.garvanix.android.models.COPData
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
class CopListAdapter(val onCopSelectCallback: OnCopSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only assigning a new list refreshes the rows, since the delegate reacts to the setter and
     * not to changes made inside a list.
     */
    var items by CopItemsProperty(mutableListOf(), this)

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CopViewHolder.
        with(holder as CopViewHolder) {
            val copData = items[position]
            val isPending =
                copData.marketValue.toString().lowercase().equals("pending")
            binding.apply {
                if (isPending) {
                    txPrice.text = copData.marketValue
                    txDate.text = copData.participationDate
                    btnVoucher.isEnabled = false
                    txViewDetails.setTextColor(getAppContext().getColor(R.color.colorBlue))
                    iChartArrow.setColorFilter(getAppContext().getColor(R.color.colorBlue))
                } else {
                    // Parse Date
                    val date = copData.participationDate?.let {
                        // Text that does not follow this pattern makes parse throw, and "---"
                        // is shown. Both formats use the default locale and drop the time of day.
                        val originalFormat = "yyyy-MM-dd HH:mm:ss"
                        val targetFormat = "dd MMM yyyy"
                        val sdf = SimpleDateFormat(originalFormat)
                        val sdfTarget = SimpleDateFormat(targetFormat)
                        val date = try { sdf.parse(it) } catch (e: ParseException) { null }
                        date?.let { sdfTarget.format(it) } ?: "---"
                    } ?: "---"
                    txDate.text = date
                    // Each setting in this branch undoes one from the pending branch, because a
                    // recycled holder may have shown a pending row before.
                    btnVoucher.isEnabled = true
                    txViewDetails.setTextColor(defaultDetailsColors)
                    iChartArrow.clearColorFilter()
                    // Example: marketValue "1234567.5" is shown as "1,234,567.50" after the
                    // currency symbol, using the grouping and decimal marks of the default locale.
                    txPrice.text =
                        "${copData.currency?.name.getCurrencySymbol()} ${"%,.2f".format(copData.marketValue?.toDouble())}"
                }
                txCopId.text = "COP No. ${copData.copNo}"
                txCopAmount.text =
                    "${copData.currency?.name.getCurrencySymbol()} ${"%,.2f".format(copData.principal?.toDouble())}"
                viewContainer.setOnClickListener { onCopSelectCallback.onCopSelected(copData) }
                // Both outcomes set the visibility, so a recycled row never keeps the warning of
                // an earlier item.
                if (copData.pendingRedemption == true)
                    ivWarning.show()
                else
                    ivWarning.visibility = View.GONE

            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The parent is passed for layout parameters only, since the RecyclerView adds the view
        // itself.
        val binding = CopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CopViewHolder(binding)
    }

    interface OnCopSelectListener {
        fun onCopSelected(item: COPData)
    }

    inner class CopViewHolder(val binding: CopItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout, before any bind tints it, so the non-pending
         * branch can restore the layout's own colors.
         */
        val defaultDetailsColors = binding.txViewDetails.textColors
    }

    private class CopItemsProperty(
        initialValue: List<COPData>,
        private val adapter: CopListAdapter
    ) : ObservableProperty<List<COPData>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<COPData>,
            newValue: List<COPData>
        ) {
            // Every assignment rebinds all rows, even when the new list equals the old one.
            adapter.notifyDataSetChanged()
        }

    }
}
