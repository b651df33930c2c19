/*
 * Shows a "document not supported" screen inside the NFC flow. It reports the screen to the
 * tracker each time the fragment starts. It forwards exit and retry taps to the NFC view model
 * that it shares with its parent fragment. Dependencies are injected in onViewCreated, which runs
 * before onStart reads the tracker.
 */
package com.ixsafen.android.sdk.capture.ui.nfc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton
import javax.inject.Inject

@InternalIxsafenApi
internal class NfcDocumentNotSupportedFragment :
    Fragment(R.layout.ixsafen_fragment_nfc_document_not_supported) {
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    // Shared with the parent fragment hosting the NFC flow
    internal val nfcViewModel: NfcHostViewModel by viewModels({ requireParentFragment() })

    override fun onStart() {
        super.onStart()
        screenTracker.trackNfcDocumentNotSupported()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Injection has to happen before screenTracker is read; because onStart follows
        // onViewCreated, the lateinit field is set by then.
        SdkController.getInstance().getSdkComponent(requireContext()).inject(this)
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.btnExit).setOnClickListener {
            nfcViewModel.exitFlowAtDocumentNotSupportedClicked()
        }

        val button = view.findViewById<IxsafenButton>(R.id.btnPrimary)
        // The label depends on whether the view model reports that only one document is available.
        button.setText(getPrimaryButtonText())
        button.setOnClickListener {
            nfcViewModel.restartDocumentCapture()
        }
    }

    private fun getPrimaryButtonText(): Int {
        return if (nfcViewModel.isOnlyOneDocAvailable) {
            R.string.ixsafen_nfc_scan_error_document_alt_primary_button
        } else {
            R.string.ixsafen_nfc_scan_error_document_primary_button
        }
    }

    companion object {
        /**
         * The factory takes no arguments, so no arguments bundle is needed to rebuild the
         * fragment.
         */
        @JvmStatic
        fun createInstance(): NfcDocumentNotSupportedFragment {
            return NfcDocumentNotSupportedFragment()
        }
    }
}
