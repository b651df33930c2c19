/*
 * Shows billers in a RecyclerView, one row each with a logo and a name. It uses ListAdapter, so
 * each submitted list is diffed against the previous one with DIFF_CALLBACK instead of refreshing
 * every row. Each row's container gets a BillerClickListener built from this adapter and its
 * biller. The listener field holds an OnBillerClickListener, whose onBillerClick takes the chosen
 * biller.
 */
package app.billers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.codec4.loadBase64OrUrl
import app.codec4.loadResourceId
import app.databinding.RowBillerBinding
import com.garvanix.android.models.Biller

class BillerListAdapter(
    @JvmField val listener: OnBillerClickListener
) : ListAdapter<Biller, BillerListAdapter.BillerViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Biller> = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<Biller>() {

            // Both callbacks compare with equals, so identity and contents are the same test. A
            // biller whose fields change counts as one item removed and another inserted, not as
            // one item changed.
            override fun areItemsTheSame(
                oldItem: Biller,
                newItem: Biller
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Biller,
                newItem: Biller
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface OnBillerClickListener {

        fun onBillerClick(biller: Biller)
    }

    inner class BillerViewHolder(
        val binding: RowBillerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: kotlin.Int
    ): BillerViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = RowBillerBinding.inflate(inflater, parent, false)

        return BillerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BillerViewHolder,
        position: kotlin.Int
    ) {

        // getItem reads from the list most recently submitted and diffed by ListAdapter.
        val biller = getItem(position)

        val logoUrl = biller.logoUrl

        val binding = holder.binding

        // An empty or null logo URL shows the bundled placeholder drawable. A recycled row
        // therefore never keeps the previous biller's logo.
        if (logoUrl == null || logoUrl.length == 0) {
            binding.icon.loadResourceId(2131231227)
        } else {
            binding.icon.loadBase64OrUrl(
                biller.logoUrl,
                false
            )
        }

        binding.label.text = biller.name

        binding.container.setOnClickListener(BillerClickListener(this, biller))
    }
}
