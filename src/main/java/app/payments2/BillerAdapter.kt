/*
 * Lists billers as swipe-to-reveal rows. Assigning billers goes through BillerListProperty, which
 * redraws every row. onCreateViewHolder inflates biller_swipe_item and builds BillerItemBinding by
 * hand; onBindViewHolder fills the logo and texts and attaches remove and edit listeners that hold
 * this adapter and the row's biller. The shared ViewBinderHelper keeps each row's open or closed
 * state under a string key.
 */
package app.payments2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.codec4.ImageLoader
import app.databinding.BillerItemBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
class BillerAdapter(val onBillerSelectCallback: BillerSelectListener, val swipeState: ViewBinderHelper)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassigning the property notifies the adapter; changing elements inside the current
     * list object does not.
     */
    var billers: List<Biller> by BillerListProperty(ArrayList(), this)

    override fun getItemCount(): Int = this.billers.count()

    //================================================================================
    // RecyclerView.Adapter<VH> methods
    //================================================================================

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BillerViewHolder
        val biller = billers[position]

        // Lets only one row be swiped open at a time across the list.
        swipeState.setOpenOnlyOne(true)
        // Swipe state is keyed by mainFieldValue, so billers with the same value share one state
        // entry.
        swipeState.bind(vh.binding.swipeLayout, biller.mainFieldValue)
        // Closing on every bind makes a reused view start closed.
        swipeState.closeLayout(biller.mainFieldValue)

        if (biller.getLogoUrl().isNullOrEmpty()) {
            ImageLoader.loadResourceId(vh.binding.logoImage, R.drawable.bill_image_generic)
        } else {
            // The logo string is loaded as a URL, not as Base64 data.
            val isBase64 = false
            ImageLoader.loadBase64OrUrl(vh.binding.logoImage, biller.getLogoUrl(), isBase64)
        }

        // Falls back to mainField, then to an empty string. For example, with name "Water",
        // mainFieldValue null and mainField "Ref", the details read "Water Ref".
        val mainFieldValue = biller.mainFieldValue ?: biller.mainField ?: ""
        // Only a null alias falls back to name; an empty alias is shown as is.
        vh.binding.textBillerTitle.text = biller.alias ?: biller.name
        vh.binding.textBillerDetails.text = biller.name + " " + mainFieldValue

        // Listeners are replaced on every bind so a recycled row acts on its current biller.
        vh.binding.billerRemoveLayout.setOnClickListener(BillerRemoveClickListener(this, biller))
        vh.binding.editLayout.setOnClickListener(BillerEditClickListener(this, biller))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.biller_swipe_item, parent, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.biller_remove_layout
        val billerRemoveLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId)
        if (billerRemoveLayout != null) {
            missingId = R.id.edit_layout
            val editLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId)
            if (editLayout != null) {
                missingId = R.id.logo_image
                val logoImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (logoImage != null) {
                    // The inflated root itself must be the SwipeRevealLayout; otherwise this cast
                    // throws ClassCastException.
                    val swipeLayout = view as SwipeRevealLayout
                    missingId = R.id.text_biller_details
                    val textBillerDetails = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (textBillerDetails != null) {
                        missingId = R.id.text_biller_title
                        val textBillerTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (textBillerTitle != null) {
                            // The root view fills both of the last two constructor arguments.
                            val binding = BillerItemBinding(
                                logoImage, textBillerDetails, textBillerTitle,
                                billerRemoveLayout, editLayout, swipeLayout, swipeLayout
                            )
                            return BillerViewHolder(binding)
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, e.g. edit_layout when
        // only that child is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class BillerViewHolder(val binding: BillerItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * Notifies after every assignment, even when the new list equals the old one.
     */
    class BillerListProperty(initialValue: ArrayList<Biller>, val adapter: BillerAdapter) :
            ObservableProperty<List<Biller>>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: List<Biller>, newValue: List<Biller>) {
            adapter.notifyDataSetChanged()
        }
    }

    interface BillerSelectListener {
        fun onBillerSelected(biller: Biller)
        fun onBillerDelete(biller: Biller)
    }

}
