/*
 * Dispatches five small callbacks from one Function1 by the branch index passed at construction,
 * casting target to the screen each branch acts on and p1 to the value it receives. The branches
 * go back from a confirm screen, reload notifications, route a UITF enrollment after CSA details
 * come back and store the returned CSA id, open a URI from an OTP dialog and dismiss the sheet, or
 * open a web page from the More screen. All return Unit.
 */
package app.mps.actions

import StringLookup.StringTable
import android.content.Intent
import android.net.Uri
import app.account2.MoreFragment
import app.otp3.OtpDialogFragment
import app.session.AccountPrefs
import app.ui.callbacks5.UitfFragment
import app.ui.enrollment.IntroFragment
import com.garvanix.android.models.UpdateCsaDetailsData
import com.garvanix.android.ui.mps.MPSConfirmActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import fragments.NotificationFragment
import storage.PreferenceStore

class SubmitResultHandler(val target: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                p1 as Unit
                (target as MPSConfirmActivity).onBackPressed()
            }
            1 -> {
                p1 as Unit
                (target as NotificationFragment).reload()
            }
            2 -> {
                val data = p1 as UpdateCsaDetailsData
                // A null liftingRequest counts as false. Only a true liftingRequest with
                // approvedLifting exactly false opens the assessment fragment; a null
                // approvedLifting takes the else path.
                val liftingRequest = data.liftingRequest ?: false
                (target as UitfFragment).run {
                    if (liftingRequest && data.approvedLifting == false) {
                        val fragment = ClientSuitabilityAssessmentFragment()
                        fragment.ready = true
                        replaceFragment(fragment)
                    } else {
                        // On this path mandatoryRequest must be non-null, or !! throws
                        // NullPointerException before any fragment is replaced.
                        val flag = data.mandatoryRequest!!
                        val fragment = IntroFragment()
                        fragment.handled = flag
                        replaceFragment(fragment)
                    }
                }
                // This runs after either replacement. A null uitfClientEnrollmentCsaId throws
                // here, after the fragment has already been swapped, so nothing is stored.
                val retakeCSAId = data.uitfClientEnrollmentCsaId!!
                val prefsUitf = AccountPrefs.prefs
                // Key and value are both encoded by the preference store before being written
                val editor = prefsUitf.sharedPreferences.edit()
                editor.putString(
                    PreferenceStore.encodeKey(StringTable.get(25198)),
                    PreferenceStore.encodeValue(prefsUitf, retakeCSAId.toString())
                )
                // apply queues the write asynchronously; the id is stored in its toString form.
                editor.apply()
            }
            3 -> {
                val bottomSheetDialog = p1 as BottomSheetDialog2
                // The intent's action and data URI both come from the string table. The sheet is
                // dismissed only after startActivity returns, so an exception from the launch
                // leaves it open.
                val uri = Uri.parse(StringTable.get(25195))
                val intent = Intent(StringTable.get(25196), uri)
                (target as OtpDialogFragment).startActivity(intent)
                bottomSheetDialog.dismiss()
            }
            else -> {
                // Calls openWebPage with 4; ViewEventHandler's last branch passes 5 to the same
                // method on the same fragment type.
                p1 as Unit
                (target as MoreFragment).openWebPage(4)
            }
        }
        return Unit
    }
}
