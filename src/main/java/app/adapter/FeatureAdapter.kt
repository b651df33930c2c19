/*
 * Shows Features as cards, each with a title and a value, from a private copy of the items that
 * setItems replaces. onCreateViewHolder inflates the card and checks three required child views in
 * order, throwing with the name of the first one missing. onBindViewHolder chooses between two
 * layouts. A titled item shows its label above an end-aligned value. An item titled "merged" hides
 * the label and centres the value in a fixed colour. Holders are recycled, so the titled branch
 * restores the constraints and colour that the holder saved from its freshly inflated layout.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardRefs
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.R
import com.garvanix.android.models.Features
import app.util.getAppContext
import app.util.setGone
import app.util.show
import views.ViewFinder as ChildViewFinder

@SuppressLint("NotifyDataSetChanged")
class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {
    private val items: ArrayList<Features> = arrayListOf()

    /**
     * Copies the contents, so later changes to the caller's list do not reach the adapter, and
     * redraws every row.
     */
    fun setItems(list: List<Features>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeatureViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.template_card_text,
                parent,
                false,
            )
        val cardView = view as MaterialCardView
        // `missingId` always names the view being looked up, so a failed lookup reports it; for
        // example, a found title with no tv_value reports tv_value.
        var missingId = R.id.tv_title
        val titleView = ChildViewFinder.findChildView(R.id.tv_title, view) as AppCompatTextView?
        if (titleView != null) {
            missingId = R.id.tv_value
            val valueView = ChildViewFinder.findChildView(R.id.tv_value, view) as AppCompatTextView?
            if (valueView != null) {
                missingId = R.id.view_separator
                // The separator only has to be present; it is not kept in the holder.
                if (ChildViewFinder.findChildView<View>(R.id.view_separator, view) != null) {
                    return FeatureViewHolder(CardRefs(cardView, titleView, valueView))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(
        holder: FeatureViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // Only the exact title "merged" takes the centred layout; any other title, null included,
        // takes the labelled one.
        val hasTitle =
            if (item.title == "merged") {
                false
            } else {
                true
            }

        with(holder.binding) {
            if (hasTitle) {
                show(labelView)

                labelView.text = item.title
                valueView.text = item.value
                // The params are edited and then assigned back, because the view does not re-lay
                // itself out on in-place edits alone. topToTop = -1 clears the parent-top
                // constraint that a merged bind may have left. Start and end come back from the
                // saved defaults.
                val params = valueView.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = labelView.id
                params.topToTop = -1
                params.bottomToBottom = 0
                params.startToStart = holder.defaultValueParams.startToStart
                params.endToEnd = holder.defaultValueParams.endToEnd
                valueView.layoutParams = params
                valueView.gravity = Gravity.END
                valueView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                valueView.setTextColor(holder.defaultValueColors)
            } else {
                setGone(labelView)
                valueView.text = item.value
                val params = valueView.layoutParams as ConstraintLayout.LayoutParams
                // In ConstraintLayout, 0 is the parent ID, so all four sides are pinned to the
                // card, which centres the value.
                params.topToTop = 0
                params.bottomToBottom = 0
                params.startToStart = 0
                params.endToEnd = 0
                valueView.layoutParams = params
                valueView.gravity = Gravity.CENTER
                valueView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                val color =
                    getAppContext().getColor(R.color.featureMergedText)
                valueView.setTextColor(color)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class FeatureViewHolder(
        val binding: CardRefs,
    ) : RecyclerView.ViewHolder(binding.cardView) {
        // Values from the inflated layout, restored when a titled item is bound after a merged one.
        val defaultValueColors: ColorStateList = binding.valueView.textColors
        /**
         * A copy, so the in-place edits made to valueView's params in onBindViewHolder never
         * change these saved defaults.
         */
        val defaultValueParams =
            ConstraintLayout.LayoutParams(binding.valueView.layoutParams as ConstraintLayout.LayoutParams)
    }
}
