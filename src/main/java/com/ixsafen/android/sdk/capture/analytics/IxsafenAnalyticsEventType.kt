package com.ixsafen.android.sdk.capture.analytics

/**
 * The kind of a public analytics event; ACTION is something the user did.
 */
enum class IxsafenAnalyticsEventType {
    ACTION,
}
