/*
 * Shows banking services as cards in a RecyclerView and draws the row at selectedPosition with a
 * thicker, darker stroke and a semibold title. The list sits behind an observable delegate, so
 * assigning a new list redraws every row. onCreateViewHolder binds the item views by hand, and
 * onBindViewHolder styles each row and attaches a click listener.
 */
package app.banking.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth.CardHelper
import app.banking.services.ViewInflater
import app.banking.ui.BankingServiceCallback
import app.databinding.BankingServiceItemBinding
import app.res.ResourceCompat
import app.util.getAppContext
import views.ViewFinder
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.R
import com.garvanix.android.models.BankingServiceData
import kotlin.properties.ReadWriteProperty

@SuppressLint("NotifyDataSetChanged")
class BankingServiceAdapter(
    val callback: BankingServiceCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts with an empty list, and the delegate calls notifyDataSetChanged after every
     * assignment.
     */
    private val servicesDelegate: ReadWriteProperty<BankingServiceAdapter, List<BankingServiceData>> =
        ObservableServiceList(ArrayList(), this)

    var services by servicesDelegate
    /**
     * NO_POSITION is -1, so no row is drawn selected until a real position is set; the code here
     * only reads this value.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val serviceHolder = holder as ServiceViewHolder
        val service = services[position]
        val binding = serviceHolder.binding
        val context = binding.root.context

        // Uses the holder's adapterPosition, so row 2 is drawn selected only when selectedPosition
        // is 2.
        val isSelected = selectedPosition == serviceHolder.adapterPosition

        // Each branch sets both stroke values and both title values, so a recycled holder never
        // keeps an earlier row's selected look.
        binding.card.run {
            if (isSelected) {
                strokeColor = context.getColor(R.color.color_4c61aa)
                strokeWidth = 4
            } else {
                strokeColor = context.getColor(R.color.color_cddaee)
                strokeWidth = 2
            }
        }

        binding.title.run {
            when (isSelected) {
                true -> {
                    typeface = ResourceCompat.getFont(getAppContext(), R.font.poppins_semi_bold)
                    setTextColor(context.getColor(R.color.color_4c61aa))
                }

                false -> {
                    typeface = ResourceCompat.getFont(getAppContext(), R.font.poppins_regular)
                    setTextColor(context.getColor(R.color.color_333333))
                }
            }
        }

        binding.icon.setImageResource(CardHelper.getCardIconResId(service.code))

        binding.title.text = service.description

        // A new listener is built on each bind, so it captures this row's service and holder.
        binding.clickArea.setOnClickListener(ServiceClickListener(this, service, serviceHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.banking_service_item, parent, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.card
        // Views are looked up in the order card, icon, title, and missingId moves forward before
        // each lookup, so the exception names the first view that is not found.
        val card = ViewFinder.findChildView<android.view.View>(R.id.card, view) as MaterialCardView?
        if (card != null) {
            missingId = R.id.icon
            val icon = ViewFinder.findChildView<android.view.View>(R.id.icon, view) as AppCompatImageView?
            if (icon != null) {
                // The inflated root must be a ConstraintLayout; any other root type fails this
                // cast.
                val root = view as ConstraintLayout
                missingId = R.id.title
                val title = ViewFinder.findChildView<android.view.View>(R.id.title, view) as AppCompatTextView?
                if (title != null) {
                    return ServiceViewHolder(BankingServiceItemBinding(icon, title, root, root, card))
                }
            }
        }
        // Reached only when a lookup returned null. For example, with title absent, missingId is
        // R.id.title and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * onBindViewHolder casts every holder to this type.
     */
    inner class ServiceViewHolder(
        val binding: BankingServiceItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
