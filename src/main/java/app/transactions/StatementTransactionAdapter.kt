/*
 * Shows statement transaction records in the same card layout as the detail list, but styles
 * amounts from the credit/debit indicator alone. replaceItems swaps the backing list and rebinds
 * every row. onBindViewHolder fills the amount, divider, title, icon and date for one position.
 */
package app.transactions

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.CrashReporter
import app.auth.FormatUtils
import app.codec4.ImageLoader
import app.databinding.CardBinding
import app.text.StringReplacer
import app.util.ViewUtils
import com.garvanix.android.models.TransactionV2StatementDetailsData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("NotifyDataSetChanged")
internal class StatementTransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. It is only announced to the RecyclerView
     * when it is changed through replaceItems.
     */
    @JvmField
    val items = ArrayList<TransactionV2StatementDetailsData>()

    fun replaceItems(list: List<TransactionV2StatementDetailsData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardBinding.inflate(inflater, parent)
        return StatementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StatementViewHolder
        val item = items[position]
        // Here an indicator of "C" gets the bracketed amount, and every other value, null
        // included, gets the plain amount. unpostedLabel is never set here, so its visibility is
        // whatever the card already had.
        val creditDebitFlag = item.debitCreditInd == "C"
        if (creditDebitFlag) {
            val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
            holder.binding.priceView.text = "(${FormatUtils.formatCurrency(item.currency, amount)})"
            val color: Int = Color.parseColor("#404040")
            holder.binding.priceView.setTextColor(color)
        } else {
            val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
            holder.binding.priceView.text = FormatUtils.formatCurrency(item.currency, amount)
            val color: Int = Color.parseColor("#85BF3F")
            holder.binding.priceView.setTextColor(color)
        }

        // With 6 items size is 5, so only the card at adapter position 5 hides its divider.
        val size = items.size - 1
        val currentPos = holder.adapterPosition
        if (size == currentPos) {
            ViewUtils.gone(holder.binding.divider)
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }

        holder.binding.titleView.text = item.merchantDesc
        ImageLoader.loadBase64OrUrl(holder.binding.imageView, item.icon, false)

        val transactionDate = item.transactionDate
        val inputDateFormat = SimpleDateFormat("yyyyMMdd")
        val outputDateFormat = SimpleDateFormat("dd MMM yyyy")
        val date = try {
            // An empty or malformed date raises ParseException. The exception is logged and the
            // raw string is shown, or empty text for null.
            val value = inputDateFormat.parse(transactionDate ?: "") ?: Date()
            outputDateFormat.format(value)
        } catch (e: ParseException) {
            CrashReporter.logException(e)
            transactionDate ?: ""
        }
        holder.binding.subtitleView.text = date
    }

    override fun getItemCount(): Int {
        return items.size
    }

    internal inner class StatementViewHolder(@JvmField val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)
}
