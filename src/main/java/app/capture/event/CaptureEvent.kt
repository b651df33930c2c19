/*
 * Defines the closed set of events a capture flow can emit: an uploaded artifact, failures, a
 * document upload with its payload, a finished liveness session, and plain completion or
 * dismissal. Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
package app.capture.event

import app.strings.StringTable
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.ui.camera.exception.UnknownCameraException
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

sealed class CaptureEvent {

    class ArtifactUploaded(val artifact: UploadedArtifact) : CaptureEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ArtifactUploaded) {
                return false
            }
            if (artifact != other.artifact) {
                return false
            }
            return true
        }

        /**
         * Equal artifacts give equal hashes, which keeps the contract with equals above.
         */
        override fun hashCode(): Int = artifact.hashCode()

        override fun toString(): String =
            StringBuilder(StringTable.get(19452)).append(artifact).append(StringTable.get(19453)).toString()
    }

    /**
     * Failure is itself sealed, so callers can match all failures as a group or each case
     * separately.
     */
    sealed class Failure: CaptureEvent() {

        /**
         * TextFailure and CameraFailure do not override equals, so two instances with the same
         * message or exception are equal only if they are the same object.
         */
        class TextFailure(val message: String) : Failure()

        class CameraFailure(val exception: UnknownCameraException) : Failure()

        object Cancelled : Failure()

    }

    data class DocumentUpload(
        val captureStepDataBundle: CaptureStepDataBundle,
        val documentUploadPayload: UploadPayload
    ) : CaptureEvent()

    class LivenessCompleted(
        val sessionId: String,
        val challenges: LivenessPerformedChallenges
    ) : CaptureEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LivenessCompleted) {
                return false
            }
            if (sessionId != other.sessionId) {
                return false
            }
            if (challenges != other.challenges) {
                return false
            }
            return true
        }

        /**
         * Combines the fields as the sessionId hash times 31 plus the challenges hash, so events
         * that equals treats as equal get the same hash.
         */
        override fun hashCode(): Int = challenges.hashCode() + sessionId.hashCode() * 31

        override fun toString(): String =
            StringBuilder(StringTable.get(19428)).append(sessionId).append(StringTable.get(19429))
                .append(challenges).append(StringTable.get(19430)).toString()
    }

    object Completed : CaptureEvent()
    object Dismissed : CaptureEvent()

}
