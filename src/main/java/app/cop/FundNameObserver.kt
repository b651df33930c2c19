package app.cop

import androidx.lifecycle.Observer
import com.garvanix.android.models.FundData
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

/** RedemptionFragment's chosen fund: kept on the fragment and its name shown in the footer. */
class FundNameObserver(private val fragment: RedemptionFragment) : Observer<FundData> {
    override fun onChanged(value: FundData) {
        fragment.fundData = value
        fragment.binding.footerText.setText(value.fundName)
    }
}
