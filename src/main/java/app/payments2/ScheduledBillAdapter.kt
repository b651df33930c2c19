/*
 * Shows scheduled bill payments as swipeable rows in a RecyclerView. Assigning a new list to
 * transfers makes the property delegate call notifyDataSetChanged, and RecyclerView then calls
 * getItemCount and onBindViewHolder for each visible row. Each bind registers the row's swipe
 * layout with the shared ViewBinderHelper under the biller name, formats the date, status and
 * amount, and attaches click listeners built from this adapter and the row's item. The
 * constructor's listener is held publicly as onTransferSelectCallback, while the click listeners
 * are given the adapter itself.
 */
package app.payments2

import account.picker.ActionClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.DialogAction
import app.auth.FormatUtils
import app.databinding.ItemSwipeBinding
import app.spans.buildSpanText
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.models.ScheduledTransferData
import java.text.SimpleDateFormat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
internal class ScheduledBillAdapter(val onTransferSelectCallback: OnBillSelectListener, private val swipeHelper: ViewBinderHelper) : RecyclerView.Adapter<ScheduledBillAdapter.BillViewHolder>() {

    /**
     * Starts as an empty list. Only assigning a whole new list triggers a redraw, because changing
     * the current list in place never passes through the setter.
     */
    var transfers: List<ScheduledTransferData> by BillListObserver(arrayListOf(), this)

    override fun getItemCount(): Int {
        return transfers.size
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        val bill = transfers[position]
        swipeHelper.d = true
        // The swipe layout is bound under the biller name, or "--" when the biller or its name is
        // null, so the helper tracks each row's swipe state by that key across recycled views.
        swipeHelper.bind(holder.binding.swipeLayout, bill.biller?.name ?: "--")
        swipeHelper.b(bill.biller?.name ?: "--")
        holder.binding.subtitleView.text = bill.biller?.name ?: "--"

        // New formatters are created on every bind. The stored date is read as year-month-day with
        // 24-hour time and shown as day, short month name and year in the default locale. A null
        // nextExecutionDate skips both steps and shows "---".
        val oldDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val newDateFormat = SimpleDateFormat("dd MMM yyyy")
        val dateString = bill.nextExecutionDate?.let {
            oldDateFormat.parse(it)
        }?.let {
            newDateFormat.format(it)
        } ?: "---"

        holder.binding.dateView.text = dateString
        // isRecurring is nullable, so null is treated as non-recurring and takes the else branch.
        if (bill.isRecurring == true) {
            holder.binding.statusView.text = buildSpanText(ScheduledTransferDetailsBuilder())
        } else {
            holder.binding.statusView.text = buildSpanText(DialogAction(1))
        }
        // The %,.2f pattern adds grouping separators and two decimals. For example, an amount of
        // 1234.5 shows as 1,234.50 after the currency symbol in a locale that uses comma grouping.
        holder.binding.titleView.text =
            "${FormatUtils.getCurrencySymbol(bill.currency)} ${String.format("%,.2f", bill.amount?.toDouble())}"

        // Both listeners are rebuilt on every bind with the current bill, so a recycled view never
        // keeps the item it showed before.
        holder.binding.content.setOnClickListener(ActionClickListener(this, bill, 1))
        holder.binding.header.setOnClickListener(ScheduledTransferDeleteClickListener(this, bill))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSwipeBinding.inflate(inflater, parent)
        return BillViewHolder(binding)
    }

    inner class BillViewHolder(val binding: ItemSwipeBinding) : RecyclerView.ViewHolder(binding.rootView)

    interface OnBillSelectListener {
        fun onItemSelected(data: ScheduledTransferData)
        fun onItemRemoved(data: ScheduledTransferData)
    }

    // Redraws the whole list whenever it is replaced.
    private class BillListObserver(initialValue: ArrayList<ScheduledTransferData>, private val adapter: ScheduledBillAdapter) : ObservableProperty<List<ScheduledTransferData>>(initialValue) {
        /**
         * Runs after every assignment, whether or not the new list differs from the old one.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<ScheduledTransferData>, newValue: List<ScheduledTransferData>) {
            adapter.notifyDataSetChanged()
        }
    }
}
