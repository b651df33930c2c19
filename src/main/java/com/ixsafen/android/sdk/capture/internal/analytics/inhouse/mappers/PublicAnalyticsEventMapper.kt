package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.mappers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

/**
 * Turns one of the SDK's own analytics events into the public event the integrator receives.
 */
internal interface PublicAnalyticsEventMapper {
    fun map(event: AnalyticsEvent): IxsafenAnalyticsEvent
}
