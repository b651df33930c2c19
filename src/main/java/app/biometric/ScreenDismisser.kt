/*
 * On a flow start event, navigates the controller's navigator back and ignores the event's
 * contents.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.navigation.navigateBack
import io.reactivex.rxjava3.functions.Consumer

internal class ScreenDismisser(
  private val viewModel: CaptureFlowController
) : Consumer<FlowEvent.OnStart> {
  override fun accept(it: FlowEvent.OnStart) {
    viewModel.navigator.navigateBack()
  }
}
