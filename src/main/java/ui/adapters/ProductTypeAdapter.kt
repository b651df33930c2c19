/*
 * Shows MAFProductTypeData items in a RecyclerView, each with a name, description, image and
 * divider. submitList replaces the whole contents of products and redraws all rows. products is
 * public, so direct edits to it only appear after the caller triggers a notify call. Tapping a
 * row's card passes that product to the listener.
 */
package ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.models.MAFProductTypeData
import databinding.ItemProductTypeBinding
import app.codec4.loadUrl
import app.util.setGone
import app.util.show

@SuppressLint("NotifyDataSetChanged")
class ProductTypeAdapter(private val listener: OnProductClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products: ArrayList<MAFProductTypeData> = ArrayList()

    // Define a ViewHolder to hold your views
    inner class ProductViewHolder(val binding: ItemProductTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Interface for handling product click events
    interface OnProductClickListener {
        fun onProductClick(productType: MAFProductTypeData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemProductTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductViewHolder
        val product = products.get(position)
        product.let {
            val binding = viewHolder.binding
            binding.name.text = product.name
            // A product named exactly "Product Test" gets fixed description text instead of its
            // own; the comparison is case-sensitive.
            if (product.name.equals("Product Test")){
                binding.description.text = "Product Description Test"
            }else{
                binding.description.text = product.description
            }
            binding.productImage.loadUrl(product.accountProductImages.image.s3Image)
            binding.card.setOnClickListener {
                // Passes the tapped product.
                listener.onProductClick(product)
            }
            // Hides the divider under the final row only; the else branch restores it on reused
            // holders that earlier showed a last row.
            if (products.size - 1 == viewHolder.adapterPosition) {
                binding.divider.setGone()
            } else {
                binding.divider.show()
            }
        }
    }

    /** Replaces the rows with [list] and redraws them all. */
    fun submitList(list: List<MAFProductTypeData>) {
        // Clearing before adding means old rows are dropped rather than merged, and an empty list
        // leaves the adapter empty.
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }

}
