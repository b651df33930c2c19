package ui.inactivity

import hhk.g_2

/**
 * Callback that logs out when the view model's pending action matches.
 */
class SessionLogoutAction(
    private val fragment: UserInactivityDialogFragment
) : () -> Unit {

    /**
     * Logs out only when the pending action matches. Any other value makes this a no-op.
     */
    override fun invoke() {
        if (fragment.viewModel.pendingAction == g_2.a(14012)) {
            fragment.viewModel.logout()
        }
    }
}
