/*
 * Lists MaoAllowedCountry entries in a RecyclerView with a single highlighted row. Callers fill
 * the public countries list directly; the adapter itself never adds to it. Tapping a row records
 * its position in selectedPosition and redraws every row, so the old highlight clears and the new
 * one appears. It then reports the country to the listener.
 */
package ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.R
import com.garvanix.android.models.MaoAllowedCountry
import databinding.ItemPhoneCountryBinding
import app.codec4.loadUrl
import app.util.setGone
import app.util.show
import utils.capitalizeWords as toTitleCase

@SuppressLint("NotifyDataSetChanged")
class CountryListAdapter(private val listener: OnCountryClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val countries = ArrayList<MaoAllowedCountry>()
    /**
     * -1 means no row is selected; no position matches it, so all rows start with a white
     * background.
     */
    private var selectedPosition: Int = -1

    interface OnCountryClickListener {
        fun onCountryClick(country: MaoAllowedCountry)
    }

    inner class ViewHolder(val binding: ItemPhoneCountryBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPhoneCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val country = countries.get(position)
        val binding = viewHolder.binding
        binding.titleName.text = country.country?.toTitleCase()
        binding.image.loadUrl(country.s3Flag)
        val backgroundRes =
            if (this.selectedPosition == position) R.drawable.background_selected_country else android.R.color.white
        binding.container.setBackgroundResource(backgroundRes)
        binding.container.setOnClickListener {
            this.selectedPosition = position
            notifyDataSetChanged()
            listener.onCountryClick(country)
        }
        // Only the last row hides its divider; with 3 countries, only position 2 hides it. The
        // else branch shows it again on reused holders.
        if (countries.size - 1 == viewHolder.adapterPosition) {
            binding.divider.setGone()
        } else {
            binding.divider.show()
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }
}
