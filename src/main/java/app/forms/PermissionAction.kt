package app.forms

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsViewActivity

/**
 * The agreement form viewer's download button (SwitchClickListener kind 2, run once the storage
 * permissions are granted, or directly on API 33 and later): enqueues the form the screen shows,
 * from the same path, with the download manager, as the download sheet's FragmentInvokeAction
 * kind 0 does for its form. Only kind 2 is made, so [kind] is not read.
 */
class PermissionAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = target as AgreementFormsViewActivity
        val url = activity.url
        val request = DownloadManager.Request(Uri.parse(url))
        activity.details?.title?.let { request.setTitle(it) }
        // The file keeps the name the path gives it.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // A missing download service enqueues nothing, as in FragmentInvokeAction.
        activity.getSystemService(DownloadManager::class.java)?.enqueue(request)
    }
}
