package app.branch

import android.view.View
import app.accountform.MaoBoaReviewFragment
import app.productflow.AccountConfirmFragment
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import strings.StringTable

// Generic click shim: routes a click to one of three behaviours by `mode`.
class DispatchingClickListener(val host: Any, val mode: Int) : View.OnClickListener {
    /**
     * host must match mode: 0 BranchSelectionFragment, 1 BraleFenCodeActivity, anything
     * else MaoBoaReviewFragment. A mismatch throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> (host as BranchSelectionFragment).viewModel.refresh()
            1 -> (host as BraleFenCodeActivity).finish()
            else -> {
                val fragment = host as MaoBoaReviewFragment
                // Throws NullPointerException if validationData is still null when clicked.
                val validationData = fragment.validationData!!
                val branches = fragment.branches
                fragment.addFragment(
                    AccountConfirmFragment.ValidationRequestFactory.newInstance(
                        16,
                        validationData,
                        fragment.response,
                        StringTable.decode(21050),
                        branches
                    )
                )
            }
        }
    }
}
