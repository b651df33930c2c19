/*
 * Binds a list of rewards to cards showing an icon, a formatted points label and a description,
 * and tracks one selected position. Each assignment to the list goes through an observable
 * delegate, which rebinds all rows. Binding attaches a click listener that shows the reward popup,
 * updates the selection and triggers another full rebind, so card colors follow the selection.
 * View holders are built by looking up required child views one by one and failing with the
 * resource name of the first one missing.
 */
package app.pager2

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.banking.services.ViewInflater
import app.codec4.ImageLoader
import app.databinding.RewardItemBinding
import app.text2.StringFormatter
import views.ViewFinder
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.response.RewardsListResponse.Data.Reward
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RewardsAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val onRewardsSelectCallback: (Reward) -> Unit,
) : RecyclerView.Adapter<RewardsAdapter.RewardViewHolder>() {
    /**
     * Holds the list behind the rewards property and calls notifyDataSetChanged after every
     * assignment, even when the same list is set again.
     */
    private val rewardsDelegate = RewardsListDelegate(emptyList(), this)
    var rewards by rewardsDelegate
    /**
     * -1 means no card has been selected yet.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return rewards.size
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val reward = rewards[position]
        holder.binding.run {
            ImageLoader.loadUrl(imvLogo, reward.rewardsIcon)
            // "%,.0f" prints the points with grouping and no decimals, so 12345.6 becomes "12,346"
            // in a locale that groups with commas; a null points value is passed through as null.
            tvLabel.text = StringFormatter.appendFormat(
                1, "%,.0f",
                StringBuilder().append(reward.availPtsIndicator),
                arrayOf<Any?>(reward.availPts?.toDouble())
            )
            tvDesc.text = reward.rewardsDesc
            // With no selection, every card gets the first color; once something is selected, only
            // the selected row keeps it. For example, with position 2 selected, rows 0, 1 and 3
            // get the second color.
            if (selectedPosition == -1) {
                materialCard.setCardBackgroundColor(context.getColor(2131100087))
            } else if (selectedPosition == holder.adapterPosition) {
                materialCard.setCardBackgroundColor(context.getColor(2131100087))
            } else {
                materialCard.setCardBackgroundColor(context.getColor(2131100063))
            }

            // A new listener is made on each bind, and it captures the holder, so the position it
            // records is read when the click happens.
            materialCard.setOnClickListener(
                RewardClickListener(
                    reward = reward,
                    holder = holder,
                    adapter = this@RewardsAdapter,
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RewardViewHolder {
        // The inflated view is not attached to the parent; the RecyclerView adds it later.
        val view = ViewInflater.inflate(parent, "parent", 2131624439, parent, false)
        // Id of the child view that was looked up last; reported when it is missing
        var missingId = 2131428443
        // missingId is set before each lookup, so if the description lookup returns null, the
        // exception names 2131428957.
        val imvLogo = ViewFinder.findChildView(2131428443, view) as AppCompatImageView?
        if (imvLogo != null) {
            missingId = 2131428957
            val tvDesc = ViewFinder.findChildView(2131428957, view) as AppCompatTextView?
            if (tvDesc != null) {
                missingId = 2131429115
                if ((ViewFinder.findChildView(2131429115, view) as LinearLayoutCompat?) != null) {
                    // The inflated root is cast to MaterialCardView and is passed twice to the
                    // binding, both as its root and as its card.
                    val materialCard = view as MaterialCardView
                    missingId = 2131430507
                    val tvLabel = ViewFinder.findChildView(2131430507, view) as AppCompatTextView?
                    if (tvLabel != null) {
                        // The LinearLayoutCompat is only checked for presence and is not stored in
                        // the binding.
                        val itemView = RewardItemBinding(materialCard, imvLogo, tvDesc, materialCard, tvLabel)
                        return RewardViewHolder(itemView)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; it reports the resource name of that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class RewardViewHolder(val binding: RewardItemBinding) : RecyclerView.ViewHolder(binding.root)

    // ..:: Delegates ::.. //
    class RewardsListDelegate(value: List<Reward>, private val adapter: RewardsAdapter) :
        ObservableProperty<List<Reward>>(value) {
        /**
         * Runs after the new list is already stored, so the full rebind reads the new size and
         * items.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<Reward>,
            newValue: List<Reward>,
        ) {
            adapter.notifyDataSetChanged()
        }
    }
}
