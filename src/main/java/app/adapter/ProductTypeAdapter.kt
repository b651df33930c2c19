/*
 * Lists ProductTypeData rows with a name, a description and a divider, and reports taps to
 * `listener`. `items` is a public list filled from outside the class. Nothing in this class calls
 * notify after `items` changes, so the code that changes it must do so. onCreateViewHolder checks
 * four child views in order and throws with the name of the first one missing. The icon view is
 * only checked for presence and is not kept.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.ProductTypeData
import app.injection.ProductTypeBinding
import app.util.setGone
import app.util.show
import views.ViewFinder as ChildViewFinder

@SuppressLint("NotifyDataSetChanged")
class ProductTypeAdapter(
    @JvmField val listener: ProductTypeClickListener,
) : RecyclerView.Adapter<ProductTypeAdapter.ProductTypeViewHolder>() {
    /**
     * The items are read by position in onBindViewHolder, so the list must match what was last
     * notified to the RecyclerView.
     */
    val items: ArrayList<ProductTypeData> = arrayListOf()

    interface ProductTypeClickListener {
        fun onProductTypeClick(productTypeData: ProductTypeData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductTypeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_type,
                parent,
                false,
            )
        val layout = view as FrameLayout
        // `missingId` tracks the view being looked up, so the thrown message names the first
        // missing one, such as tv_name when the icon and description exist.
        var missingId = R.id.iv_icon
        if ((ChildViewFinder.findChildView(R.id.iv_icon, view) as AppCompatImageView?) != null) {
            missingId = R.id.tv_description
            val descriptionView = ChildViewFinder.findChildView(R.id.tv_description, view) as AppCompatTextView?
            if (descriptionView != null) {
                missingId = R.id.tv_name
                val nameView = ChildViewFinder.findChildView(R.id.tv_name, view) as AppCompatTextView?
                if (nameView != null) {
                    missingId = R.id.view_divider
                    val dividerView = ChildViewFinder.findChildView<View>(R.id.view_divider, view)
                    if (dividerView != null) {
                        // The root FrameLayout is passed for two of ProductTypeBinding's
                        // arguments.
                        return ProductTypeViewHolder(
                            ProductTypeBinding(layout, layout, descriptionView, nameView, dividerView),
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(
        holder: ProductTypeViewHolder,
        position: Int,
    ) {
        val item = items[position]
        with(holder.binding) {
            nameText.text = item.name
            descriptionText.text = item.description
            // The listener is set on every bind and captures the item bound now, so a recycled row
            // reports its current item.
            container.setOnClickListener {
                listener.onProductTypeClick(item)
            }
            // The last item has no divider
            if (items.size - 1 == holder.adapterPosition) {
                setGone(divider)
            } else {
                show(divider)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ProductTypeViewHolder(
        val binding: ProductTypeBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
