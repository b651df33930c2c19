package app.mps.actions

import android.content.Intent
import android.os.Bundle
import app.account2.MoreFragment
import app.activation.ui.BraleFenCodeFragment
import app.billers.dialogs.OtpDialogFragment
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity

/**
 * Dispatcher for dashboard and activation code callbacks, selected by [kind].
 *
 * Handles the success activity dashboard return, showing the OTP dialog for
 * the online activation code fragment, and the more fragment navigation.
 */
class MpsDashboardHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_SUCCESS_DASHBOARD -> {
                val activity = target as MPSSuccessActivity
                val intent = Intent(activity, DashboardActivity::class.java)
                // A newly built Intent carries no extras, so in practice a fresh Bundle is filled.
                val extras = intent.extras ?: Bundle()
                // The extras spec writes into the bundle only while it is bound
                DashboardActivity.DashboardExtras.instance.apply {
                    try {
                        // The shared extras instance is bound only inside this try. The finally
                        // unbinds it even if the write throws, so it never keeps this bundle.
                        bundle = extras
                        action = StringLookup.StringTable.get(10994)
                    } finally {
                        bundle = null
                    }
                }
                // The filled bundle replaces the intent's extras before launch.
                intent.replaceExtras(extras)
                // The success activity is not finished here, so back returns to it.
                activity.startActivity(intent)
            }
            KIND_OTP_SUCCESS -> {
                val data = p1 as BraleFenCodeData
                val fragment = target as BraleFenCodeFragment
                val dialog = OtpDialogFragment.Factory.newInstance(
                    data,
                    coDepositorName = fragment.data?.primaryName ?: StringLookup.StringTable.get(10993)
                )
                // The dialog is shown on the parent manager before this fragment is dismissed, so
                // it outlives the fragment.
                dialog.show(fragment.parentFragmentManager, dialog.tag)
                fragment.dismiss()
            }
            else -> (target as MoreFragment).openManageActivity(2)
        }
    }

    companion object {
        private const val KIND_OTP_SUCCESS = 1
        private const val KIND_SUCCESS_DASHBOARD = 0
    }
}
