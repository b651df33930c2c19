package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garvanix.android.R

/**
 * The views of layout/fragment_download_dialog. [root] is the sheet's content (title, message,
 * footer and close button), which the loading state hides while [progress] shows; [rootView] is
 * the whole layout.
 */
class DownloadDialogBinding(val rootView: View) {
    val progress: ProgressBar = rootView.findViewById(R.id.progress)
    val root: LinearLayout = rootView.findViewById(R.id.root)
    val message: TextView = rootView.findViewById(R.id.message)
    val footer: LinearLayout = rootView.findViewById(R.id.footer)
    val btnDownloadForm: Button = rootView.findViewById(R.id.btnDownloadForm)
    val btnVisitWebsite: Button = rootView.findViewById(R.id.btnVisitWebsite)
    val btnCloseDialog: Button = rootView.findViewById(R.id.btnCloseDialog)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DownloadDialogBinding =
            DownloadDialogBinding(inflater.inflate(R.layout.fragment_download_dialog, parent, false))
    }
}
