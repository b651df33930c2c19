/*
 * A generic document entry, always typed GENERIC; unlike the display item, its pages are required,
 * not nullable.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages

class GenericDocumentItem(
    val title: String,
    val subtitle: String?,
    val pages: DocumentPages,
) : DocumentItem(DocumentType.GENERIC)
