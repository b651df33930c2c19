package com.ixsafen.android.sdk.capture.analytics

/**
 * The keys of a public analytics event's properties; STEP names the flow step it happened in.
 */
enum class IxsafenAnalyticsPropertyKey {
    STEP,
}
