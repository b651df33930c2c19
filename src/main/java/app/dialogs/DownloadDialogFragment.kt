package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvanix.android.R

/**
 * The sheet that the OTP screens open to tell how the registered mobile number is updated: it
 * downloads the update form, opens the bank's page on it, or closes.
 */
class DownloadDialogFragment : HiltBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_download_dialog, container, false)
        val download = FragmentInvokeAction(this, 0)
        view.findViewById<View>(R.id.btnDownloadForm).setOnClickListener { download.invoke() }
        view.findViewById<View>(R.id.btnVisitWebsite).setOnClickListener(SwitchClickListener(this, 0))
        view.findViewById<View>(R.id.btnCloseDialog).setOnClickListener(FragmentClickListener(this, 0))
        return view
    }
}
