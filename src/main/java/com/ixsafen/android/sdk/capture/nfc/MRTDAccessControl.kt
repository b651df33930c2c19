package com.ixsafen.android.sdk.capture.nfc

/**
 * How the reader opens a secure channel with the document chip: Basic Access Control or
 * Password Authenticated Connection Establishment.
 */
enum class MRTDAccessControl {
    BAC,
    PACE
}
