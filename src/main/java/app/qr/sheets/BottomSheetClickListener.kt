/*
 * Handles a click on one of two sheets chosen by kind. Kind 0 asks the OTP sheet to show its
 * branch dialog. Any other kind first stores an encrypted true flag in the account preferences
 * under an encrypted key, and then asks the enrollment view model to update its CSA state.
 */
package app.qr.sheets

import android.view.View
import app.belmenia.EnrollmentViewModel
import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import storage.PreferenceStore
import app.strings.string
import app.ui.enrollment.SuitabilityAssessmentFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetClickListener(val sheet: BottomSheetDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
            (sheet as OtpDialogFragment).showBranchDialog()
        }
            else -> {
            val b = sheet as SuitabilityAssessmentFragment
            val prefs = AccountPrefs.prefs
            PreferenceWriter.saveEncryptedBoolean(
                true,
                prefs,
                prefs.prefs.edit(),
                PreferenceStore.encryptedKey(string(38928))
        )
            val vm: EnrollmentViewModel = b.viewModel
            vm.updateCsa()
        }
    }
    }
}
