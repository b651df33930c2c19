package app.qr

import android.view.View
import app.dialogs.DownloadDialogFragment

class PlaceholderClickListener(private val fragment: OacVerificationFragment) : View.OnClickListener
{
    // Every click shows a new mobile-number update sheet on the fragment's parent manager.
    override fun onClick(v: View?) {
        val dialog = DownloadDialogFragment()
        dialog.show(fragment.parentFragmentManager, dialog.tag)
    }
}
