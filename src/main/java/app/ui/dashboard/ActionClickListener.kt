package app.ui.dashboard

import android.view.View
import app.session.AccountPrefs
import app.ui5.ObveTraFragment
import app.util.encodeBitmapBase64
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity

/**
 * Click handler shared by screens; [kind] picks the screen and what the tap does, and [target] is
 * cast to that screen. Kind 2 is ESignatureActivity's save button: the drawn signature goes up as
 * a Base64 PNG under the application's reference number and the signature's file name, as the ID
 * images do (OnboardingViewModel.saveId); the answer arrives on maaFile.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The device-transfer screen's Cancel leaves just that screen, as its Back does.
            1 -> (target as ObveTraFragment).parentFragmentManager.popBackStack()
            2 -> {
                val activity = target as ESignatureActivity
                val content = encodeBitmapBase64(activity.binding.signaturePad.transparentSignatureBitmap)
                val referenceId = AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "")
                activity.viewModel.uploadFile(referenceId, activity.signatureName, content)
            }
            else -> throw IllegalStateException("ActionClickListener kind $kind: not written")
        }
    }
}
