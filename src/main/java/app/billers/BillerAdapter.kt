/*
 * Shows billers in a RecyclerView, one row each with a logo and a name. Each row's container is
 * wired to a BillerSelectListener built from this adapter and that row's biller. submitBillers
 * replaces the whole list, and the observable delegate refreshes every row after each assignment.
 */
package app.billers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import paybills.ApiContainer
import app.codec4.loadBase64OrUrl
import app.codec4.loadResourceId
import app.databinding.RowBillerBinding
import com.garvanix.android.models.Biller

@SuppressLint("NotifyDataSetChanged")
class BillerAdapter(
    @JvmField val listener: ApiContainer
) : RecyclerView.Adapter<BillerAdapter.BillerViewHolder>() {

    /**
     * Starts empty. Every assignment goes through BillerObservableList, which calls
     * notifyDataSetChanged.
     */
    private var items by BillerObservableList(ArrayList(), this)

    inner class BillerViewHolder(
        val binding: RowBillerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The given list is stored by reference, with no diffing, so even a single changed biller
     * rebinds all rows.
     */
    fun submitBillers(newBiller: List<Biller>) {
        items = newBiller
    }

    override fun getItemCount(): kotlin.Int {
        return items.size
    }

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

        val biller = items[position]

        val logoUrl = biller.logoUrl

        val binding = holder.binding

        // A null or zero-length logo URL falls back to a bundled drawable; any other string is
        // passed to loadBase64OrUrl.
        if (logoUrl == null || logoUrl.length == 0) {
            binding.icon.loadResourceId(2131231227)
        } else {
            binding.icon.loadBase64OrUrl(
                biller.logoUrl,
                false
            )
        }

        binding.label.text = biller.name

        binding.container.setOnClickListener(BillerSelectListener(this, biller))
    }
}
