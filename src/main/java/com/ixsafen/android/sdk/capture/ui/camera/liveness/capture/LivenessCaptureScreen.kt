/* Stand-in: the capture SDK's liveness capture screen (outside code, not rebuilt); only its result type. */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

class LivenessCaptureScreen {

    /** What the liveness capture hands back to the flow. */
    class LivenessCaptureResult
}
