/*
 * Turns an internal flow-exit analytics event into a public ACTION event, copying one string
 * property of the source event into the public STEP key when that property is present.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.mappers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventType
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

import hhk.g_2

internal class FlowExitPublicEventMapper : PublicAnalyticsEventMapper {
    override fun map(event: AnalyticsEvent): IxsafenAnalyticsEvent {
        // A missing key gives null. A value that is present but not a String makes this cast
        // throw.
        val exitStep = event.properties[g_2.a(38754)] as String?
        return IxsafenAnalyticsEvent(
            IxsafenAnalyticsEventType.ACTION,
            mutableMapOf<IxsafenAnalyticsPropertyKey, String>().apply {
                // With no exit step, the event carries an empty property map.
                exitStep?.let { put(IxsafenAnalyticsPropertyKey.STEP, it) }
            }
        )
    }
}
