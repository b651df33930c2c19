package com.ixsafen.android.sdk.capture.nfc

/**
 * The MRZ values the access key is built from; dates are in the MRZ form YYMMDD.
 */
data class MRTDDocumentInfo(
    val documentNumber: String,
    val birthDate: String,
    val expiryDate: String,
)
