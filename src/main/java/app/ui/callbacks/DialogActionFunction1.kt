/*
 * Runs a one-argument callback chosen by id. Both the held object and p1 are cast to the types
 * that branch expects, so a mismatch throws ClassCastException. Ids 0 and 1 ignore p1. Ids 2 and 4
 * read p1 as a message string, id 3 reads it as a payee list, and any other id reads it as a
 * MaoBoaResponse.
 */
package app.ui.callbacks

import app.accountform.AccountApplicationForm
import app.accountform.MaoBoaReviewFragment
import app.auth.ErrorDialogManager
import app.dialogs2.ActionCallback
import app.dialogs2.DismissAction
import app.dialogs2.EnrollCopDialogFragment
import app.dialogs2.FragmentActionCallback
import app.dialogs2.ShowDialogAction
import app.di.component.GlobalMessageDialog
import com.garvanix.android.R
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.manage.PayeeListFragment
import com.garvanix.android.ui.pay_bills.PayBillsConfirmActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui.terms.TermsHoldOnDialogFragment
import app.util.hideKeyboard

/**
 * fragment is typed Any because each id casts it to a different screen.
 */
class DialogActionFunction1(val fragment: Any, val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val ref = fragment as ResetPasswordActivity
                // The city list opens only when it is not already showing. Before it opens, the
                // adapter's filter runs with a null constraint.
                if (!ref.binding.cityDropdown.isPopupShowing) {
                    hideKeyboard(ref)
                    val adapter = ref.accountTypeAdapter
                    adapter.filter.filter(null)
                    ref.binding.cityDropdown.showDropDown()
                }
            }
            1 -> (fragment as TermsHoldOnDialogFragment).run {
                // disagreeToTnc is skipped when the listener, its activity or the view model is null.
                // The dialog is dismissed either way.
                holdOnListener?.activity?.viewModel?.disagreeToTnc()
                dismiss()
            }
            2 -> {
                val msg = p1 as String
                (fragment as EnrollCopDialogFragment).run {
                    val action = viewModel.lastAction
                    // viewModel.lastAction picks the dialog. One value gets a save/cancel dialog
                    // whose positive button calls FragmentActionCallback id 0. Three other values
                    // get a confirm/cancel dialog that runs ShowDialogAction. Any other value gets
                    // a single-button dialog that closes through DismissAction.
                    if(action == StringLookup.StringTable.lookup(9015)){
                        val dialog = GlobalMessageDialog.Factory.newInstance(header = getString(R.string.successful_enrollment_title), content = msg, positiveText = getString(R.string.action_save), positiveAction = FragmentActionCallback(this, 0), negativeText = getString(R.string.action_cancel))
                        dialog.show(parentFragmentManager, dialog.tag)
                    }else if(action == StringLookup.StringTable.lookup(9016) || action == StringLookup.StringTable.lookup(9014) || action == StringLookup.StringTable.lookup(9013)) {
                        val dialog = GlobalMessageDialog.Factory.newInstance(header = getString(R.string.transfer_edited_title), content = msg, positiveText = getString(R.string.action_confirm), positiveAction = ShowDialogAction(this)::invoke, negativeText = getString(R.string.action_cancel))
                        dialog.show(parentFragmentManager, dialog.tag)
                    }else {
                        val dialog = GlobalMessageDialog.Factory.newInstance(StringLookup.StringTable.lookup(9017), getString(R.string.transfer_complete_title), msg, getString(R.string.action_ok), DismissAction(this)::invoke)
                        dialog.show(parentFragmentManager, dialog.tag)
                    }
                }
            }
            3 -> (fragment as PayeeListFragment).run {
                // adapter is nullable, so with no adapter the list is dropped. The cast to
                // List<Nothing> checks only that p1 is a List, not its elements.
                adapter?.payees = p1 as List<Nothing>
            }
            4 -> (fragment as PayBillsConfirmActivity).run {
                ErrorDialogManager.showErrorDialogWithDefaults(message = p1 as String, defaultAction = ActionCallback(this, 2))
            }
            else -> (fragment as AccountApplicationForm).run {
                val res = p1 as MaoBoaResponse
                // The review fragment is added only for one entry point. validationData!! throws
                // if it is null at that point.
                if(entryPoint == StringLookup.StringTable.lookup(9009)) {
                    addFragment(MaoBoaReviewFragment.Factory.newInstance(validationData!!, StringLookup.StringTable.lookup(9010), res, branchList))
                }
            }
        }
    }

}
