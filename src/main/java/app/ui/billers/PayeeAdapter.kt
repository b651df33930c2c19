/*
 * Displays payees as swipeable RecyclerView rows showing a logo, the alias or name, and a bank
 * line with the account number formatted by FormatUtils. setPayees swaps in a copy of the list and
 * redraws everything. onCreateViewHolder assembles each row binding by hand, and onBindViewHolder
 * fills it from the payee at that position. Swipe state is keyed in the shared ViewBinderHelper by
 * alias, or by name when alias is null, and the revealed flag sets the edit icon on every row.
 */
package app.ui.billers

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.FormatUtils
import app.banking.services.ViewInflater
import app.codec4.ImageLoader
import app.databinding.ItemPayeeBinding
import app.payee.PayeeItemListener
import app.util.ViewUtils
import views.ViewFinder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.R
import com.garvanix.android.models.PayeeData

class PayeeAdapter(
    val viewBinderHelper : ViewBinderHelper,
    val listener : PayeeItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A copy owned by the adapter and filled by setPayees; the caller's list itself is not kept.
     */
    val items : ArrayList<PayeeData> = ArrayList()
    var selectedPosition = 0
    var layoutMode = 0
    var revealed: Boolean = false

    inner class PayeeViewHolder(val binding: ItemPayeeBinding): RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    public fun setPayees(items: List<PayeeData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() : Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PayeeViewHolder
        val item = items[position]

        viewBinderHelper.d = true
        // The key is alias, else name, so payees that share a key share one swipe state in the
        // helper.
        viewBinderHelper.bind(viewHolder.binding.frontLayout, item.alias ?: item.name);
        viewBinderHelper.b(item.alias ?: item.name);

        if (item.logoUrl.isNullOrEmpty())
        {
            // Without a logo, fall back to an icon picked by the bank's short name
            val bankName = item.bank?.shortName.toString()
            ImageLoader.loadResource(
                viewHolder.binding.billerLogoImageView,
                if (bankName == "PNB") R.drawable.pnb
                else if (bankName == "PNBSB") R.drawable.pnbsb
                else R.drawable.bank_id
            )
        }
        else
        {
            ImageLoader.loadBase64OrUrl(viewHolder.binding.billerLogoImageView, item.logoUrl, true);
        }

        viewHolder.binding.billerAliasTv.text = item.alias ?: item.name
        // let runs even on a null short name: "PNB" yields "PNB " followed by maskAllButLast4 of
        // the account number, and null yields "---".
        viewHolder.binding.billerInfoTv.text = item.bank?.shortName.let {
            if (it == null) "---" else "$it ${FormatUtils.maskAllButLast4(item.accountNumber)}"
        }

        ViewUtils.setVisibleOrGone(viewHolder.binding.editIconView, revealed)
        // Each bind builds new edit and delete listeners that hold this adapter and the current
        // payee.
        viewHolder.binding.editTransferLayout.setOnClickListener(PayeeEditListener(this, item))
        viewHolder.binding.deleteTransferLayout.setOnClickListener(PayeeDeleteListener(this, item))
    }

    /**
     * Required children are looked up one at a time in a fixed order, and the first one that is
     * absent stops the build.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_payee, parent, false)
        // Holds the id of the first required child view that could not be found
        var missingId = 2131427606
        val firstLayout = ViewFinder.findChildView(2131427606, view) as LinearLayoutCompat?
        if (firstLayout != null) {
            missingId = 2131428430
            val firstImageView = ViewFinder.findChildView(2131428430, view) as AppCompatImageView?
            if (firstImageView != null) {
                missingId = 2131428450
                val secondImageView = ViewFinder.findChildView(2131428450, view) as AppCompatImageView?
                if (secondImageView != null) {
                    missingId = 2131429524
                    val secondLayout = ViewFinder.findChildView(2131429524, view) as LinearLayoutCompat?
                    if (secondLayout != null) {
                        // The root must be a SwipeRevealLayout, or this cast throws; the same
                        // instance fills two binding slots.
                        val swipeLayout = view as SwipeRevealLayout
                        missingId = 2131430422
                        val firstTextView = ViewFinder.findChildView(2131430422, view) as AppCompatTextView?
                        if (firstTextView != null) {
                            missingId = 2131430423
                            val secondTextView = ViewFinder.findChildView(2131430423, view) as AppCompatTextView?
                            if (secondTextView != null) {
                                val binding = ItemPayeeBinding(firstImageView, secondImageView, firstTextView, secondTextView, firstLayout, secondLayout, swipeLayout, swipeLayout)
                                return PayeeViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup, and missingId then names that child in the
        // error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
