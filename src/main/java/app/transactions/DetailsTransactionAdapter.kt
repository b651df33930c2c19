/*
 * Shows a list of transaction detail records as cards, filling each card's amount, title, icon and
 * date from one record. replaceItems swaps the whole backing list and triggers a full rebind.
 * RecyclerView then calls onCreateViewHolder to inflate CardBinding cards and onBindViewHolder to
 * fill one card by position. Amount styling depends on the debit/credit indicator and the group
 * together, which gives four combinations.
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
import com.garvanix.android.models.TransactionV2DetailsData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("NotifyDataSetChanged")
internal class DetailsTransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It is exposed directly, so changes
     * made to it without replaceItems are not announced to the RecyclerView.
     */
    @JvmField
    val items = ArrayList<TransactionV2DetailsData>()

    /**
     * Copies the given list's elements rather than keeping the list itself, then redraws every
     * row. Passing an empty list empties the view.
     */
    fun replaceItems(list: List<TransactionV2DetailsData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardBinding.inflate(inflater, parent)
        return DetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DetailsViewHolder
        val item = items[position]
        // Only an indicator of exactly "D" takes the plain-amount branch; any other value, null
        // included, takes the bracketed branch.
        val creditDebitFlag = item.debitCreditInd == "D"
        if (creditDebitFlag) {
            // Each of the four branches sets the text, the color and the label visibility, so a
            // recycled card never keeps the previous row's styling.
            if (item.group == "unposted") {
                val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
                holder.binding.priceView.text = FormatUtils.formatCurrency(item.currency, amount)
                val color: Int = Color.parseColor("#8f8f8f")
                holder.binding.priceView.setTextColor(color)
                holder.binding.unpostedLabel.visibility = View.VISIBLE
            } else {
                val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
                holder.binding.priceView.text = FormatUtils.formatCurrency(item.currency, amount)
                val color: Int = Color.parseColor("#85BF3F")
                holder.binding.priceView.setTextColor(color)
                holder.binding.unpostedLabel.visibility = View.GONE
            }
        } else {
            if (item.group == "unposted") {
                val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
                holder.binding.priceView.text = "(${FormatUtils.formatCurrency(item.currency, amount)})"
                val color: Int = Color.parseColor("#8f8f8f")
                holder.binding.priceView.setTextColor(color)
                holder.binding.unpostedLabel.visibility = View.VISIBLE
            } else {
                val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
                holder.binding.priceView.text = "(${FormatUtils.formatCurrency(item.currency, amount)})"
                val color: Int = Color.parseColor("#404040")
                holder.binding.priceView.setTextColor(color)
                holder.binding.unpostedLabel.visibility = View.GONE
            }
        }
        // The divider is hidden only on the last row. With 5 items size is 4, so the card at
        // adapter position 4 loses its divider and every other card shows it again.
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
        // Both formats use the default locale, so the month abbreviation follows the device
        // language.
        val inputDateFormat = SimpleDateFormat("yyyyMMdd")
        val outputDateFormat = SimpleDateFormat("dd MMM yyyy")
        val date = try {
            // An empty or unparseable date raises ParseException. The exception is then logged and
            // the raw date string is shown instead, or empty text when the date is null.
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

    internal inner class DetailsViewHolder(@JvmField val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)
}
