package app.banking.ui

import com.garvanix.android.models.BankingServiceData

// Default click listener that ignores the selected service
class DefaultServiceDataHandler : (BankingServiceData) -> Unit {
    /**
     * The empty body means a click does nothing until serviceClickListener is replaced.
     */
    override fun invoke(p1: BankingServiceData) {
    }

}
