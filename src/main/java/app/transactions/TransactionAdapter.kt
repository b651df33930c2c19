/*
 * Lists transactions as tappable cards and reports a tapped transaction to the supplied callback.
 * Assigning transactions goes through an observable delegate that triggers a full rebind.
 * onBindViewHolder then fills the amount, title, icon, date-time and divider for each position and
 * wires the tap handler.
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
import app.text.StringUtils2
import app.util.ViewUtils
import com.garvanix.android.models.Transaction
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
internal class TransactionAdapter(@JvmField val callback: TransactionAdapter.OnTransactionSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * afterChange runs on every assignment to transactions, even when the new list is equal to the
   * old one. It does not run when an already assigned list is changed in place.
   */
  private val transactionsDelegate = object : ObservableProperty<List<Transaction>>(
    initialValue = arrayListOf()
  ) {
    override fun afterChange(property: KProperty<*>, oldValue: List<Transaction>, newValue: List<Transaction>) {
      notifyDataSetChanged()
    }
  }

  var transactions: List<Transaction> by transactionsDelegate

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = CardBinding.inflate(inflater, parent)
    return TransactionViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as TransactionViewHolder
    val item = transactions[position]
    // Here "D" gives the bracketed amount, and any other value gives the plain one.
    val creditDebitFlag = item.creditDebitFlag == "D"
    if (creditDebitFlag) {
      val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
      holder.binding.priceView.text = "(${FormatUtils.formatCurrency(item.transactionCurrency, amount)})"
      val color: Int = Color.parseColor("#404040")
      holder.binding.priceView.setTextColor(color)
    } else {
      val amount = StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble()
      holder.binding.priceView.text = FormatUtils.formatCurrency(item.transactionCurrency, amount)
      val color: Int = Color.parseColor("#85BF3F")
      holder.binding.priceView.setTextColor(color)
    }

    // The title falls back in order. A non-empty header is used first. Otherwise the description
    // is passed to StringUtils2.dropLast together with the length of userReferenceNumber (0 when
    // that is null). When the description is empty, "--" is shown.
    holder.binding.titleView.text = if (item.header?.isNotEmpty() == true) {
      item.header
    } else if (item.description.isNotEmpty()) {
      StringUtils2.dropLast(item.userReferenceNumber?.length ?: 0, item.description)
    } else {
      "--"
    }
    ImageLoader.loadUrl(holder.binding.imageView, item.icon)

    val transactionDate = item.transactionDate
    // The input carries time to the second. The output uses a 12-hour clock with an AM/PM marker
    // in the default locale, and a malformed or empty string falls back to the raw value.
    val inputDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
    val outputDateFormat = SimpleDateFormat("dd MMM yyyy hh:mmaa")
    val date = try {
      val value = inputDateFormat.parse(transactionDate ?: "") ?: Date()
      outputDateFormat.format(value)
    } catch (e: ParseException) {
      CrashReporter.logException(e)
      transactionDate ?: ""
    }
    holder.binding.subtitleView.text = date

    // The listener is set again on every bind, so a recycled card reports the item it now shows
    // rather than an earlier one.
    holder.binding.innerCard.setOnClickListener {
      callback.onTransactionSelected(item)
    }

    val size = transactions.size - 1
    val currentPos = holder.adapterPosition
    if (size == currentPos) {
      // The last row uses ViewUtils.invisible, where the other adapters use gone.
      ViewUtils.invisible(holder.binding.divider)
    } else {
      holder.binding.divider.visibility = View.VISIBLE
    }
  }

  override fun getItemCount(): Int {
    return transactions.size
  }

  inner class TransactionViewHolder(@JvmField val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * onTransactionSelected is called once per tap on a card's innerCard, with the transaction bound
   * to that card.
   */
  interface OnTransactionSelectListener {
    fun onTransactionSelected(tx: Transaction)
  }
}
