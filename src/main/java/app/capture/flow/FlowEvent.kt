/*
 * Defines the closed set of events a capture flow can receive: lifecycle signals, back and
 * backstack changes, an activity result, and results or cancellations from individual capture
 * screens. Screen outcomes are grouped under FragmentResult, and permission outcomes sit one level
 * deeper under PermissionResult. Because each level is sealed, a `when` over any of them can be
 * exhaustive, so adding a subclass makes every such `when` without an else branch fail to compile
 * until it handles the new case.
 */
package app.capture.flow

import app.capture.event.CaptureEvent
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.hosted.web.module.model.HostedWebModuleResult

internal sealed class FlowEvent {

    /**
     * Carries the screens as a list; since this is a data class, two events are equal only when
     * their lists match element by element.
     */
    data class OnBackPressed(val backstackSnapshot: List<Screen>) : FlowEvent()
    data class OnBackstackChange(val backstackSnapshot: List<Screen>) : FlowEvent()

    /**
     * Objects carry no data and exist as a single instance, so `is` and `==` checks give the same
     * answer.
     */
    object OnDismiss : FlowEvent()

    object OnStart : FlowEvent()
    object OnStop : FlowEvent()

    data class OnActivityResult(val captureResult: CaptureEvent) : FlowEvent()

    sealed class FragmentResult : FlowEvent() {

        data class DocumentSelectionFragmentResult(
            val documentType: DocumentType,
            val countryCode: CountryCode
        ) : FragmentResult()

        data class CountrySelectionFragmentResult(
            val countryCode: CountryCode
        ) : FragmentResult()

        object OnDocumentCaptureCancelled : FragmentResult()

        data class OnDocumentCaptureFragmentResult(
            val result: DocumentCaptureScreen.DocumentCaptureResult
        ) : FragmentResult()

        data class OnFaceSelfieCaptureFragmentResult(
            val result: SelfieCaptureScreen.SelfieCaptureResult
        ) : FragmentResult()

        object OnFaceCaptureCancelled : FragmentResult()

        data class OnFaceLivenessCaptureFragmentResult(
            val result: LivenessCaptureScreen.LivenessCaptureResult
        ) : FragmentResult()

        data class LivenessConfirmationFragmentResult(
            val result: LivenessConfirmationFragment.LivenessConfirmationResult
        ) : FragmentResult()

        /**
         * Unlike the data classes above, this and the next three are plain classes, so two
         * instances holding equal results are not equal and have no generated copy or readable
         * toString.
         */
        class HostedWebModuleFragmentResult(
            val hostedWebResult: HostedWebModuleResult,
        ) : FragmentResult()

        class AvcHostFragmentResult(
            val avcResult: MotionHostFragment.AvcHostResult,
        ) : FragmentResult()

        class NfcHostFragmentResult(
            val nfcResult: NfcHostFragment.NfcHostResult,
        ) : FragmentResult()

        class PoaFragmentResult(
            val poaResult: PoaHostFragment.PoaResult,
        ) : FragmentResult()

        object OnPoaCancelled : FragmentResult()

        object OnNfcCancelled : FragmentResult()

        /**
         * Pending and Denied carry nothing; only Granted holds a CaptureStepDataBundle.
         */
        sealed class PermissionResult : FragmentResult() {
            object Pending : PermissionResult()
            object Denied : PermissionResult()

            data class Granted(
                val captureStepDataBundle: CaptureStepDataBundle
            ) : PermissionResult()
        }
    }
}
