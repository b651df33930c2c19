/*
 * Shows fund holdings as rows and reports taps through the listener it was built with. setItems
 * replaces the list and redraws it. onBindViewHolder fills either a placeholder or a fund row, and
 * for a fund row it attaches a FundTouchListener carrying the holder, the adapter and the data.
 */
package app.accounts.list

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.getCurrencySymbol
import app.codec4.loadResourceId
import app.databinding.ListItemBinding2
import app.res.ResourceCompat
import app.util.normalized
import app.util.setInvisible
import com.garvanix.android.R
import com.garvanix.android.models.FundData

@SuppressLint("NotifyDataSetChanged")
internal class FundAdapter(val listener: OnFundClickListener) : RecyclerView.Adapter<FundAdapter.FundViewHolder>() {
    private val items = ArrayList<FundData>()

    inner class FundViewHolder(@JvmField val binding: ListItemBinding2): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = this.items.size

    /**
     * Copies the given funds into items and rebinds every visible row. An empty list shows no
     * rows.
     */
    fun setItems(datas: List<FundData>) {
        this.items.clear()
        this.items.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        val binding = ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return FundViewHolder(binding)
    }

    @Suppress("ImplicitArgToStringOfLambda")
    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val data = this.items[position]
        val binding = holder.binding
        val context = binding.root.context
        // A row counts as a placeholder only when its string form is empty and isEmpty is also
        // true. Any other row binds as a fund.
        if (data.toString().isEmpty() && data.isEmpty) {
            binding.statusText.text = context.getString(R.string.general_n_a)
            binding.statusText.isAllCaps = true
            binding.dateText.text = context.getString(R.string.new_handler_sign)
            binding.dateText.typeface = ResourceCompat.getFont(context, R.font.goodheadpro_round_light)
            binding.dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.titleText.setInvisible()
            binding.logoImage.loadResourceId(R.drawable.ic_empty_account)
            return
        }

        binding.statusText.text = data.fundName
        // Cleared first so that a row matching neither case below shows no amount or symbol left
        // from a recycled holder.
        binding.dateText.text = ""
        binding.noteText.text = ""
        // A null currency, or any name other than PHP, gets the dollar fund icon.
        when(data.currency?.name) {
            "PHP" -> binding.logoImage.loadResourceId(R.drawable.fund_peso)
            else -> binding.logoImage.loadResourceId(R.drawable.fund_dollar)
        }
        // The text of exist is normalized before matching. Any value other than the two cases
        // leaves only the name and icon set.
        when(data.exist.toString().normalized()) {
            "market value" -> {
                binding.titleText.text = "Total Market Value"
                // Grouping and two decimals, so 2500.456 shows as 2,500.46 with comma separators.
                binding.dateText.text = String.format("%,.2f", data.totalMarketValue?.toDouble())
                // getCurrencySymbol is called on a nullable String here, since currency may be
                // null.
                binding.noteText.text = (data.currency?.name).getCurrencySymbol()
            }
            "pending" -> { binding.titleText.text = data.pendingValue }
        }
        binding.mainLayout.setOnTouchListener(FundTouchListener(holder, this, data))
    }

    interface OnFundClickListener {
        fun onItemClick(data: FundData)
    }
}
