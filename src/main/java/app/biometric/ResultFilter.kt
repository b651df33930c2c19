/*
 * Passes only capture steps that are results and drops every other step.
 */
package app.biometric

import app.workflow2.CaptureStep
import io.reactivex.rxjava3.functions.Predicate

object ResultFilter : Predicate<CaptureStep> {

  override fun test(it: CaptureStep) = it is CaptureStep.Result
}
