/*
 * Turns each WorkflowEvent.Step into the value apply returns. Collect pops the navigator and
 * dispatches the target with the collected values, Skip returns a fixed value, and Confirm or
 * Cancel pass the Accept or Decline constant to hg.f_2.
 */
package app.factory

import app.events.WorkflowEvent
import app.navigation.navigateBack
import app.strings.StringTable
import app.workflow2.CaptureStep.CancelEvent
import java.util.Objects

class ActionResultMapper<T, R>(
    val source: ConfirmCallback,
    val target: CancelEvent
) : cg.f_2<Any, Any> {

    override fun apply(value: Any): Any {
        // The cast throws ClassCastException for any non-Step input, and the when has no else
        // branch, so the four listed subtypes must cover every Step.
        return when (val step = value as WorkflowEvent.Step) {
            is WorkflowEvent.Step.Collect -> {
                // Navigation back runs before the dispatch is issued.
                source.navigator.navigateBack()
                hg.m_2(source.dispatcher.dispatch(target, step.values), FailureCallback)
            }

            is WorkflowEvent.Step.Skip -> hg.e_2.a
            is WorkflowEvent.Step.Confirm -> {
                val accept = ConfirmCallback.Accept
                Objects.requireNonNull(accept, StringTable.lookup(28919))
                hg.f_2(accept)
            }

            is WorkflowEvent.Step.Cancel -> {
                val decline = ConfirmCallback.Decline
                Objects.requireNonNull(decline, StringTable.lookup(28919))
                hg.f_2(decline)
            }
        }
    }
}
