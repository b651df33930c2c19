/*
 * Bundles six callbacks into one function object: [action] picks a branch, and [target] and
 * [input] are cast to the types that branch expects, so a wrong pairing throws at the cast. The
 * branches add span text for DeviceDataSheet, show error or OTP dialogs, switch a dashboard tab,
 * dismiss a dialog or replace a fragment. Any index other than 0 to 5 runs the checkbook OTP
 * branch.
 */
package app.cardless.mfa

import activity.NavigationHandler
import androidx.core.content.res.ResourcesCompat
import app.belmenia.ActivationFragment
import app.auth.ErrorDialogManager
import app.base.sheet.OtpDialogFragment
import app.checkbook.CheckbookConfirmFragment
import app.di.component.GlobalMessageDialog
import app.di.component.LinearAnimatorFactory
import app.di.component.LinearAnimatorProvider
import app.dialogs2.EnrollCopDialogFragment
import app.forms.OverseasStep2Fragment
import app.forms.StartupNavigator
import app.settlement.ui.SettlementAccountFragment
import app.spans.SpannableBuilder
import app.ui.callbacks.ActivityActionFunction0
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

// Runs one of several callbacks, chosen by [action], against [target].
class ActionHandler(val target: Any, val action: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (action) {
            // Appends three pieces to the builder in order: a plain piece, a piece using the
            // primary color and the regular Montserrat font, then the piece returned by
            // appendAndNext. The styling reads the sheet's context, so the sheet must be attached.
            0 -> {
                val builder = input as SpannableBuilder
                val first = LinearAnimatorFactory.text(builder, hhk.g_2.a(5511), builder)
                first.text = hhk.g_2.a(5512)
                first.build()
                builder.append(first)
                val s = this.target as DeviceDataSheet
                val styled = SpannableBuilder(builder)
                styled.textColor = s.requireContext().getColor(R.color.colorPrimary)
                styled.typeface = ResourcesCompat.getFont(s.requireContext(), R.font.montserrat_regular)
                styled.text = hhk.g_2.a(5513)
                val last = LinearAnimatorFactory.appendAndNext(styled, builder, styled, builder)
                last.text = hhk.g_2.a(5514)
                last.build()
                builder.append(last)
            }
            1 -> {
                // Throws if input is null or not a String; ActivityActionFunction0 with index 1
                // against the activity is passed as the dialog's default action.
                val s = input as String
                val activity = this.target as TermsActivity
                ErrorDialogManager.showErrorDialogWithDefaults(message = s, defaultAction = ActivityActionFunction0(activity, 1))
            }
            2 -> {
                val s = this.target as PayBillsFragmentV2
                // Input is ignored here; only the dashboard's card tab is selected.
                s.dashboardActivity.selectTab(R.id.cardNavigationBar)
            }
            3 -> {
                (this.target as EnrollCopDialogFragment).dismiss()
            }
            4 -> {
                val s = input as String
                val w = this.target as OverseasStep2Fragment
                // Both branches show the same error dialog, and only the confirm callback changes
                // with the view model's request type.
                if (w.viewModel.requestType == hhk.g_2.a(5509)) {
                    val p = w.parentFragmentManager
                    val d = GlobalMessageDialog.Factory.newInstance(header = w.getString(R.string.error_common_title), content = s, positiveText = w.getString(R.string.error_common_action), positiveAction = StartupNavigator(w))
                    d.show(p, d.tag)
                }
                else {
                    val d = GlobalMessageDialog.Factory.newInstance(header = w.getString(R.string.error_common_title), content = s, positiveText = w.getString(R.string.error_common_action), positiveAction = { NavigationHandler(w, 1).invoke() })
                    d.show(w.parentFragmentManager, d.tag)
                }
            }
            5 -> {
                val s = this.target as SettlementAccountFragment
                // A new ActivationFragment is created on each call and replaces the settlement
                // screen through the fragment's own replaceFragment.
                val n = ActivationFragment()
                s.replaceFragment(n)
            }
            else -> {
                // Catches every action other than 0 to 5. The OTP dialog gets the user data from
                // input and the person name from CheckbookConfirmFragment's companion state, so
                // that state must be set before this runs.
                val s = input as GenericUserData
                val f = this.target as CheckbookConfirmFragment
                val accountId = CheckbookConfirmFragment.accountData.id
                val personName = CheckbookConfirmFragment.authorizedPersonName
                val d = OtpDialogFragment().apply {
                    this.userData = s
                    this.coDepositorFlag = personName
                }
                d.show(f.parentFragmentManager, d.tag)
            }
        }
    }
}
