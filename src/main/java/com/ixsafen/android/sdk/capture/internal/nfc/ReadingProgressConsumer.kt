/*
 * Copies the progress of each Reading state into a shared IntRef that callers can read afterwards.
 * All other states leave the value unchanged.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import app.functions.ThrowingConsumer
import kotlin.jvm.internal.Ref

internal class ReadingProgressConsumer<T>(val progress: Ref.IntRef) :
    ThrowingConsumer<PassportNfcExtractionState> {

    override fun accept(state: PassportNfcExtractionState) {
        if (state is PassportNfcExtractionState.Reading) {
            progress.element = state.progress
        }
    }
}
