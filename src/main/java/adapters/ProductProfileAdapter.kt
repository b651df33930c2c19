/*
 * Shows product profiles in a RecyclerView, one card per ProductProfileData item. Assigning a new
 * list to items goes through a delegated observable property, which tells the adapter to redraw
 * every row. getItemCount and onBindViewHolder both read that same list. Each row is inflated from
 * the product_profile layout and filled from its item's text fields. Click listeners that receive
 * the row's holder are attached to two buttons.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ProductProfileBinding
import app.injection.pin.PinDeleteOrCaptureClickListener
import app.injection.pin.ToggleClickListener
import com.garvanix.android.models.ProductProfileData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
class ProductProfileAdapter(onSelectCallback: OnProductSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty. Only assigning a whole new list reaches the delegate's afterChange, so
     * changing a list that is already assigned does not refresh the rows.
     */
    var items: List<ProductProfileData> by ProductProfileListProperty(
        mutableListOf(),
        this
    )

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so the cast holds; any other holder
        // type would throw ClassCastException.
        holder as ProductProfileViewHolder
        val item = items[position]

        holder.binding.apply {
            fundName.text = item.fundName
            riskProfile.text = item.riskProfile
            valuation.text = item.valuation
            investmentHorizon.text = item.investmentHorizon
            investmentOutlets.text = item.investmentOutlets
            benchmark.text = item.benchmark
            minMaintainingBalance.text = item.minMaintainingBalance

            holdingPeriod.text = item.holdingPeriod
            trustFee.text = item.trustFee
            earlyRedemptionFee.text = item.earlyRedemptionFee
            releaseOfProceeds.text = item.release_of_proceeds

            // Each bind sets new listeners, which replace the ones left on a recycled holder by
            // its earlier item.
            deleteOrCaptureButton.setOnClickListener(
                PinDeleteOrCaptureClickListener(holder, 3)
            )

            toggleButton.setOnClickListener(
                ToggleClickListener(holder, 2)
            )

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView itself; bind then wraps the
        // inflated view.
        return ProductProfileViewHolder(ProductProfileBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_profile, parent, false)
        ))
    }

    // Refreshes the whole list whenever the items are replaced.
    class ProductProfileListProperty(
        initialValue: List<ProductProfileData>,
        private val adapter: ProductProfileAdapter
    ) :
        ObservableProperty<List<ProductProfileData>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<ProductProfileData>,
            newValue: List<ProductProfileData>
        ) {
            // Runs after every assignment, even when the new list equals the old one, and rebinds
            // all visible rows.
            adapter.notifyDataSetChanged()
        }
    }

    interface OnProductSelectListener {

    }

    inner class ProductProfileViewHolder(val binding: ProductProfileBinding) :
        RecyclerView.ViewHolder(binding.root)
}
