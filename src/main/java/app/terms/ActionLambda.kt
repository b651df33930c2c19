/*
 * Bundles several screen callbacks into one function object. kind chooses the branch, and target
 * is cast to the type that branch expects, so a mismatched pair throws ClassCastException. p1 is
 * read only by kind 1, as a loading flag, and kind 2, as a Biller. Every branch returns Unit. Any
 * kind outside 0 to 6 falls to the account application form branch.
 */
package app.terms

import app.accountform.AccountApplicationForm
import android.content.Intent
import android.os.Bundle
import app.auth.CrashReporter
import app.base.LoadingDialogs
import com.garvanix.android.models.Biller
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import com.garvanix.android.ui.mobile_account_application.product.ProductDetailsActivity
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui_v2.pay_bills.failed.PayBillsFailedActivityV2
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.cop.dialog.CopDialogFragment
import app.dialogs2.ViewModelDialogFragment
import app.productflow.AccountConfirmFragment
import app.paybills.BillerSelectionListener
import app.session.AccountPrefs
import app.session.SessionPrefs
import storage.PreferenceStore
import app.util.hideKeyboard

/**
 * Callbacks shared by several screens; [kind] selects which one runs on [target].
 */
class ActionLambda(private val target: Any, private val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val activity = target as TermsActivity
                // The flag defaults to false when absent. When it is false, the sign-up screen
                // opens and the terms activity finishes, so Back does not return to it.
                if (SessionPrefs.store.getBoolean(hhk.g_2.a(35063), false)) {
                    activity.viewModel.agreeToTnc()
                } else {
                    val intent = Intent(activity, SignUpActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            1 -> {
                // A null argument does nothing. A non-null value that is not a Boolean throws
                // here.
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    val activity = target as PayBillsFailedActivityV2
                    if (isLoading) {
                        LoadingDialogs.showDialog(activity)
                    } else {
                        val dialog = LoadingDialogs.currentDialog
                        // Dismissal is attempted only for a dialog that is showing. An exception
                        // from dismiss is swallowed.
                        if (dialog != null && dialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // Dismissal failures are ignored
                            }
                            // Cleared even when dismiss threw, so the next showDialog does not see
                            // the old dialog.
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
            }
            2 -> {
                val biller = p1 as Biller
                // A fresh listener wraps the fragment on every click and forwards the chosen
                // biller.
                BillerSelectionListener(target as PayBillsFragmentV2).onBillerClick(biller)
            }
            3 -> {
                val fragment = target as CopDialogFragment
                // The keyboard is hidden before dismiss, and notifyDismissed runs last. Its
                // exceptions are logged, not rethrown, so the dialog stays dismissed.
                fragment.hideKeyboard()
                fragment.dismiss()
                try {
                    fragment.notifyDismissed()
                } catch (e: Exception) {
                    CrashReporter.logException(e)
                }
            }
            4 -> {
                val fragment = target as ViewModelDialogFragment
                // getString resolves this resource id. The text is stored encoded, under an
                // encoded key, in the session store.
                val string = fragment.getString(2132019135)
                val store = SessionPrefs.store
                val editor = store.sharedPreferences.edit()
                editor.putString(PreferenceStore.encodeKey(hhk.g_2.a(35061)), PreferenceStore.encodeValue(store, string))
                // apply writes asynchronously, so the dashboard can start before the value reaches
                // disk.
                editor.apply()
                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                fragment.startActivity(intent)
                fragment.dismiss()
            }
            5 -> {
                val fragment = target as AccountConfirmFragment
                // setLoading(false) is the screen's loading state: progress shown, buttons hidden.
                fragment.setLoading(false)
                val primaryKey = hhk.g_2.a(35054)
                val secondaryKey = hhk.g_2.a(35055)
                // fallback serves both as the default for a missing key and as the value when
                // getString returns null.
                val fallback = hhk.g_2.a(35056)
                // Each pair of product codes selects which stored key and loader to use. Any other
                // code only gets the setLoading call above.
                when (fragment.productCode) {
                    hhk.g_2.a(35059), hhk.g_2.a(35048) -> {
                        fragment.viewModel.loadDetails(AccountPrefs.store.getString(primaryKey, fallback) ?: fallback)
                    }
                    hhk.g_2.a(35058), hhk.g_2.a(35057) -> {
                        fragment.viewModel.loadAlternateDetails(AccountPrefs.store.getString(secondaryKey, fallback) ?: fallback)
                    }
                }
            }
            6 -> {
                val activity = target as TermsActivityV2
                // Only this one product code opens product details. Any other code leaves this
                // callback with no effect.
                if (activity.productCode == hhk.g_2.a(35048)) {
                    val intent = Intent(activity, ProductDetailsActivity::class.java)
                    val extrasSpec = ProductDetailsActivity.ProductDetailsArgs
                    var extras = intent.extras
                    // A newly built Intent has no extras, so this always starts from an empty
                    // Bundle.
                    if (extras == null) {
                        extras = Bundle()
                    }
                    // The spec writes into the bundle only while it is attached
                    try {
                        // The try/finally detaches the bundle even if a setter throws, so the
                        // shared ProductDetailsArgs object never keeps a stale bundle.
                        extrasSpec.bundle = extras
                        extrasSpec.productCode = hhk.g_2.a(35048)
                        extrasSpec.accountType = activity.accountType
                    } finally {
                        extrasSpec.bundle = null
                    }
                    // Installs the bundle that was filled while attached to the spec, since the
                    // spec wrote into it rather than into the intent.
                    intent.replaceExtras(extras)
                    activity.startActivity(intent)
                }
            }
            else -> {
                val form = target as AccountApplicationForm
                form.hideKeyboard()
                // One entry is removed from the suggestions. filter(null) then re-runs the filter
                // with no constraint so the list refreshes, and the dropdown is shown.
                form.suggestionAdapter.remove(hhk.g_2.a(35052))
                form.suggestionAdapter.filter.filter(null)
                form.binding.autoCompleteField.showDropDown()
            }
        }
        return Unit
    }
}
