package app.ui.dashboard

import android.view.View
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity

/**
 * Click handler shared by screens; [kind] picks the screen and what the tap does, and [target] is
 * cast to that screen. Kind 1 is ESignatureActivity's clear button: it wipes the signature pad.
 */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as ESignatureActivity).binding.signaturePad.clear()
            else -> throw IllegalStateException("ButtonClickListener kind $kind: not written")
        }
    }
}
