/*
 * Holds the set of document types that SupportedDocumentMapper removes from the supported list.
 */
@file:JvmName("SupportedDocumentMapperKt")

package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.DocumentType

internal val NOT_SUPPORTED_DOCUMENTS = setOf(
    DocumentType.VISA,
    DocumentType.WORK_PERMIT,
)
