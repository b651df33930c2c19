package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

import hhk.g_2

/**
 * Logs errors raised while starting the capture.
 */
private fun logPrepareCaptureStartError(e: Throwable) {
    // Only logs; the error is neither rethrown nor otherwise handled here.
    Timber.e(e, g_2.a(8186))
}
