/*
 * Opens the statement dropdown only when its popup is not already showing. Before opening, it
 * hides the keyboard and resets the adapter's filter with a null constraint.
 */
package statement

import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import app.util.hideKeyboard

class DropdownShowLambda(private val fragment: StatementOfAccountFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.binding.dropdown.also { dropdown ->
            if (!dropdown.isPopupShowing) {
                fragment.hideKeyboard()
                fragment.accountAdapter.filter.filter(null)
                dropdown.showDropDown()
            }
        }
    }
}
