/* Stand-in: the capture SDK's in-house flow analytics (outside code, not rebuilt); it logs the events. */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import timber.log.Timber

open class FlowTracker {
    open fun trackFlowCancellation() {
        Timber.d("capture flow cancelled")
    }

    open fun trackFlowCompletion() {
        Timber.d("capture flow completed")
    }
}
