/* Stand-in: the capture SDK's in-house waiting-screen analytics (outside code, not rebuilt); it logs the events. */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import timber.log.Timber

open class WaitingScreenTracker {
    open fun trackWaitingScreenStart(screen: String, title: String, totalWait: Long) {
        Timber.d("waiting screen %s started: %s, up to %d", screen, title, totalWait)
    }

    open fun trackWaitingScreenCompletion(screen: String, title: String) {
        Timber.d("waiting screen %s completed: %s", screen, title)
    }

    open fun trackWaitingScreenEnded(screen: String, title: String) {
        Timber.d("waiting screen %s ended: %s", screen, title)
    }
}
