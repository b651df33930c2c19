/*
 * Dispatches five callback kinds by caseIndex. An error string on HomeFragment opens an error
 * dialog with a clear-loading default action and a retry action. Indexes 1 and 3 dismiss a bottom
 * sheet and an agreement dialog. Case 2 sends an ID capture either to CaptureBackIDActivity with
 * extras or back to startCaptureIdActivity. Other indexes take a nullable Location and either
 * resolve a country from it or request location updates.
 */
package app.ui.dashboard

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.sheet.AccountBottomSheetFragment
import app.auth.ErrorDialogManager
import app.forms.IdCaptureFragment
import app.strings.StringLookup
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity.Extras as ExtrasHolder
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment
import splitties.bundle.with

/**
 * Each branch casts receiver with as, so caseIndex has to be paired with the fragment type that
 * branch expects.
 */
class NavigationCallback(val receiver: Fragment, val caseIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0  -> {
                val errorMessage = p1 as String
                val fragment = receiver as HomeFragment
                // Both actions are bound to the same HomeFragment, and the message is passed
                // through unchanged.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = errorMessage,
                    defaultAction = ClearLoadingAction(fragment),
                    retryAction = ActionDispatcher(fragment)
                )
            }
            // The callback value is ignored for this index, as it is for index 3.
            1 -> (receiver as AccountBottomSheetFragment).dismiss()
            2 -> {
                val idCaptureFragment = receiver as IdCaptureFragment
                // Here the back side is the one that launches CaptureBackIDActivity, while the
                // front side restarts capture; the case in ConfigCallback sends the back side to
                // startCaptureIdActivity instead.
                if (idCaptureFragment.isBackSide) {
                    val value = idCaptureFragment.sourceScreen
                    val value2 = StringLookup.get(31728)
                    // A sourceScreen that matches neither lookup starts no activity.
                    if (value == value2) {
                        val intent = Intent(idCaptureFragment.activity, CaptureBackIDActivity::class.java)
                        // A newly built Intent carries no extras, so getExtras returns null and a
                        // new Bundle is used.
                        val extras = intent.extras?: Bundle()
                        // The holder writes into the bundle only inside with; the filled Bundle is
                        // then attached with replaceExtras.
                        extras.with(ExtrasHolder) {
                            ExtrasHolder.validationData = idCaptureFragment.validationData
                            ExtrasHolder.screenContents = idCaptureFragment.screenContents
                            // idType is set to the matched lookup string, which is the only value
                            // that differs between the two branches.
                            ExtrasHolder.idType = value2
                            ExtrasHolder.overseasBranches = idCaptureFragment.overseasBranches
                            ExtrasHolder.idTypes2 = idCaptureFragment.listIds
                        }
                        intent.replaceExtras(extras)
                        idCaptureFragment.startActivity(intent)
                    } else {
                        val value3 = StringLookup.get(31729)
                        if (value == value3) {
                            val intent = Intent(idCaptureFragment.activity, CaptureBackIDActivity::class.java)
                            val extras = intent.extras?: Bundle()
                            extras.with(ExtrasHolder) {
                                ExtrasHolder.validationData = idCaptureFragment.validationData
                                ExtrasHolder.screenContents = idCaptureFragment.screenContents
                                ExtrasHolder.idType = value3
                                ExtrasHolder.overseasBranches = idCaptureFragment.overseasBranches
                                ExtrasHolder.idTypes2 = idCaptureFragment.listIds
                            }
                            intent.replaceExtras(extras)
                            idCaptureFragment.startActivity(intent)
                        }

                    }
                } else {
                    idCaptureFragment.startCaptureIdActivity()
                }
            }
            3 -> (receiver as ConfirmAgreementDialogFragment).dismiss()
            else -> {
                // The location may be null; in that case no lookup happens and location updates
                // are requested instead.
                val location = p1 as Location?
                val fragment = receiver as AccountLocationFragment
                if (location != null) {
                    fragment.resolveCountryFromLocation(location.latitude, location.longitude)
                } else {
                    fragment.requestLocationUpdates()
                }
            }
        }
    }
}
