package app.biometric

import app.capture.flow.FlowEffect
import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** Passes the exception of a selfie capture error to the controller's error reporting */
class ExceptionMapper(
  private val viewModel: CaptureFlowController
) : Function<SelfieCaptureScreen.SelfieCaptureResult.Error, Observable<FlowEffect>> {
  /**
   * The returned observable is whatever reportError gives; the rest of the error result is
   * dropped.
   */
  override fun apply(error: SelfieCaptureScreen.SelfieCaptureResult.Error) = viewModel.run {
    reportError(error.exception)
  }
}
