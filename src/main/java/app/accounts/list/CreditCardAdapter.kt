/*
 * Shows card accounts as rows and reports taps through the listener it was built with. setItems
 * replaces the whole list and redraws it. onBindViewHolder picks one of three layouts per row: a
 * placeholder for empty entries, a locked row showing remarks, or an unlocked row whose content
 * depends on the card status. Locked rows get a CardTouchListener and unlocked rows a
 * CardDelayedTouchListener, each given the binding, the adapter and the row's data. Placeholder
 * rows have their touch listener removed.
 */
package app.accounts.list

import android.annotation.SuppressLint
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.getCurrencySymbol
import app.auth.maskAllButLast4
import app.codec4.loadBase64OrUrl
import app.codec4.loadResourceId
import app.codec4.loadUrl
import app.databinding.ListItemBinding2
import app.res.ResourceCompat
import crypto.CipherHolder as CipherUtils
import app.util.setGone
import app.util.setInvisible
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.ProductIcon

@SuppressLint("NotifyDataSetChanged")
internal class CreditCardAdapter(val listener: OnCardClickListener) : RecyclerView.Adapter<CreditCardAdapter.CardViewHolder>() {
    private val items = ArrayList<CardAccountData>()

    inner class CardViewHolder(val binding: ListItemBinding2): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = this.items.size

    /**
     * Replaces all rows at once. notifyDataSetChanged rebinds every visible row rather than
     * animating single changes.
     */
    fun setItems(datas: List<CardAccountData>) {
        this.items.clear()
        this.items.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return CardViewHolder(binding)
    }

    @Suppress("DEPRECATION")
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val data = this.items[position]
        val binding = holder.binding
        val context = binding.root.context
        // These are read before the placeholder check, so productDetail and its creditCardProduct
        // are evaluated even for empty rows.
        val card = data.productDetail
        val cc = card.creditCardProduct

        // Placeholder rows show N/A, drop any touch listener a recycled holder carried, and stop
        // here.
        if (data.isEmpty) {
            binding.statusText.text = context.getString(R.string.general_n_a)
            binding.statusText.isAllCaps = true
            binding.dateText.text = context.getString(R.string.new_handler_sign)
            binding.dateText.typeface = ResourceCompat.getFont(context, R.font.goodheadpro_round_light)
            binding.dateText.setTextSize(COMPLEX_UNIT_SP, 14f)
            binding.titleText.setInvisible()
            binding.logoImage.loadResourceId(R.drawable.ic_empty_account)
            binding.contentFrame.setOnTouchListener(null)
            return
        }

        // Locked cards skip the status handling below. They show the remarks in the amount slot,
        // in light grey and a smaller light font.
        if (data.isLocked) {
            binding.listLayout.show()
            binding.statusText.text = data.formatProductDescription

            // The stored card number goes through CipherUtils.decrypt and then maskAllButLast4,
            // and is prefixed by the account currency code and a space.
            binding.priceText.text = "${data.accountCurrency} ${CipherUtils.decrypt(data.cardNumber).maskAllButLast4()}"
            binding.dateText.text = data.remarks

            binding.dateText.setTextColor(binding.dateText.context.getColor(R.color.colorLightGrey))
            binding.dateText.typeface = ResourceCompat.getFont(context, R.font.goodheadpro_round_light)
            binding.dateText.setTextSize(COMPLEX_UNIT_SP, 14f)
            binding.titleText.setInvisible()

            // URL icons load cc.iconUrl through loadBase64OrUrl, and the four card brand icons
            // load cc.s3Icon. Any other icon value falls back to the bundled credit card drawable.
            when (data.productIcon) {
                ProductIcon.URL -> binding.logoImage.loadBase64OrUrl(cc.iconUrl, false)
                ProductIcon.VISA -> binding.logoImage.loadUrl(cc.s3Icon)
                ProductIcon.MASTERCARD -> binding.logoImage.loadUrl(cc.s3Icon)
                ProductIcon.UNIONPAY -> binding.logoImage.loadUrl(cc.s3Icon)
                ProductIcon.JCB -> binding.logoImage.loadUrl(cc.s3Icon)
                else -> binding.logoImage.loadResourceId(R.drawable.credit_card)
            }

            // Touch listener for the locked state
            binding.contentFrame.setOnTouchListener(CardTouchListener(binding, this, data))
            // Returning here keeps the status switch and the unlocked listener from overwriting
            // the locked layout.
            return
        }

        when (data.productIcon) {
            ProductIcon.URL -> binding.logoImage.loadBase64OrUrl(cc.iconUrl, false)
            ProductIcon.VISA -> binding.logoImage.loadUrl(cc.s3Icon)
            ProductIcon.MASTERCARD -> binding.logoImage.loadUrl(cc.s3Icon)
            ProductIcon.UNIONPAY -> binding.logoImage.loadUrl(cc.s3Icon)
            ProductIcon.JCB -> binding.logoImage.loadUrl(cc.s3Icon)
            else -> binding.logoImage.loadResourceId(R.drawable.credit_card)
        }

        binding.statusText.text = data.formatProductDescription
        binding.priceText.text = "${data.accountCurrency} ${CipherUtils.decrypt(data.cardNumber).maskAllButLast4()}"

        // The first status shows the available credit limit, the others show the remarks
        val instructionType = data.cardStatusType
        // Reset on every unlocked bind because status 2 and above turn these off, and a recycled
        // holder would otherwise stay disabled.
        binding.contentFrame.isEnabled = true
        binding.contentFrame.isClickable = true
        // Branches on the enum's ordinal, so reordering the status constants changes which rows
        // show the credit limit and which are disabled.
        when (instructionType.ordinal) {
            0 -> {
                binding.titleText.text = "Available Credit Limit"
                // Grouping and two decimals, so a limit of 50000 shows as 50,000.00 under a locale
                // using commas and periods.
                binding.dateText.text = String.format("%,.2f", data.availableCreditLimit.toDouble())
                binding.noteText.text = data.accountCurrency.getCurrencySymbol()
                binding.titleText.show()
                binding.dateText.show()
                binding.noteText.show()
            }
            // Status 1 shows the remarks in place of the amount but keeps the row enabled.
            1 -> {
                binding.subtitleText.text = data.remarks
                binding.subtitleText.show()
                binding.titleText.setGone()
                binding.dateText.setGone()
                binding.noteText.setGone()
            }
            // Status 2, like any later ordinal, also disables the row. Android does not pass
            // touches on a disabled view to its OnTouchListener, so the listener set below does
            // not fire for these rows.
            2 -> {
                binding.subtitleText.text = data.remarks
                binding.subtitleText.show()
                binding.titleText.setGone()
                binding.dateText.setGone()
                binding.noteText.setGone()
                binding.contentFrame.isEnabled = false
                binding.contentFrame.isClickable = false
            }
            else -> {
                binding.subtitleText.text = data.remarks
                binding.subtitleText.show()
                binding.titleText.setGone()
                binding.dateText.setGone()
                binding.noteText.setGone()
                binding.contentFrame.isEnabled = false
                binding.contentFrame.isClickable = false
            }
        }



        // Touch listener for the unlocked state
        binding.contentFrame.setOnTouchListener(CardDelayedTouchListener(binding, this, data))
    }

    interface OnCardClickListener {
        fun onItemClick(data: CardAccountData)
    }
}
