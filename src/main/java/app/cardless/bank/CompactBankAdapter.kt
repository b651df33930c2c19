/*
 * Shows banks as split_layout rows with a logo and a name. Taps on the right container go through
 * a BankClickHandler of type 0 to the CompactBankClickListener. setBanks redraws every row, and
 * view creation checks for the icon and title views before it builds the holder.
 */
package app.cardless.bank

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.codec4.ImageLoader
import app.databinding.SplitLayoutBinding
import com.garvanix.android.R
import com.garvanix.android.models.BankData
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class CompactBankAdapter(val listener: CompactBankClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, including an equal list, redraws all rows through notifyDataSetChanged.
     */
    private var bankList: List<BankData> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    fun setBanks(newBankList: List<BankData>) {
        bankList = newBankList
    }

    override fun getItemCount(): Int = bankList.size

    /**
     * The holder's itemView is leftContainer, while bind wires taps only on rightContainer.
     */
    inner class CompactBankViewHolder(val binding: SplitLayoutBinding) :
        RecyclerView.ViewHolder(binding.leftContainer) {
        fun bind(bank: BankData) {
            if (!bank.logoUrl.isNullOrEmpty()) {
                ImageLoader.loadBase64OrUrl(binding.icon, bank.logoUrl as String, true)
            } else {
                // Used only when logoUrl is null or empty. For example, shortName "PNB" picks
                // pnb_logo_large, and any unlisted value picks pnb_logo.
                val iconist = when (bank.shortName) {
                    "PNB" -> R.drawable.pnb_logo_large
                    "PNBSB" -> R.drawable.pnbsb_logo_large
                    else -> R.drawable.pnb_logo
                }
                ImageLoader.loadResource(binding.icon, iconist)
            }
            binding.label.text = bank.name
            // Type 0 with this adapter as owner makes BankClickHandler cast back to it and call
            // listener.onBankClick with this bank. Each bind makes a new handler, so a recycled
            // row always reports its current bank.
            binding.rightContainer.setOnClickListener(BankClickHandler(0, bank, this@CompactBankAdapter))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.split_layout, parent, false)
        val container = view as LinearLayoutCompat
        // Starts at icon because that is the first lookup, then moves to title once icon is found.
        // The thrown message therefore names the first missing view.
        var missingId = R.id.icon
        val icon = view.findViewById<AppCompatImageView>(R.id.icon)
        if (icon != null) {
            missingId = R.id.title
            val label = view.findViewById<AppCompatTextView>(R.id.title)
            if (label != null) {
                return CompactBankViewHolder(SplitLayoutBinding(container, container, icon, label))
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only CompactBankViewHolder is ever created here, so the cast holds for every holder this
     * adapter receives.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CompactBankViewHolder).bind(bankList[position])
    }

    interface CompactBankClickListener {
        fun onBankClick(bankData: BankData)
    }
}
