/*
 * Shows banks in a RecyclerView, each row with a logo, a name and a tap callback to the
 * BankClickListener given at construction. setBanks swaps in a new list, and the observable
 * delegate redraws every row. onCreateViewHolder checks the inflated card_item layout before
 * onBindViewHolder fills each row by position.
 */
package app.cardless.bank

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.codec4.ImageLoader
import app.databinding.CardItemBinding2 as CardItemBinding
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.R
import com.garvanix.android.models.BankData
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class BankListAdapter(val listener: BankClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of the same list, triggers a full notifyDataSetChanged. Changes made
     * inside a list after it is assigned are never announced, so callers must pass a new list
     * through setBanks.
     */
    private var bankList: List<BankData> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    fun setBanks(newBankList: List<BankData>) {
        bankList = newBankList
    }

    override fun getItemCount(): Int = bankList.size

    inner class BankViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bank: BankData) {
            // A non-empty logoUrl always wins. A null or empty one falls back to a bundled
            // drawable chosen by shortName: "PNBSB" gives pnbsb_logo_large, and any unlisted or
            // null name gives pnb_logo.
            if (!bank.logoUrl.isNullOrEmpty()) {
                ImageLoader.loadBase64OrUrl(binding.icon, bank.logoUrl as String, true)
            } else {
                val iconist = when (bank.shortName) {
                    "PNB" -> R.drawable.pnb_logo_large
                    "PNBSB" -> R.drawable.pnbsb_logo_large
                    else -> R.drawable.pnb_logo
                }
                ImageLoader.loadResource(binding.icon, iconist)
            }
            binding.title.text = bank.name
            // Each bind replaces the listener left from the row's previous bank, so a recycled
            // holder reports the bank it now shows.
            binding.content.setOnClickListener {
                listener.onBankClick(bank)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false)
        val layout = view as ConstraintLayout
        // missingId moves forward before each lookup, so the exception names the first view that
        // is absent. With card_view present but no icon, it reports icon.
        var missingId = R.id.card_view
        // The card view is required in the layout but not kept in the binding
        if (view.findViewById<MaterialCardView>(R.id.card_view) != null) {
            missingId = R.id.icon
            val icon = view.findViewById<AppCompatImageView>(R.id.icon)
            if (icon != null) {
                missingId = R.id.title
                val title = view.findViewById<AppCompatTextView>(R.id.title)
                if (title != null) {
                    return BankViewHolder(CardItemBinding(layout, layout, icon, title))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The cast holds because onCreateViewHolder only returns BankViewHolder, and position must
     * stay below getItemCount.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BankViewHolder).bind(bankList[position])
    }

    interface BankClickListener {
        fun onBankClick(bankData: BankData)
    }
}
