/*
 * Shows a list of FundData as RecyclerView rows, each with a logo, a fund name and an optional
 * valuation line. Assigning fundItems goes through ObservableFundList, which redraws the whole
 * list after every assignment. onBindViewHolder then fills each recycled row from fundItems and
 * attaches a FundClickListener built from the adapter and that row's item.
 */
package app.listeners

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.FormatUtils
import app.databinding.FundItemBinding as ListItemBinding
import app.codec4.loadUrl
import app.util.StringUtils
import com.garvanix.android.models.FundData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Suppresses the lint warning raised by the whole-list notifyDataSetChanged call in
 * ObservableFundList.
 */
@SuppressLint("NotifyDataSetChanged")
class FundListAdapter(val onUitfSelectCallback: FundSelectCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as an empty list, so getItemCount returns 0 until a list is assigned.
     */
    var fundItems: List<FundData> by ObservableFundList(arrayListOf(), this)

    override fun getItemCount(): Int = fundItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fundViewHolder: FundViewHolder = holder as FundViewHolder
        val fundDataItem = fundItems[position]
        val checkSg = (fundDataItem.currency?.name == "PHP")

        if (checkSg) {
            fundViewHolder.binding.ivLogo.loadUrl(
                fundDataItem.s3Icon
            )
        } else {
            fundViewHolder.binding.ivLogo.loadUrl(
                fundDataItem.s3Icon
            )
        }

        val existDataItem = StringUtils.normalize(fundDataItem.exist.toString())
        // Rows are reused, so the three valuation fields are cleared first; otherwise a row that
        // once showed a market value would keep that value when rebound to a fund with another
        // status.
        fundViewHolder.binding.tvValuationLabel.text = ""
        fundViewHolder.binding.tvInvestmentValue.text = ""
        fundViewHolder.binding.tvInvestmentCurrency.text = ""
        if (existDataItem == "market value") {
            fundViewHolder.binding.tvValuationLabel.text = "Total Market Value"
            // Formats with grouping and two decimals in the default locale, so 1234567.891 shows
            // as 1,234,567.89 in an English locale; a null totalMarketValue prints as null.
            fundViewHolder.binding.tvInvestmentValue.text =
                String.format("%,.2f", fundDataItem.totalMarketValue?.toDouble())
            fundViewHolder.binding.tvInvestmentCurrency.text =
                FormatUtils.getCurrencySymbol(fundDataItem.currency?.name)
        } else if (existDataItem == "pending") {
            fundViewHolder.binding.tvValuationLabel.text = fundDataItem.pendingValue
        }

        fundViewHolder.binding.tvAssetTitle.text = fundDataItem.fundName

        fundViewHolder.binding.layoutFundItem.setOnClickListener(
            FundClickListener(
                this@FundListAdapter,
                fundDataItem
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return FundViewHolder(layoutInflater)
    }

    private class ObservableFundList(
        fundItems: ArrayList<FundData>,
        private val adapter: FundListAdapter
    ) : ObservableProperty<List<FundData>>(
        fundItems
    ) {
        override fun afterChange(
            property: KProperty<*>,
            oldFundDataItems: List<FundData>,
            newFundDataItems: List<FundData>
        ) {
            // Fires after every assignment, even of an equal list; changing a mutable list in
            // place without reassigning it triggers no redraw.
            adapter.notifyDataSetChanged()
        }
    }

    interface FundSelectCallback {
        fun onFundSelected(fundDataItem: FundData)
    }

    inner class FundViewHolder(val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
