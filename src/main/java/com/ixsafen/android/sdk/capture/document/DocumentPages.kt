package com.ixsafen.android.sdk.capture.document

/**
 * How many sides of a generic document are captured.
 */
enum class DocumentPages {
    SINGLE,
    FRONT_AND_BACK,
}
