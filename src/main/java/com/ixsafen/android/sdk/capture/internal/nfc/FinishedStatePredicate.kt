/*
 * Predicate that returns true only for the Success and Failed extraction states, marking the point
 * where passport NFC reading has ended.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import app.functions.ThrowingPredicate

internal object FinishedStatePredicate : ThrowingPredicate<PassportNfcExtractionState> {

    override fun test(state: PassportNfcExtractionState): Boolean = when (state) {
        is PassportNfcExtractionState.Success,
        is PassportNfcExtractionState.Failed -> true
        else -> false
    }
}
