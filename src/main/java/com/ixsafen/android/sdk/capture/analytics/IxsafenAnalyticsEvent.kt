package com.ixsafen.android.sdk.capture.analytics

import java.io.Serializable

/**
 * An analytics event the SDK hands to the integrator's listener.
 */
data class IxsafenAnalyticsEvent(
    val type: IxsafenAnalyticsEventType,
    val properties: Map<IxsafenAnalyticsPropertyKey, String>,
) : Serializable
