/*
 * Shows a list of accounts as rows, one per CalbeTiaAccount, and reports taps back through the
 * listener it was built with. setItems replaces the whole list. onBindViewHolder then fills either
 * a placeholder row or a full account row and attaches a CalbeTiaTouchListener that carries the
 * holder, the adapter and the account. The listener field is public because ActionRunnable with
 * type 0 calls its onItemClick with a row's account.
 */
package app.accounts.list

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.getCurrencySymbol
import app.auth.maskAllButLast4
import app.codec4.loadResourceId
import app.databinding.ListItemBinding2
import app.res.ResourceCompat
import app.util.setInvisible
import com.garvanix.android.R
import com.garvanix.android.models.CalbeTiaAccount

@SuppressLint("NotifyDataSetChanged")
internal class CalbeTiaAdapter(val listener: OnCalbeTiaClickListener) : RecyclerView.Adapter<CalbeTiaAdapter.CalbeTiaViewHolder>() {
    /**
     * Owned by the adapter. setItems copies the caller's elements into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private val items = ArrayList<CalbeTiaAccount>()

    inner class CalbeTiaViewHolder(@JvmField val binding: ListItemBinding2): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = this.items.size

    /**
     * Clears and refills items, then notifyDataSetChanged makes every visible row rebind. An empty
     * list leaves the adapter with no rows.
     */
    fun setItems(datas: List<CalbeTiaAccount>) {
        this.items.clear()
        this.items.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalbeTiaViewHolder {
        val binding = ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return CalbeTiaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalbeTiaViewHolder, position: Int) {
        val data = this.items[position]
        val binding = holder.binding
        val context = binding.root.context
        // A placeholder row shows N/A, clears any earlier touch listener and returns.
        if (data.isEmpty) {
            binding.statusText.text = context.getString(R.string.general_n_a)
            binding.statusText.isAllCaps = true
            binding.dateText.text = context.getString(R.string.new_handler_sign)
            binding.dateText.typeface = ResourceCompat.getFont(context, R.font.goodheadpro_round_light)
            binding.dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.titleText.setInvisible()
            binding.logoImage.loadResourceId(R.drawable.ic_empty_account)
            binding.contentFrame.setOnTouchListener(null)
            return
        }

        // Any currency name other than PHP gets the dollar card icon.
        when(data.getFormatCurrency().name) {
            "PHP" -> binding.logoImage.loadResourceId(R.drawable.card_peso)
            else -> binding.logoImage.loadResourceId(R.drawable.card_dollar)
        }
        binding.titleText.text = "Principal amount"
        // Set back to visible because a recycled holder may last have shown a placeholder, which
        // hid the title.
        binding.titleText.visibility = View.VISIBLE
        binding.statusText.text = data.formatDisplayAccountName
        // Shows the currency code, a space, then the account number passed through
        // maskAllButLast4.
        binding.priceText.text = "${data.getFormatCurrency().name} ${data.accountNumber.maskAllButLast4()}"
        binding.noteText.text = data.getFormatCurrency().name.getCurrencySymbol()
        // A null balance shows 0.00. Otherwise the balance is formatted with grouping and two
        // decimals, so 1234567.5 becomes 1,234,567.50, with separators following the default
        // locale.
        binding.dateText.text = data.balance?.let { String.format("%,.2f", it.toDouble()) } ?: "0.00"

        // Replaces any listener left from the holder's previous row, so a tap reports this row's
        // account.
        binding.contentFrame.setOnTouchListener(CalbeTiaTouchListener(holder, this, data))
    }

    interface OnCalbeTiaClickListener {
        fun onItemClick(data: CalbeTiaAccount)
    }
}
