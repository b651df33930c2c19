/*
 * Shows a list of transfer inquiry log entries in a RecyclerView, one card per entry, with the
 * account name, a formatted date and time, a coloured status label and an amount. Assigning a new
 * list to items refreshes every row. onCreateViewHolder builds each row's binding by finding its
 * child views by ID and fails if any of them is absent. onBindViewHolder fills the row and
 * attaches a click listener tied to that entry.
 */
package app.transfer.adapter

import activation.CaptureFlowController
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.auth.FormatUtils
import app.banking.services.ViewInflater
import app.status.ActiveStatusSpan as FundNameObserver
import app.databinding.ItemTransferBinding
import app.spans.buildSpanText
import views.ViewFinder
import carbon.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.InquiryLogsData
import java.text.SimpleDateFormat
import kotlin.properties.Delegates
import app.status.BlockedStatusSpan as CancelCallback

@SuppressLint("NotifyDataSetChanged")
class TransferLogAdapter(
    val onTransferSelectCallback: OnTransferSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassigning the property triggers notifyDataSetChanged; adding to or removing from the
     * current list in place does not refresh the view.
     */
    var items: MutableList<InquiryLogsData> by Delegates.observable(ArrayList<InquiryLogsData>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    inner class TransferViewHolder(val binding: ItemTransferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind recolours the card, so the default
         * status branch can restore the layout colour on a recycled row.
         */
        val defaultCardColor = binding.statusCard.cardBackgroundColor
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast to TransferViewHolder holds for
        // this adapter.
        val vh = holder as TransferViewHolder
        val item = items[position]

        with(vh.binding) {

            accountNameText.text = item.accountName

            val inputFormatDate = SimpleDateFormat("yyyy-MM-dd")
            val outputFormatDate = SimpleDateFormat("dd MMM yyyy")
            val inputFormatTime = SimpleDateFormat("HHmmss")
            val outputFormatTime = SimpleDateFormat("hh:mm a")
            // Date and time fall back to --- independently, so a row can show --- 02:30 PM. A time
            // of 143005 becomes 02:30 PM, and text that does not fit the input pattern makes parse
            // throw ParseException.
            val date = item.transactionDate?.let { inputFormatDate.parse(it)?.let { outputFormatDate.format(it) } } ?: "---"
            val time = item.transactionTime?.let { inputFormatTime.parse(it)?.let { outputFormatTime.format(it) } } ?: "---"
            dateTimeText.text = "$date $time"

            // Matching is exact and case-sensitive. Any other status, including null, gets the
            // default label and the card colour the layout gave the row.
            when (item.status) {
                "Withdrawn" -> {
                    statusText.text = buildSpanText(CaptureFlowController(2))
                    statusCard.setCardBackgroundColor(Color.parseColor("#E8F5E9"))
                }

                "Blocked" -> {
                    statusText.text = buildSpanText(CancelCallback(1))
                    statusCard.setCardBackgroundColor(Color.RED)
                }

                "Expired" -> {
                    statusText.text = buildSpanText(ItemBuilderOne())
                    statusCard.setCardBackgroundColor(Color.parseColor("#F3DADC"))
                }

                "Deleted" -> {
                    statusText.text = buildSpanText(ItemBuilderTwo())
                    statusCard.setCardBackgroundColor(Color.LTGRAY)
                }

                "Cancelled" -> {
                    statusText.text = buildSpanText(ItemBuilderByIndex(0))
                    statusCard.setCardBackgroundColor(Color.LTGRAY)
                }

                else -> {
                    statusText.text = buildSpanText(FundNameObserver())
                    statusCard.setCardBackgroundColor(vh.defaultCardColor)
                }
            }

            // A null amount clears the text rather than leaving the recycled row's previous value.
            amountText.text =
                item.amount?.let { FormatUtils.formatCurrency("", it.toDouble()) }

            // A new listener is attached on each bind, so a click refers to this position's
            // current item and not one the recycled row showed before.
            itemContainer.setOnClickListener(InquiryLogClickListener(this@TransferLogAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate2(parent, "parent", R.layout.item_transfer, parent, false)
        // Look up each required child view; the first one missing is reported by its ID
        var missingId = 2131427336
        val itemContainer = ViewFinder.findChildView(2131427336, view) as LinearLayoutCompat?
        if (itemContainer != null) {
            missingId = 2131429285
            val statusCard = ViewFinder.findChildView(2131429285, view) as MaterialCardView?
            if (statusCard != null) {
                missingId = 2131430108
                val accountNameText = ViewFinder.findChildView(2131430108, view) as AppCompatTextView?
                if (accountNameText != null) {
                    missingId = 2131430131
                    val amountText = ViewFinder.findChildView(2131430131, view) as AppCompatTextView?
                    if (amountText != null) {
                        missingId = 2131430617
                        val dateTimeText = ViewFinder.findChildView(2131430617, view) as AppCompatTextView?
                        if (dateTimeText != null) {
                            missingId = 2131430619
                            val statusText = ViewFinder.findChildView(2131430619, view) as AppCompatTextView?
                            if (statusText != null) {
                                // The root view is cast to the carbon FrameLayout the binding
                                // expects; reaching this point means all six child views were
                                // found.
                                val binding = ItemTransferBinding(
                                    view as FrameLayout,
                                    itemContainer,
                                    statusCard,
                                    accountNameText,
                                    amountText,
                                    dateTimeText,
                                    statusText
                                )
                                return TransferViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the lookup that returned null, so the message names that
        // view's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Callback contract for a chosen entry; the adapter holds one as onTransferSelectCallback.
     */
    interface OnTransferSelectListener {
        fun onTransferSelected(item: InquiryLogsData)
    }
}
