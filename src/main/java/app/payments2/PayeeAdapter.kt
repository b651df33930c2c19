/*
 * Lists saved payees as swipe-to-reveal rows. Assigning payees goes through PayeeListProperty,
 * which redraws every row. onCreateViewHolder inflates payee_item and builds PayeeItemBinding by
 * hand; onBindViewHolder sets the bank icon and texts and attaches remove and edit listeners
 * holding this adapter and the row's payee. Swipe state lives in the shared ViewBinderHelper,
 * keyed by the payee's display name.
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
import app.auth.FormatUtils
import app.codec4.ImageLoader
import app.databinding.PayeeItemBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.R
import com.garvanix.android.models.PayeeData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
class PayeeAdapter(val onPayeeSelectCallback: PayeeSelectListener, val swipeState: ViewBinderHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassigning the property notifies the adapter; mutating elements of the current list
     * does not.
     */
    var payees: List<PayeeData> by PayeeListProperty(ArrayList(), this)

    override fun getItemCount(): Int = this.payees.count()

    //================================================================================
    // RecyclerView.Adapter<VH> methods
    //================================================================================

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as PayeeViewHolder
        val payee = payees[position]
        // Allows only one row to be swiped open at a time.
        swipeState.setOpenOnlyOne(true)

        // The key is alias, else name, so payees shown under the same title share one swipe state
        // entry.
        swipeState.bind(vh.binding.swipeLayout, payee.alias ?: payee.name)
        // Closing on every bind makes a reused view start closed.
        swipeState.closeLayout(payee.alias ?: payee.name)

        // Maps the bank short name to an icon. A null bank or short name becomes the string "null"
        // through toString and gets the default icon, as does any code other than the two listed.
        ImageLoader.loadResource(
            vh.binding.payeeBankImage,
            when (payee.bank?.shortName.toString()) {
                "PNB" -> R.drawable.pnb_image
                "PNBSB" -> R.drawable.pnb_sb_image
                else -> R.drawable.default_bank_icon
            }
        )

        // Only a null alias falls back to name; an empty alias is shown as is.
        vh.binding.textPayeeTitle.text = payee.alias ?: payee.name

        // With short name "PNB" this reads "PNB " followed by FormatUtils.maskAllButLast4 of the
        // account number; with no bank or no short name the details are empty.
        vh.binding.textPayeeDetails.text = payee.bank?.shortName?.let {
            it + " " + FormatUtils.maskAllButLast4(payee.accountNumber)
        } ?: ""
        // Listeners are replaced on every bind so a recycled row acts on its current payee.
        vh.binding.payeeRemoveLayout.setOnClickListener(PayeeRemoveClickListener(this, payee))
        vh.binding.editLayout.setOnClickListener(PayeeEditClickListener(this, payee))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payee_item, parent, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.edit_layout
        val editLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId)
        if (editLayout != null) {
            missingId = R.id.payee_bank_image
            val payeeBankImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (payeeBankImage != null) {
                missingId = R.id.payee_remove_layout
                val payeeRemoveLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId)
                if (payeeRemoveLayout != null) {
                    // The inflated root itself must be the SwipeRevealLayout; otherwise this cast
                    // throws ClassCastException.
                    val swipeLayout = view as SwipeRevealLayout
                    missingId = R.id.text_payee_details
                    val textPayeeDetails = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (textPayeeDetails != null) {
                        missingId = R.id.text_payee_title
                        val textPayeeTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (textPayeeTitle != null) {
                            // The root view fills both of the last two constructor arguments.
                            val binding = PayeeItemBinding(
                                payeeBankImage, textPayeeDetails, textPayeeTitle,
                                editLayout, payeeRemoveLayout, swipeLayout, swipeLayout
                            )
                            return PayeeViewHolder(binding)
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, e.g. payee_bank_image
        // when only that child is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class PayeeViewHolder(val binding: PayeeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Notifies after every assignment, even when the new list equals the old one.
     */
    class PayeeListProperty(initialValue: ArrayList<PayeeData>, val adapter: PayeeAdapter) :
        ObservableProperty<List<PayeeData>>(initialValue) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<PayeeData>,
            newValue: List<PayeeData>
        ) {
            adapter.notifyDataSetChanged()
        }
    }

    interface PayeeSelectListener {
        fun onPayeeSelected(payee: PayeeData)
        fun onPayeeDelete(payee: PayeeData)
    }

}
