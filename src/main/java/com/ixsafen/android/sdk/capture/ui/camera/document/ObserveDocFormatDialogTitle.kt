/*
 * Collects dialog titles from the view model through collectNotNull and shows the document format
 * selection dialog with each title it passes on.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.utils.collectNotNull

internal suspend fun observeDocFormatDialogTitle(
    fragment: DocumentCaptureFragment
) {
    fragment.viewModel.docFormatDialogTitleFlow.collectNotNull { title ->
        fragment.showDocumentFormatSelectionDialog(title)
    }
}
