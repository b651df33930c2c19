package app.dialogs

import android.os.Build
import android.text.style.ClickableSpan
import android.view.View
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.strings.StringTable
import com.karumi.dexter.Dexter

/**
 * The sheet message's link to the update form: downloads it as the sheet's download button does,
 * after asking, up to API 32, for the two permissions that the agreement form's download asks for
 * (newer versions download directly).
 */
class PermissionRequestSpan(private val fragment: DownloadDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val download = FragmentInvokeAction(fragment, 0)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            val context = fragment.requireContext()
            Dexter.withContext(context)
                .withPermissions(arrayListOf(StringTable.get(6693), StringTable.get(6694)))
                .withListener(PermissionGrantListener(download, context))
                .withErrorListener(PermissionErrorListener(context))
                .onSameThread()
                .check()
        } else {
            download.invoke()
        }
    }
}
