/*
 * The back button shows only when the count is above 1. For example, 2 shows it, 1 hides it, and
 * 1.9 truncates to 1 and hides it.
 */
package com.ixsafen.workflow.internal.ui

internal class ToolbarBackButtonUpdater(
    private val fragment: WorkflowFragment
) : (Number) -> Unit {
    override fun invoke(it: Number) {
        fragment.setupToolbarBackButton(it.toInt() > 1)
    }
}
