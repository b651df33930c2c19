/*
 * Retry callback: reloads the fragment's rewards only when the given action equals one fixed
 * StringTable entry.
 */
package app.rewards

import strings.StringTable

class ExpectedActionCallback(
    private val expectedAction: String,
    private val fragment: RewardsDialogFragment
) : () -> Unit {
    override fun invoke() {
        if (expectedAction == StringTable.get(33427)) {
            fragment.loadRewards()
        }
    }
}
