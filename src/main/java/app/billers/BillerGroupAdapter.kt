package app.billers

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.codec4.loadBase64OrUrl
import app.databinding.BillGroupItemBinding
import app.paybills.LoadingStateSetterAlt
import com.garvanix.android.models.BillGroup

/**
 * The lint warning is suppressed because BillGroupsProperty calls notifyDataSetChanged on every
 * assignment to billerGroups.
 */
@SuppressLint("NotifyDataSetChanged")
class BillerGroupAdapter(
    @JvmField val listener: OnGroupClickListener,
    val emptyStateListener: LoadingStateSetterAlt?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the binding of one biller group item
     */
    inner class GroupViewHolder(val binding: BillGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only assigning a new list redraws the rows; changing the list in place sends no
     * notification.
     */
    private var billerGroups: List<BillGroup> by BillGroupsProperty(mutableListOf(), this)

    interface OnGroupClickListener {
        fun onGroupClick(billGroup: BillGroup)
    }

    /**
     * Changes the data in the adapter.
     *
     * @param newBillerGroups a list of the biller groups to show
     */
    fun updateBillerGroups(newBillerGroups: List<BillGroup>) {
        // The delegate calls notifyDataSetChanged after this assignment, so every row is rebound.
        billerGroups = newBillerGroups
    }

    override fun getItemCount() = billerGroups.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupViewHolder).run {
            val currentGroup = billerGroups[position]
            val context = binding.root.context
            // This will determine if the group clickable or not
            val emptyBiller = currentGroup.biller.isEmpty()
            binding.apply {

                // Set the image for the GroupMenu
                icon.loadBase64OrUrl(currentGroup.category.icon, false)

                // Change UI states if group is empty
                if (emptyBiller) {

                    // Make the container unclickable
                    container.isEnabled = false
                    container.isClickable = false

                    // Reduce the opacity of the icons
                    icon.alpha = 0.5f
                    badge.alpha = 0.5f

                    // Use the disabled icon background
                    icon.setBackgroundResource(R.drawable.icon_background_containers_disabled)

                    // Change the text color
                    title.setTextColor(context.getColor(R.color.label_disabled))

                    // Remove the stroke of the card
                    card.strokeColor = Color.TRANSPARENT

                    // This runs for every bound row, so progress is taken from the whole list
                    // and every row gives the same answer.
                    emptyStateListener?.setProgressVisible(billerGroups.any { it.biller.isEmpty() })
                } else {
                    // Rows are recycled, so each change made for an empty group is undone here.
                    // Otherwise a reused holder would keep the disabled look.
                    container.isEnabled = true
                    container.isClickable = true
                    icon.alpha = 1f
                    badge.alpha = 1f
                    icon.setBackgroundResource(R.drawable.icon_background_containers)
                    title.setTextColor(context.getColor(R.color.label_normal))
                    card.strokeColor = context.getColor(
                        R.color.stroke_green
                    )
                    emptyStateListener?.setProgressVisible(billerGroups.any { it.biller.isEmpty() })
                }
                title.text = currentGroup.category.name
                // The listener is attached in both states. A disabled container does not perform
                // clicks, so empty groups do not reach it.
                container.setOnClickListener(
                    BillGroupSelectListener(
                        this@BillerGroupAdapter,
                        currentGroup
                    )
                )
            }
        }
    }

    /**
     * The binding is not attached to the parent (false), because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder =
        GroupViewHolder(BillGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
