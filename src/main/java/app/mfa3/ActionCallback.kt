package app.mfa3

import app.strings.StringLookup
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2

class ActionCallback(
    val target: Any?, // TransactionDialogFragment or MAFTermsActivityV2
    val type: Int
) : () -> Unit {

    /**
     * Type 0 resends the request only when lastAction matches lookup 1002. Any other type retries
     * whichever request tncChoice names, and ignores unknown values.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as TransactionDialogFragment
                if (fragment.viewModel.lastAction == StringLookup.get(1002)) {
                    fragment.submitRequest()
                }
            }
            else -> {
                val activity = target as MAFTermsActivityV2
                when (activity.viewModel.tncChoice) {
                    StringLookup.get(1000) -> {
                        activity.viewModel.agreeToTnc()
                    }
                    StringLookup.get(1001) -> {
                        activity.viewModel.disagreeToTnc()
                    }
                    else -> {
                        // no action
                    }
                }
            }
        }
    }
}
