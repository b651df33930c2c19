package com.ixsafen.android.sdk.capture

/**
 * The kinds of identity document the capture flow can take; GENERIC is a document described
 * by the integrator (title and pages) rather than by a known type.
 */
enum class DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD,
    RESIDENCE_PERMIT,
    VISA,
    WORK_PERMIT,
    GENERIC,
    UNKNOWN,
}
