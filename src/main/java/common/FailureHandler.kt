package common

import androidx.lifecycle.Observer
import com.garvanix.android.models.Event
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

/**
 * DirectInvestmentFragment's failureEvent observer: a failed request's message is shown once
 * through the screen's error dialog (retry resets the form).
 */
class FailureHandler(private val fragment: DirectInvestmentFragment) : Observer<Event<String>> {
    override fun onChanged(value: Event<String>) {
        value.getContentIfNotHandled()?.let { fragment.showMessage(it) }
    }
}
