package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType

/**
 * A document the user may pick in document selection.
 */
open class DocumentItem(
    val documentType: DocumentType,
)
