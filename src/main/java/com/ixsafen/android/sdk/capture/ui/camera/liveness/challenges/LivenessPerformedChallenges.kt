/* Stand-in: the capture SDK's list of liveness challenges performed (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

/** The challenges a liveness session performed. */
class LivenessPerformedChallenges
