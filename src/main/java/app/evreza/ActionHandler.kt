/*
 * Adapts four unrelated callbacks to one Function1: kind picks the branch, and target and argument
 * are cast to the types that branch needs. Kind 0 submits a transaction on
 * RedeemChallengeDialogFragment, 1 relays a bottom-sheet choice, 2 toggles loading views on
 * MAFDrataRoActivity, and every other kind, negatives included, hands validation data to
 * AccountLocationFragment. A target or argument of the wrong type throws ClassCastException at the
 * cast.
 */
package app.evreza

import android.content.Intent
import app.bottomsheet2.ChoiceBottomSheetFragment
import app.util.ViewUtils
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import com.garvanix.android.ui.notification.tab.NotificationActivity
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity

class ActionHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Boolean
                (target as RedeemChallengeDialogFragment).submitTransaction()
            }

            1 -> {
                val selectedValue = p1 as String
                val bottomSheet = target as ChoiceBottomSheetFragment
                // The listener hears the choice before any navigation or dismissal, and a null
                // listener is skipped.
                bottomSheet.listener?.onSelected(selectedValue)
                if (bottomSheet.activity is NotificationMessageActivity) {
                    bottomSheet.activity?.finish()
                    // FLAG_ACTIVITY_SINGLE_TOP reuses a NotificationActivity already on top of the
                    // stack instead of creating a second one.
                    bottomSheet.startActivity(
                        Intent(bottomSheet.activity, NotificationActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                }
                bottomSheet.dismiss()
            }

            2 -> {
                // A null argument leaves all three views as they are.
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    (target as MAFDrataRoActivity).binding.run {
                        // Loading true shows only the progress bar, and false shows only the two
                        // buttons.
                        ViewUtils.setVisibleOrInvisible(cancelButton, isLoading.not())
                        ViewUtils.setVisibleOrInvisible(confirmButton, isLoading.not())
                        ViewUtils.setVisibleOrInvisible(progressBar, isLoading)
                    }
                }
            }

            else -> {
                val response = p1 as ListOfValidationData?
                (target as AccountLocationFragment).applyValidationData(response!!)
            }
        }
    }
}
