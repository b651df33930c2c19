/*
 * Implements a type-switched Function1. Type 0 confirms the pending transaction on
 * MfaPaymentConfirmFragment when given a View. Type 1 handles a nullable Location on
 * LoginActivityV2, and any other type opens ScheduledTransferDialog on ManageTransactionDetails.
 * target and value are cast per branch.
 */
package app.mfa.qr

import android.location.Location
import android.view.View
import app.banking.sheets.ScheduledTransferDialog
import app.payments.NavigateToScheduledAction
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.manage.ManageTransactionDetails

class TransactionActionLambda(
    val target: Any,
    val type: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // The View is only cast, not used; the confirmation is the same whichever view is
                // passed.
                value as View
                val fragment = target as MfaPaymentConfirmFragment
                fragment.onTransactionResponse(TransactionResponse.CONFIRM)
                return Unit
            }
            1 -> {
                val location = value as Location?
                val activity = target as LoginActivityV2
                // With a location, the country is looked up from its latitude and longitude. A
                // null location falls back to requesting location updates.
                if (location != null) {
                    activity.reverseGeocodeCountry(location.latitude, location.longitude)
                } else {
                    activity.requestLocationUpdates()
                }
                return Unit
            }
            else -> {
                value as Unit
                val activity = target as ManageTransactionDetails
                // The dialog gets the activity's transfer data and a NavigateToScheduledAction
                // bound to that activity, and is shown through the activity's
                // supportFragmentManager.
                val dialog = ScheduledTransferDialog.newInstance(
                    activity.transferData,
                    NavigateToScheduledAction(activity)
                )
                dialog.show(activity.supportFragmentManager, dialog.tag)
                return Unit
            }
        }
    }
}
