/*
 * Adapter that lists products as tappable cards. Assigning items triggers a full refresh.
 * onCreateViewHolder inflates the card layout and requires three child views, while
 * onBindViewHolder shows the fund classification as the title and the fund name as the subtitle. A
 * tap on a card's container hands that row's product to selectCallback.
 */
package app.listing

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.banking.services.ViewInflater
import app.databinding.CardContentHolder
import views.ViewFinder as ChildViews
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.ProductData
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class ProductAdapter(selectCallback: OnProductSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassigning the property notifies the adapter, and every row is then redrawn; changing
     * the assigned list in place triggers no refresh.
     */
    var items: List<ProductData> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    val selectCallback: OnProductSelectListener

    fun interface OnProductSelectListener {
        fun onProductSelected(product: ProductData)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ProductViewHolder.
        holder as ProductViewHolder
        val product = items[position]
        with(holder.binding) {
            subtitleText.text = product.fundName
            titleText.text = product.fundClassification
            // The listener is replaced on every bind, so a recycled card always reports the
            // product it currently shows.
            container.setOnClickListener { selectCallback.onProductSelected(product) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate2(
            parent,
            "parent",
            2131624436,
            parent,
            false
        )
        // ID reported when a required child view is missing
        var missingId = 2131427336
        // missingId is moved ahead of each lookup, so the exception names the first absent view,
        // not always the container.
        val container = ChildViews.findChildView(2131427336, view) as LinearLayoutCompat?
        if (container != null) {
            // The inflated root must itself be a MaterialCardView; it becomes the holder's
            // itemView through binding.card.
            val card = view as MaterialCardView
            missingId = 2131430479
            val titleText = ChildViews.findChildView(2131430479, view) as AppCompatTextView?
            if (titleText != null) {
                missingId = 2131430480
                val subtitleText = ChildViews.findChildView(2131430480, view) as AppCompatTextView?
                if (subtitleText != null) {
                    val binding = CardContentHolder(card, container, titleText, subtitleText)
                    return ProductViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class ProductViewHolder(val binding: CardContentHolder) : RecyclerView.ViewHolder(binding.card)

    init {
        this.selectCallback = selectCallback
    }
}
