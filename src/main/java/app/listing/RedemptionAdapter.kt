/*
 * Adapter that shows redemption records as tappable cards. Assigning items refreshes the whole
 * list. onCreateViewHolder inflates the card layout, checks every required child view and throws
 * with the name of the first one missing. onBindViewHolder fills in the COP number, amount,
 * formatted date and a status span, and gives the inner card a background that matches the
 * redemption type. Each holder records the inner card's starting background so unknown types can
 * restore it, and taps on the container pass the row's record to selectCallback.
 */
package app.listing

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.FormatUtils as CurrencyUtils
import app.banking.services.ViewInflater
import app.databinding.RedemptionCardBinding
import app.spans.buildSpanText
import app.status.PartialStatusSpan
import app.text2.StringFormatter
import app.util.StringUtils
import views.ViewFinder as ChildViews
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.RedemptionCOPData
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class RedemptionAdapter(selectCallback: OnRedemptionSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassigning the property notifies the adapter, and every row is then redrawn; changing
     * the assigned list in place triggers no refresh.
     */
    var items: List<RedemptionCOPData> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    val selectCallback: OnRedemptionSelectListener

    fun interface OnRedemptionSelectListener {
        fun onRedemptionSelected(redemption: RedemptionCOPData)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RedemptionViewHolder
        val redemptionData = items[position]
        with(holder.binding) {
            // A null copNo is still printed, as the text "COP No. null".
            copNoText.text =
                "COP No. " + redemptionData.copNo
            val amountPrefix = StringBuilder()
                .append(CurrencyUtils.getCurrencySymbol(redemptionData.currency?.name))
                .append(' ')
            // The pattern groups thousands and keeps two decimals after the symbol and a space, so
            // an amount of 1234.5 reads as the symbol followed by 1,234.50, with separators taken
            // from the default locale.
            amountText.text =
                StringFormatter.appendFormat(
                    1,
                    "%,.2f",
                    amountPrefix,
                    arrayOf<Any?>(redemptionData.originalAmount?.toDouble())
                )

            // toString turns a null date into "null", so it is not treated as pending and ends as
            // "---" below; "Pending" counts in any letter case.
            val isPending = StringUtils.toLowerCase(redemptionData.transactionDate.toString()) == "pending"
            dateText.text =
                if (isPending) "Pending" else {
                    // The formats are rebuilt on each bind and use the default locale, so month
                    // abbreviations follow the device. An input whose start does not match
                    // "yyyy-MM-dd HH:mm:ss" makes parse throw ParseException, and "---" is shown.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val outputFormat = SimpleDateFormat("dd MMM yyyy")
                    // A date that parses is shown as day, abbreviated month and four-digit year.
                    redemptionData.transactionDate
                        ?.let {
                            try {
                                inputFormat.parse(it)?.let { date -> outputFormat.format(date) }
                            } catch (e: ParseException) {
                                null
                            }
                        }
                        ?: "---"
                }

            // Set status text and card color based on redemption type
            val offerText = StringUtils.toLowerCase(redemptionData.redemptionType.toString())
            // Matching is case-insensitive. A null type becomes "null" and falls into else, which
            // sets the status span and restores the card's original color.
            when (offerText) {
                "full" -> {
                    statusText.text = buildSpanText(InfoSheetBuilder(0))
                    // Every branch sets a background, so a recycled card never keeps the color of
                    // the row it showed before.
                    card.setCardBackgroundColor(Color.parseColor("#E6EEFC"))
                }

                "pending" -> {
                    statusText.text = buildSpanText(PendingStatusSpan())
                    card.setCardBackgroundColor(Color.parseColor("#8f8f8f"))
                }

                "partial" -> {
                    statusText.text = buildSpanText(PartialStatusSpan())
                    card.setCardBackgroundColor(Color.parseColor("#EBF7F9"))
                }

                else -> {
                    statusText.text = buildSpanText(DefaultStatusSpan())
                    // defaultCardColor was read when the holder was built, before any bind could
                    // change it.
                    card.setCardBackgroundColor(holder.defaultCardColor)
                }
            }

            // The listener is replaced on every bind, so taps report the record the card currently
            // shows.
            container.setOnClickListener { selectCallback.onRedemptionSelected(redemptionData) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate2(
            parent,
            "parent",
            2131624438,
            parent,
            false
        )
        // ID reported when a required child view is missing
        var missingId = 2131427336
        // missingId is moved ahead of each lookup, so the exception names the first absent view.
        val container = ChildViews.findChildView(2131427336, view) as LinearLayoutCompat?
        if (container != null) {
            missingId = 2131428591
            // These two text views must exist, but neither is kept; the binding receives only the
            // views captured further down.
            if ((ChildViews.findChildView(2131428591, view) as AppCompatTextView?) != null) {
                missingId = 2131428658
                if ((ChildViews.findChildView(2131428658, view) as AppCompatTextView?) != null) {
                    missingId = 2131429285
                    // card is a child MaterialCardView separate from the root, and it is the view
                    // whose background onBindViewHolder recolors.
                    val card = ChildViews.findChildView(2131429285, view) as MaterialCardView?
                    if (card != null) {
                        // The root must itself be a MaterialCardView; it becomes the holder's
                        // itemView through binding.root.
                        val root = view as MaterialCardView
                        missingId = 2131430108
                        val copNoText = ChildViews.findChildView(2131430108, view) as AppCompatTextView?
                        if (copNoText != null) {
                            missingId = 2131430133
                            val amountText = ChildViews.findChildView(2131430133, view) as AppCompatTextView?
                            if (amountText != null) {
                                missingId = 2131430217
                                val dateText = ChildViews.findChildView(2131430217, view) as AppCompatTextView?
                                if (dateText != null) {
                                    missingId = 2131430619
                                    val statusText = ChildViews.findChildView(2131430619, view) as AppCompatTextView?
                                    if (statusText != null) {
                                        val binding = RedemptionCardBinding(
                                            root,
                                            container,
                                            card,
                                            copNoText,
                                            amountText,
                                            dateText,
                                            statusText
                                        )
                                        return RedemptionViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into its package:type/name form for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class RedemptionViewHolder(val binding: RedemptionCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once per holder, so it holds the layout's own color; the else branch of
         * onBindViewHolder restores it.
         */
        val defaultCardColor = binding.card.cardBackgroundColor
    }

    init {
        this.selectCallback = selectCallback
    }
}
