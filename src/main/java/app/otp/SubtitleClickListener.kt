package app.otp

import android.view.View

/** The subtitle, like the title, opens the branch dialog. */
internal class SubtitleClickListener(private val owner: OtpDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.showBranchDialog()
    }
}
