/*
 * Delegates straight to the fragment's setupObservers, adding no work of its own.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun awaitSetupObservers(
    fragment: DocumentCaptureFragment
) {
    fragment.setupObservers()
}
