package app.mfa3

import app.strings.StringLookup
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2

class ActionCallback(
    val target: Any?, // TransactionDialogFragment or MAFTermsActivityV2
    val type: Int
) : () -> Unit {

    /**
     * Type 0 restarts loading only when the state matches lookup 1002. Any other type retries
     * whichever request pendingRequest names, and ignores unknown values.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as TransactionDialogFragment
                if (fragment.viewModel.state == StringLookup.get(1002)) {
                    fragment.startLoading()
                }
            }
            else -> {
                val activity = target as MAFTermsActivityV2
                when (activity.viewModel.pendingRequest) {
                    StringLookup.get(1000) -> {
                        activity.viewModel.retryPrimaryRequest()
                    }
                    StringLookup.get(1001) -> {
                        activity.viewModel.retrySecondaryRequest()
                    }
                    else -> {
                        // no action
                    }
                }
            }
        }
    }
}
