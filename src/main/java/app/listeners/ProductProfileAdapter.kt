/*
 * Fills product cards from ProductProfileData, one FormLayoutBinding per card, and hands a product
 * to the listener when its get-started button is tapped. Assigning items triggers a full refresh
 * through ProductItemsProperty. While binding, the risk profile text is chosen from string
 * resources. A tap on that text, like a tap on the switch and balance images, calls showPopUp.
 * That dialog needs the RecyclerView kept by the attach and detach callbacks, so popups open only
 * while the adapter is attached to a list.
 */
package app.listeners

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.FormLayoutBinding
import com.garvanix.android.models.ProductProfileData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
class  ProductProfileAdapter(val onSelectCallback: OnProductSelectListener):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only a new assignment refreshes the cards, since the delegate reacts to the setter.
     */
    var items by ProductItemsProperty(mutableListOf(), this)

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ProductViewHolder, so the cast holds.
        with(holder as ProductViewHolder) {
            val product = items[position]
            binding.apply {
                // Every text field is set on every bind, so a recycled card keeps nothing of the
                // product it showed before.
                txPrdctHeaderEquity.text = product.fundName
                txMinInvstEquity.text = product.minInvestment
                txValuationEquity.text = product.valuation
                txInvstHoriEquity.text = product.investmentHorizon
                txMinMainBalEquity.text = product.minMaintainingBalance
                txPartyProcEquity.text = product.release_of_proceeds
                txEarlyRedmPenaltyEquity.text = product.earlyRedemptionFee
                txFeeEquity.text = product.trustFee
                txMinHoldPerEquity.text = product.holdingPeriod
                txFundClsfctEquity.text = product.fundClassification

                // The match is exact and case-sensitive. Any other value, including null, shows
                // the plain text "No Profile". Each known profile shows its own label, and a tap on
                // it passes showPopUp that label and six content strings.
                val riskProfileText = when(product.riskProfile) {
                    "Moderately Aggressive" -> itemView.context.getString(R.string.moderately_aggressive_label).also { label ->
                        txRiskProfileTitleEquity.setOnClickListener {
                            // The label passed as the dialog title is the same string returned for
                            // the card's text, so the heading matches what was tapped.
                            this@ProductProfileAdapter.showPopUp(label, listOf(itemView.context.getString(R.string.moderately_aggressive_content1), itemView.context.getString(R.string.moderately_aggressive_content2),  itemView.context.getString(R.string.moderately_aggressive_content3), itemView.context.getString(R.string.moderately_aggressive_content4), itemView.context.getString(R.string.moderately_aggressive_content5),  itemView.context.getString(R.string.moderately_aggressive_content6)))
                        }
                    }

                    "Moderate" -> itemView.context.getString(R.string.moderate_label).also { label ->
                        txRiskProfileTitleEquity.setOnClickListener {
                            this@ProductProfileAdapter.showPopUp(label, listOf(itemView.context.getString(R.string.moderate_content1), itemView.context.getString(R.string.moderate_content2),  itemView.context.getString(R.string.moderate_content3), itemView.context.getString(R.string.moderate_content4), itemView.context.getString(R.string.moderate_content5),  itemView.context.getString(R.string.moderate_content6)))
                        }
                    }

                    "Aggressive" -> itemView.context.getString(R.string.aggressive_label).also { label ->
                        txRiskProfileTitleEquity.setOnClickListener {
                            this@ProductProfileAdapter.showPopUp(label, listOf(itemView.context.getString(R.string.aggressive_content1), itemView.context.getString(R.string.aggressive_content2),  itemView.context.getString(R.string.aggressive_content3), itemView.context.getString(R.string.aggressive_content4), itemView.context.getString(R.string.aggressive_content5),  itemView.context.getString(R.string.aggressive_content6)))
                        }
                    }

                    "Conservative" -> itemView.context.getString(R.string.conservative_label).also { label ->
                        txRiskProfileTitleEquity.setOnClickListener {
                            this@ProductProfileAdapter.showPopUp(label, listOf(itemView.context.getString(R.string.conservative_content1), itemView.context.getString(R.string.conservative_content2),  itemView.context.getString(R.string.conservative_content3), itemView.context.getString(R.string.conservative_content4), itemView.context.getString(R.string.conservative_content5),  itemView.context.getString(R.string.conservative_content6)))
                        }
                    }

                    else -> "No Profile".also { txRiskProfileTitleEquity.setOnClickListener(null) }
                }

                txRiskProfileTitleEquity.text = riskProfileText
                // These two images open a dialog with a title only, because an empty list joins to
                // an empty message.
                ivSwitchImage.setOnClickListener { this@ProductProfileAdapter.showPopUp(itemView.context.getString(R.string.profile_switch), emptyList()) }
                ivBalanceImage.setOnClickListener { this@ProductProfileAdapter.showPopUp(itemView.context.getString(R.string.profile_balance), emptyList()) }
                // The lambda captures this bind's product, so after recycling the button reports
                // the newly bound item.
                btnGetStarted.setOnClickListener { onSelectCallback.onProductSelected(product) }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent supplies layout parameters only, and the RecyclerView adds the view itself.
        val binding = FormLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }
    /** The list this adapter is attached to; the profile popups open over its screen. */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so showPopUp has a context to build its dialog from.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared on detach so the adapter no longer holds the list or its screen.
        this.recyclerView = null
    }

    /**
     * Shows a risk profile's [title] and its [contents], one paragraph each, in a dialog over the
     * screen that holds the list. Not attached to a list, there is no screen to show it on.
     */
    fun showPopUp(title: String, contents: List<String>) {
        val list = recyclerView ?: return
        // The dialog takes the list's context, which belongs to the screen showing the cards. The
        // OK button has no listener of its own, so it only dismisses the dialog.
        MaterialAlertDialogBuilder(list.context)
            .setTitle(title)
            .setMessage(contents.joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Implemented by the owner of the adapter and called only from the get-started button, with
     * that card's product.
     */
    interface OnProductSelectListener {
        fun onProductSelected(item: ProductProfileData)
    }

    /**
     * Exposes the binding so onBindViewHolder can reach the card's views without lookups.
     */
    inner class ProductViewHolder(val binding: FormLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    private class ProductItemsProperty(
        initialValue: List<ProductProfileData>,
        private val adapter: ProductProfileAdapter
    ) : ObservableProperty<List<ProductProfileData>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<ProductProfileData>,
            newValue: List<ProductProfileData>
        ) {
            // As in the COP list, every assignment rebinds all cards, whether or not the contents
            // changed.
            adapter.notifyDataSetChanged()
        }

    }
}
