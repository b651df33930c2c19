package app.drataro.handlers

import app.branches2.CountrySelectionFragment

/**
 * Handles an event of the screen that [target] is; [kind] 4 is the country list's dismiss button
 * (idSavedEvent), which leaves the list without a choice.
 */
class ProcessResultHandler(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        (target as CountrySelectionFragment).parentFragmentManager.popBackStack()
    }
}
