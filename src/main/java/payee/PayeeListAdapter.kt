/*
 * Shows payees in a RecyclerView as cards and highlights the one at selectedPosition. payeeItems
 * is delegated to PayeeListProperty, so assigning a new list redraws every row. onCreateViewHolder
 * inflates item_payee and assembles PayeeItemBinding by looking up its child views by hand.
 * onBindViewHolder styles each card by selection state, loads the logo, sets the name and attaches
 * a PayeeClickListener that receives the adapter, the item and the holder.
 */
package payee

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.codec4.ImageLoader
import app.banking.services.ViewInflater
import app.databinding.PayeeItemBinding
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.R
import com.garvanix.android.models.PayeeData
import app.res.ResourceCompat
import app.util.getAppContext
import views.ViewFinder

/**
 * The lint warning is suppressed because PayeeListProperty refreshes the whole list with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class PayeeListAdapter(
    val onPayeeClick: (PayeeData) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no adapter position, because positions start at 0, so initially no row is
     * highlighted.
     */
    @JvmField var selectedPosition: Int = -1

    /**
     * Only reassigning the property triggers a refresh. The initial empty list triggers none.
     */
    var payeeItems: List<PayeeData> by PayeeListProperty(arrayListOf(), this)

    override fun getItemCount(): Int {
        return payeeItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_payee, parent, false)
        // Tracks which child view is missing for the error message
        var missingId = R.id.card
        // Views are looked up in the order card, logo, name, and missingId is updated before each
        // lookup. If card is found but logo is not, the exception names logo.
        val card = ViewFinder.findChildView(R.id.card, view) as MaterialCardView?
        if (card != null) {
            missingId = R.id.logo
            val logo = ViewFinder.findChildView(R.id.logo, view) as AppCompatImageView?
            if (logo != null) {
                val root = view as ConstraintLayout
                missingId = R.id.name
                val name = ViewFinder.findChildView(R.id.name, view) as AppCompatTextView?
                if (name != null) {
                    return PayeeViewHolder(PayeeItemBinding(logo, name, root, root, card))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        with(holder as PayeeViewHolder) {
            val item = payeeItems[position]

            val context = binding.root.context;
            val font: Typeface?

            if (selectedPosition == holder.adapterPosition) {
                // Both branches set every styled property because holders are reused. A recycled
                // row would otherwise keep the previous row's look.
                binding.card.strokeColor = context.getColor(R.color.stroke_focused)
                binding.logo.setBackgroundResource(R.drawable.bg_radius_main_20dp)
                binding.card.strokeWidth = 4
                font = ResourceCompat.getFont(getAppContext(), R.font.red_hat_display_bold)
                binding.name.setTypeface(font)
                binding.name.setTextColor(context.getColor(R.color.stroke_focused))
            } else {
                binding.card.strokeColor = context.getColor(R.color.stroke_not_focused)
                binding.logo.setBackgroundResource(R.drawable.bg_radius_20dp)
                binding.card.strokeWidth = 2
                font = ResourceCompat.getFont(getAppContext(), R.font.red_hat_display_regular)
                binding.name.setTypeface(font)
                binding.name.setTextColor(context.getColor(R.color.light_1a1a21))
            }

            if(item.logoUrl.isNullOrEmpty()) {
                // With a null bank, toString() gives "null", which matches neither code and falls
                // through to the default logo.
                when (item.bank?.shortName.toString()) {
                    "PNB" -> {
                        ImageLoader.loadResource(binding.logo, R.drawable.ic_pnb_logo)
                    }
                    "PNBSB" -> {
                        ImageLoader.loadResource(binding.logo, R.drawable.ic_pnbsb_logo)
                    }
                    else -> {
                        ImageLoader.loadResource(binding.logo, R.drawable.ic_4d_logo)
                    }
                }
            } else {
                ImageLoader.loadBase64OrUrl(binding.logo, item.logoUrl, true)
            }
            binding.name.text = item.name
            // A new listener is set on every bind, replacing the one left by the row this holder
            // showed before.
            this.binding.clickTarget.setOnClickListener(
                PayeeClickListener(
                    this@PayeeListAdapter, item, this
                )
            )
        }

    }

    inner class PayeeViewHolder(val binding: PayeeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
