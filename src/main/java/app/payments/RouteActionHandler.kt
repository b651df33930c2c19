/*
 * Single callback that dispatches on the branch given at construction, casting the untyped
 * receiver to the screen that branch expects. Branch 0 shows an error dialog for a billers list.
 * Branch 1 and the fallback push a review or branch-selection fragment, chosen by comparing a
 * source string with StringTable entries. Branch 2 clears the session and calls finishAffinity on
 * the activity. A receiver of the wrong type for its branch, or a null validationData where a case
 * needs it, throws at the cast or at the not-null assertion.
 */
package app.payments

import app.accountform.AccountApplicationForm
import app.accountform.BranchSelectFragment
import app.accountform.MaoBoaReviewFragment
import activity.ViewModelActionHandler
import app.session.SessionHelper
import com.garvanix.android.ui.manage.BillerListFragment
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.productflow.AccountConfirmFragment
import strings.StringTable

class RouteActionHandler(
    private val receiver: Any,
    private val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 expects the value to be the message string; any other type throws
                // ClassCastException.
                val message = value as String
                val fragment = receiver as BillerListFragment
                showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = ViewModelActionHandler(fragment, 1)
                )
            }
            1 -> {
                val fragment = receiver as AccountConfirmFragment
                // Matched top to bottom against resolved StringTable entries; a source that
                // matches none adds no fragment.
                when (fragment.source) {
                    StringTable.get(30179) -> {
                        val data = fragment.validationData!!
                        // Both review cases pass the same data, response and branches, and differ
                        // only in the StringTable string passed second.
                        val review = MaoBoaReviewFragment.Factory.newInstance(
                            data,
                            StringTable.get(30187),
                            fragment.maoBoaResponse,
                            fragment.branches
                        )
                        fragment.addFragment(review)
                    }
                    StringTable.get(30180) -> {
                        val data = fragment.validationData!!
                        val review = MaoBoaReviewFragment.Factory.newInstance(
                            data,
                            StringTable.get(30184),
                            fragment.maoBoaResponse,
                            fragment.branches
                        )
                        fragment.addFragment(review)
                    }
                    StringTable.get(30186) -> {
                        val data = fragment.validationData!!
                        // Branch selection receives the matched source string itself as its third
                        // argument, with null as its second.
                        fragment.addFragment(
                            BranchSelectFragment.newInstance(
                                data,
                                null,
                                StringTable.get(30186)
                            )
                        )
                    }
                    StringTable.get(30185) -> {
                        val data = fragment.validationData!!
                        fragment.addFragment(
                            BranchSelectFragment.newInstance(
                                data,
                                null,
                                StringTable.get(30185)
                            )
                        )
                    }
                }
            }
            2 -> {
                val activity = receiver as TermsActivityV2
                SessionHelper.clearSession(activity)
                activity.finishAffinity()
            }
            else -> {
                val fragment = receiver as AccountApplicationForm
                // The same two review cases as branch 1, keyed on entryPoint, with different
                // strings as the second argument and branchList in place of branches; other entry
                // points do nothing.
                when (fragment.entryPoint) {
                    StringTable.get(30179) -> {
                        val data = fragment.validationData!!
                        fragment.addFragment(
                            MaoBoaReviewFragment.Factory.newInstance(
                                data,
                                StringTable.get(30182),
                                fragment.maoBoaResponse,
                                fragment.branchList
                            )
                        )
                    }
                    StringTable.get(30180) -> {
                        val data = fragment.validationData!!
                        fragment.addFragment(
                            MaoBoaReviewFragment.Factory.newInstance(
                                data,
                                StringTable.get(30183),
                                fragment.maoBoaResponse,
                                fragment.branchList
                            )
                        )
                    }
                }
            }
        }
    }
}
