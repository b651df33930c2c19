/*
 * Shows bill groups in a RecyclerView, one card row per group with the category icon and name.
 * Callers replace the whole list through submitBillGroups, and the delegated property then
 * refreshes every row with notifyDataSetChanged. Each bound row is styled as enabled or dimmed,
 * depending on whether its group has any billers. Each row also tells the optional
 * LoadingStateSetter whether any group in the list is still empty. A tap on a row's container goes
 * to a BillGroupClickListener built from this adapter and the row's group.
 */
package app.billers

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.banking.services.ViewInflater
import app.codec4.loadBase64OrUrl
import app.databinding.RowBilleecategoryBinding
import app.paybills.LoadingStateSetter
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.BillGroup

@SuppressLint("NotifyDataSetChanged")
class BillGroupAdapter(
    @JvmField val accountLocation: OnBillGroupClickListener,
    val listener: LoadingStateSetter?
) : RecyclerView.Adapter<BillGroupAdapter.BillGroupViewHolder>() {

    /**
     * Backed by BillGroupObservableList, so every assignment refreshes the whole adapter, even an
     * assignment of the same list. It starts as an empty ArrayList, so the item count is zero
     * until the first submission.
     */
    private var groups by BillGroupObservableList(ArrayList(), this)

    /**
     * The list reference is stored as given and is not copied.
     */
    fun submitBillGroups(newBillerGroups: List<BillGroup>) {
        groups = newBillerGroups
    }

    interface OnBillGroupClickListener {

        fun onBillGroupClick(billGroup: BillGroup)
    }

    inner class BillGroupViewHolder(
        val binding: RowBilleecategoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillGroupViewHolder {
        val view = ViewInflater.inflate(parent, "parent", 2131624403, parent, false)

        val layout = view as ConstraintLayout

        // Bind the required child views; the last id tried is reported if one is missing
        var missingId = 2131427812
        val card = ViewBindings.findChildViewById(view, 2131427812) as MaterialCardView?
        if (card != null) {
            missingId = 2131428374
            val icon = ViewBindings.findChildViewById(view, 2131428374) as AppCompatImageView?
            if (icon != null) {
                missingId = 2131430152
                val title = ViewBindings.findChildViewById(view, 2131430152) as AppCompatTextView?
                if (title != null) {
                    // The root layout fills two slots of the binding, next to the three children
                    // found above.
                    val binding = RowBilleecategoryBinding(icon, title, layout, layout, card)

                    return BillGroupViewHolder(binding)
                }
            }
        }

        /**
         * Reached only when a lookup returned null. missingId then holds that child's id, and
         * getResourceName turns it into the full package:type/entry name for the message.
         */
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(
        holder: BillGroupViewHolder,
        position: Int
    ) {

        val billGroup = groups[position]

        val binding = holder.binding

        val context = binding.root.context

        val iconView = binding.icon

        iconView.loadBase64OrUrl(billGroup.category.icon, false)

        // A group with an empty biller collection stays visible but is dimmed and has its
        // container disabled.
        val isDisabled = billGroup.biller.isEmpty()

        // Each branch sets alpha, background, title colour, stroke colour and enabled/clickable
        // state. Recycled holders keep the previous row's styling, so every one of these must be
        // reset in both branches.
        if (isDisabled) {

            binding.container.apply {
                isEnabled = false
                isClickable = false
            }

            iconView.apply {
                alpha = .5f
                setBackgroundResource(2131230980)
            }

            binding.title.apply {
                setTextColor(context.getColor(2131100069))
            }

            binding.card.strokeColor = Color.TRANSPARENT
            // This runs for every bound row, so progress is taken from the whole list and every
            // row gives the same answer.
            listener?.setProgressVisible(groups.any { it.biller.isEmpty() })
        } else {

            binding.container.apply {
                isEnabled = true
                isClickable = true
            }

            iconView.apply {
                alpha = 1f
                setBackgroundResource(2131230979)
            }

            binding.title.apply {
                setTextColor(context.getColor(2131099700))
            }

            binding.card.strokeColor = context.getColor(2131100086)
            listener?.setProgressVisible(groups.any { it.biller.isEmpty() })
        }

        val titleView = binding.title

        // Names with a slash get spaces around it and up to two lines, so "Gas/Water" becomes "Gas
        // / Water". A name with no slash and no whitespace, such as "Internet", gets one centred
        // line. Names like "Cable TV" get two lines. Gravity is set only in the one-line branch;
        // the other branches keep whatever gravity the view already has.
        if (!billGroup.category.name.contains("/")) {
            var noSpaces = true

            // Check if there is no whitespace in the text
            for (i in billGroup.category.name.indices) {
                if (billGroup.category.name[i].isWhitespace()) {
                    noSpaces = false
                    break
                }
            }

            // If there is no whitespace, keep the text on one centered line
            if (noSpaces) {
                titleView.maxLines = 1
                titleView.text = billGroup.category.name
                titleView.gravity = Gravity.CENTER
            } else {
                titleView.maxLines = 2
                titleView.text = billGroup.category.name
            }
        } else {
            titleView.maxLines = 2
            titleView.text = billGroup.category.name.replace("/", " / ")
        }

        // setOnClickListener marks the container clickable again. On dimmed rows the container is
        // still disabled, and a disabled view does not perform clicks.
        binding.container.setOnClickListener(BillGroupClickListener(this, billGroup))
    }
}
