package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.garvanix.android.R

/**
 * The views of layout/fund_item, one row of app.listeners.FundListAdapter (which imports it under
 * the name ListItemBinding; that name already belongs to another binding).
 */
class FundItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val layoutFundItem: ConstraintLayout,
    @JvmField val ivLogo: AppCompatImageView,
    @JvmField val tvAssetTitle: AppCompatTextView,
    @JvmField val tvValuationLabel: AppCompatTextView,
    @JvmField val tvInvestmentCurrency: AppCompatTextView,
    @JvmField val tvInvestmentValue: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** A list row: inflated against [parent] for its layout params, not attached to it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FundItemBinding =
            bind(inflater.inflate(R.layout.fund_item, parent, false))

        @JvmStatic
        fun bind(root: View): FundItemBinding = FundItemBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.layoutFundItem),
            root.findViewById(R.id.ivLogo),
            root.findViewById(R.id.tvAssetTitle),
            root.findViewById(R.id.tvValuationLabel),
            root.findViewById(R.id.tvInvestmentCurrency),
            root.findViewById(R.id.tvInvestmentValue),
        )
    }
}
