/*
 * Shows scheduled transfers as swipeable RecyclerView rows, using the same item binding and bind
 * flow as the bill list but keyed and labelled by destination account name. Replacing transfers
 * triggers a full redraw through the property delegate. Each bind then registers the row with the
 * shared ViewBinderHelper, formats the row, and wires its two click listeners from this adapter
 * and the bound transfer. Here the row body gets ScheduledTransferRemoveClickListener and the
 * header gets ScheduledTransferEditClickListener.
 */
package app.payments2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.FormatUtils
import app.databinding.ItemSwipeBinding
import app.spans.buildSpanText
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.models.ScheduledTransferData
import java.text.SimpleDateFormat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
internal class ScheduledTransferAdapter(val onTransferSelectCallback: OnTransferSelectListener, private val swipeHelper: ViewBinderHelper) : RecyclerView.Adapter<ScheduledTransferAdapter.TransferViewHolder>() {

    /**
     * Starts empty. Only assigning a new list notifies the view, because adding to or removing
     * from the current list bypasses the delegate's setter.
     */
    var transfers: List<ScheduledTransferData> by TransferListObserver(arrayListOf(), this)

    override fun getItemCount(): Int {
        return transfers.size
    }

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        val transfer = transfers[position]
        swipeHelper.d = true
        // destinationAccountName is passed with no fallback and serves as the swipe-state key, so
        // two rows with the same account name share one key in the helper.
        swipeHelper.bind(holder.binding.swipeLayout, transfer.destinationAccountName)
        swipeHelper.b(transfer.destinationAccountName)
        holder.binding.subtitleView.text = transfer.destinationAccountName

        // The stored text is parsed with the year-month-day 24-hour pattern and re-emitted as day,
        // short month and year in the default locale. A null date falls through both lets to
        // "---".
        val oldDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val newDateFormat = SimpleDateFormat("dd MMM yyyy")
        val dateString = transfer.nextExecutionDate?.let {
            oldDateFormat.parse(it)
        }?.let {
            newDateFormat.format(it)
        } ?: "---"

        holder.binding.dateView.text = dateString
        // A null isRecurring counts as false, so those rows get the ScheduledTransferMenuBuilder
        // text.
        if (transfer.isRecurring == true) {
            holder.binding.statusView.text = buildSpanText(ScheduledTransferDetailsBuilder())
        } else {
            holder.binding.statusView.text = buildSpanText(ScheduledTransferMenuBuilder())
        }
        // With comma grouping and two decimals, an amount of 1000000 becomes 1,000,000.00 and an
        // amount of 50 becomes 50.00, each prefixed by the currency symbol and a space.
        holder.binding.titleView.text =
            "${FormatUtils.getCurrencySymbol(transfer.currency)} ${String.format("%,.2f", transfer.amount?.toDouble())}"

        // The listeners are recreated on every bind, so each one captures the transfer now shown
        // in this view rather than one from an earlier position.
        holder.binding.content.setOnClickListener(ScheduledTransferRemoveClickListener(this, transfer))
        holder.binding.header.setOnClickListener(ScheduledTransferEditClickListener(this, transfer))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSwipeBinding.inflate(inflater, parent)
        return TransferViewHolder(binding)
    }

    inner class TransferViewHolder(val binding: ItemSwipeBinding) : RecyclerView.ViewHolder(binding.rootView)

    interface OnTransferSelectListener {
        fun onItemSelected(data: ScheduledTransferData)
        fun onItemRemoved(data: ScheduledTransferData)
    }

    // Redraws the whole list whenever it is replaced.
    private class TransferListObserver(initialValue: ArrayList<ScheduledTransferData>, private val adapter: ScheduledTransferAdapter) : ObservableProperty<List<ScheduledTransferData>>(initialValue) {
        /**
         * Redraws every row even when only one entry changed, because the callback receives no
         * position information to pass on.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<ScheduledTransferData>, newValue: List<ScheduledTransferData>) {
            adapter.notifyDataSetChanged()
        }
    }
}
