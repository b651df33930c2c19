/*
 * Lists settlement accounts, each row showing a styled note, an icon chosen from the account's
 * product image key, and a tap target that reports the account. Assigning `accounts` rebinds every
 * row. The note is the product description followed by a block from SettlementDetailsFormatter,
 * built in the theme colour and font. Each bind attaches a new click listener that holds that
 * row's data.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.R
import com.garvanix.android.models.SettlementAccountData
import app.databinding.SummaryItemBinding
import app.codec4.ImageLoader.loadResource
import kotlin.properties.Delegates
import app.spans.appendBlock
import app.spans.buildSpanText

@SuppressLint("NotifyDataSetChanged")
class SettlementAccountAdapter(
    @JvmField val context: Context,
    @JvmField val onSettlementAccountModeSelectCallback: SettlementAccountSelectCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, so all rows rebind. Changing a list's contents
     * without assigning it again is not observed.
     */
    var accounts: List<SettlementAccountData> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SettlementAccountViewHolder
        val data = accounts[position]
        viewHolder.binding.run {
            note.text = buildSpanText {
                color = context.getColor(R.color.theme_primary)
                drawable = androidx.core.content.res.ResourcesCompat.getFont(context, 2131296277)
                appendText(data.productDescription.toString())
                // The formatter's block is appended after the description and receives this
                // adapter as well as the row's data.
                appendBlock(SettlementDetailsFormatter(data, this@SettlementAccountAdapter))
            }

            val productImage = data.productImage
            val startIcon = viewHolder.binding.startIcon

            // Unknown or missing product images fall back to a generic icon
            if (productImage != null) {
                // Keys must match exactly and are case-sensitive. Both "pnb_debit_mastercard" and
                // "pnb_pal_mabuhay_miles_debit_mc" load the same debit Mastercard drawable.
                when (data.productImage) {
                    "green_checkbook" -> loadResource(startIcon, R.drawable.green_checkbook)
                    "black_checkbook" -> loadResource(startIcon, R.drawable.svc_bluechkbk_cc)
                    "pnb_debit_mastercard" -> loadResource(startIcon, R.drawable.ic_pnb_debit_mastercard)
                    "blue_checkbook" -> loadResource(startIcon, R.drawable.svc_bluechkbk_ace)
                    "green_passbook" -> loadResource(startIcon, R.drawable.green_passbook)
                    "pnb_pal_mabuhay_miles_debit_mc" -> loadResource(startIcon, R.drawable.ic_pnb_debit_mastercard)
                    "blue_passbook" -> loadResource(startIcon, R.drawable.svc_bluepassbk_ace)
                    "proprietary_card_pnb_debit_card" -> loadResource(startIcon, R.drawable.ic_pnb_debit_card_grey_resize)
                    else -> loadResource(startIcon, 2131231227)
                }
            } else {
                loadResource(startIcon, 2131231227)
            }

            // The listener is rebuilt on each bind, so a tap reports the account currently shown
            // in the row.
            body.setOnClickListener(SettlementClickListener(data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SettlementAccountViewHolder(binding)
    }

    private inner class SettlementClickListener(private val data: SettlementAccountData) : View.OnClickListener {
        override fun onClick(view: View) {
            onSettlementAccountModeSelectCallback.onSettlementAccountSelected(data)
        }
    }

    inner class SettlementAccountViewHolder(val binding: SummaryItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface SettlementAccountSelectCallback {
        /**
         * The parameter is nullable, but this adapter always passes the non-null account bound to
         * the tapped row.
         */
        fun onSettlementAccountSelected(data: SettlementAccountData?)
    }
}
