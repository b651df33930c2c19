/*
 * Passes each backstack list unchanged to the view model, wrapped as a FlowEvent.OnBackstackChange
 * event.
 */
package com.ixsafen.workflow.internal.ui

import app.capture.flow.FlowEvent

internal class WorkflowListHandler(
    private val fragment: WorkflowFragment
) : (List<*>) -> Unit {
    override fun invoke(backstack: List<*>) {
        fragment.workflowViewModel
            .send(FlowEvent.OnBackstackChange(backstack))
    }
}
