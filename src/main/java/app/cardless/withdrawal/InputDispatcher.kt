/*
 * Handles three kinds of callback result, picked by `selector`, each casting the argument and
 * `target` to the types that branch expects. Selector 0 takes an error string on the
 * cardless-withdrawal screen and either shows it or, when it matches and the inquiry state is the
 * expected one, loads a single empty placeholder account. Selector 1 opens the account application
 * form. Any other selector shows a dialog whose OK action depends on the contact screen's request
 * type. Each call returns `Unit`.
 */
package app.cardless.withdrawal

import app.accountform.AccountApplicationForm
import app.accountform.ContactDetailsFragment
import app.accountform.StartupNavigator
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.InitialInfoResponse
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import app.di.component.GlobalMessageDialog
import app.callbacks5.PersonalInfoFragment
import strings.StringTable
import app.transfer.summary.ConfirmNavigationAction
import app.ui3.ReplaceableFragment
import app.util.StringUtils.containsDigit
import app.util.StringUtils.normalize

/**
 * `target` must be the fragment class that the chosen branch casts to, or the cast throws a
 * `ClassCastException`.
 */
class InputDispatcher(val target: ReplaceableFragment,
                      val selector: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        when(selector) {
            0 -> {
                // The cast throws if the argument is null or not a String.
                val it = x as String
                val self = target as CardlessWithdrawalFragment
                // The five table strings are tested two ways: against the normalized whole input,
                // and as substrings of the raw input.
                val amountKeys = arrayListOf(
                    StringTable.get(36894),
                    StringTable.get(36892),
                    StringTable.get(36893),
                    StringTable.get(36895),
                    StringTable.get(36896)
                )
                // Matching input only adds a placeholder account for the expected error code
                if(amountKeys.contains(normalize(it.toString())) ||
                    amountKeys.any { y ->
                    it.toString().contains(y)
                    } ||
                    containsDigit(it.toString())) {
                    // A match alone is not enough here: for example, "Code 12" passes through the
                    // digit test, but the placeholder is added only if `inquiryBeen` equals this
                    // string.
                    val expectedOption = StringTable.get(36897)
                    if(self.viewModel.inquiryBeen == expectedOption) {
                        val list = self.accountItems
                        // The placeholder is added only while the fragment's own list is empty, so
                        // repeated errors never stack more than one placeholder.
                        if(list.size < 1) {
                            list.add(Account(isEmpty = true))
                            @Suppress("UNCHECKED_CAST")
                            self.onAccountsLoaded(list as ArrayList<Account>)
                        }
                    } else {
                        // Under any other error code, matching input is shown as the error, as in
                        // the non-matching path below.
                        self.showError(it.toString())
                    }
                } else {
                    self.showError(it.toString())
                }
            }
            1 -> {
                // Only the type is checked; the response itself is not read.
                x as InitialInfoResponse
                val self = target as PersonalInfoFragment
                val factory = AccountApplicationForm.Factory
                // `!!` throws if the fragment has no validation data yet.
                val valData = self.validationData!!
                val requestType = StringTable.get(36890)
                self.addFragment(factory.newInstance(valData, null, requestType, null))
            }
            else -> {
                val it: String = x as String
                val self = target as ContactDetailsFragment
                val category = StringTable.get(36888)
                // Both branches build the same dialog, titled with `account_activated` and showing
                // the string as its content. Only the OK action differs: `StartupNavigator` here,
                // `ConfirmNavigationAction` with 1 otherwise.
                if(self.viewModel.requestType == category) {
                    val factory = GlobalMessageDialog.Factory
                    val body = self.getString(R.string.account_activated)
                    val positiveText = self.getString(R.string.dialog_button_ok)
                    val action = StartupNavigator(self)
                    val globalMessageDialog = factory.newInstance(header = body,
                        content = it,
                        positiveText = positiveText,
                        positiveAction = action)
                    // The dialog is shown through the parent fragment manager, under the dialog's
                    // own tag.
                    globalMessageDialog.show(self.parentFragmentManager,
                        globalMessageDialog.tag)
                } else {
                    val factory = GlobalMessageDialog.Factory
                    val body = self.getString(R.string.account_activated)
                    val positiveText = self.getString(R.string.dialog_button_ok)
                    val action = ConfirmNavigationAction(self, 1)
                    val globalMessageDialog = factory.newInstance(header = body,
                        content = it,
                        positiveText = positiveText,
                        positiveAction = action)
                    globalMessageDialog.show(self.parentFragmentManager,
                        globalMessageDialog.tag)
                }
            }
        }
        return Unit
    }
}
