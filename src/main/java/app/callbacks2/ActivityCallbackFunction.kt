/*
 * Maps a caseIndex to one of six single-argument UI callbacks. Each casts target to the screen it
 * acts on and returns Unit. Only case 3 reads p0, as the message text. Cases 3 and 4 build
 * GlobalMessageDialog instances whose buttons run ActionFunction0 or ConfirmCallback. Case 4 can
 * instead set the view model's loading flag and launch RecoveryAction or SecondarySignInAction in
 * viewModelScope. Case 2 stores a session preference before leaving for the dashboard.
 */
package app.callbacks2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.AccountFragment
import app.camera.quirks3.CreditCardFragment
import app.camera.quirks3.ConfirmCallback
import app.camera.quirks3.RecoveryAction
import app.camera.quirks3.SecondarySignInAction
import app.di.component.GlobalMessageDialog
import com.skydoves.balloon.showAlignTop
import account.NameDetailsFragment
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.session.SessionPrefs
import storage.PreferenceStore
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity
import com.garvanix.android.ui.security.SecurityActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity
import kotlinx.coroutines.launch

/**
 * Runs one of several callbacks against [target], chosen by [caseIndex].
 */
class ActivityCallbackFunction(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Any {

    /**
     * Indices 0 to 4 match exactly; every other value reaches the suffix drop-down branch.
     */
    override fun invoke(p0: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // SecurityActivity
                (target as SecurityActivity).toggleBiometric()
                Unit
            }
            1 -> {
                // AccountFragment: copies the account number
                val fragment = target as AccountFragment
                val accountNumber = fragment.accountNumber
                // The service is looked up under hhk.g_2.a(15188) and then cast, so a service of
                // another type, or none at all, throws here.
                val clipboard = fragment.requireContext()
                    .getSystemService(hhk.g_2.a(15188)) as ClipboardManager
                // The clip carries the account number as plain text under the label from
                // hhk.g_2.a(15190). The toast is shown only after the clip is set.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        hhk.g_2.a(15190), accountNumber
                    )
                )
                Toast.makeText(
                    fragment.requireContext(), hhk.g_2.a(15191), Toast.LENGTH_SHORT
                ).show()
                Unit
            }
            2 -> {
                // InvestmentSuccessActivity
                val activity = target as InvestmentSuccessActivity
                val store = SessionPrefs.sharedPref
                // apply puts the edit into the in-memory preferences at once and writes to disk in
                // the background. Later reads of the same preferences therefore already see the
                // value.
                val editor = store.prefs.edit()
                editor.putString(
                    PreferenceStore.prefKey(hhk.g_2.a(15185)),
                    PreferenceStore.encodeValue(store, hhk.g_2.a(15186))
                )
                editor.apply()
                val intent = Intent(
                    activity, DashboardActivity::class.java
                )
                activity.startActivity(intent)
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity. As a result, Back from the dashboard does not return to the
                // success screen.
                activity.finishAffinity()
                Unit
            }
            3 -> {
                // MAFCaptureSelfieActivity
                val message = p0 as String
                val activity = target as MAFCaptureSelfieActivity
                // The dialog appears only when errorCode matches. For any other value the message
                // is dropped.
                if (activity.viewModel.errorCode == hhk.g_2.a(15184)) {
                    // The positive button runs ActionFunction0 case 1, which opens
                    // DashboardActivity or OnBoardingActivity depending on a stored flag.
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = activity.getString(R.string.dialog_retry_image),
                        content = message,
                        positiveText = activity.getString(R.string.dialog_retake_image),
                        positiveAction = ActionFunction0(activity, 1)
                    )
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
                Unit
            }
            4 -> {
                // CreditCardFragment
                val fragment = target as CreditCardFragment
                // Decision tree. With card control off, the tooltip for hhk.g_2.a(15181) appears
                // on rowFirst. With control on but flag hhk.g_2.a(15173) unset, the tooltip for
                // hhk.g_2.a(15175) appears on centerIcon. Otherwise the lock state decides.
                if (fragment.isCardControlEnabled) {
                    if (!AccountPrefs.sharedPref.getBoolean(
                            hhk.g_2.a(15173), false
                        )
                    ) {
                        // Every mapping with the matching code shows its own tooltip; no match
                        // shows nothing.
                        for (categoryImpr in fragment.pinContentMappings) {
                            if (categoryImpr.code == hhk.g_2.a(15175)) {
                                val tooltip = fragment.createTooltip(categoryImpr.message.toString())
                                fragment.binding.centerIcon.showAlignTop(tooltip)
                            }
                        }
                    } else {
                        val lockedCode = hhk.g_2.a(15176)
                        // Traced cases: not locked and locked by user opens the unlock dialog. Not
                        // locked and not by user shows the lockedCode tooltip. Locked with flag
                        // hhk.g_2.a(15178) set runs RecoveryAction. Locked, flag unset and not by
                        // user shows the lockedCode tooltip. Locked, flag unset and by user runs
                        // SecondarySignInAction.
                        if (!fragment.isCardLocked) {
                            if (fragment.isCardLockedByUser) {
                                for (categoryImpr in fragment.pinContentMappings) {
                                    if (categoryImpr.code == hhk.g_2.a(15177)) {
                                        // "Yes" runs ConfirmCallback case 0. "No" runs
                                        // ActionFunction0 case 2, which dismisses this fragment.
                                        val dialog = GlobalMessageDialog.Factory.newInstance(
                                            header = fragment.getString(R.string.heading_unlock),
                                            content = categoryImpr.disclaimer.toString(),
                                            positiveText = fragment.getString(R.string.dialog_yes),
                                            positiveAction = ConfirmCallback(fragment, 0)::invoke,
                                            negativeText = fragment.getString(R.string.dialog_no),
                                            negativeAction = ActionFunction0(fragment, 2)
                                        )
                                        dialog.show(fragment.parentFragmentManager, dialog.tag)
                                    }
                                }
                            } else {
                                for (categoryImpr in fragment.pinContentMappings) {
                                    if (categoryImpr.code == lockedCode) {
                                        val tooltip = fragment.createTooltip(categoryImpr.message.toString())
                                        fragment.binding.centerIcon.showAlignTop(tooltip)
                                    }
                                }
                            }
                        } else if (PrefsHolder.sharedPref
                                .getBoolean(hhk.g_2.a(15178), false)
                        ) {
                            // productCode and cardNumber are read before the launch, so the
                            // coroutine uses the values from the moment of the call. The !! throws
                            // if cardAccount is null. Loading is set before the coroutine starts.
                            val context = fragment.viewModel
                            val productCode = fragment.cardAccount!!.productCode
                            val cardNumber = fragment.cardAccount!!.cardNumber
                            context.loading.setValue(true)
                            // The coroutine belongs to viewModelScope, so it is cancelled when the
                            // view model is cleared, not when the fragment goes away.
                            context.viewModelScope.launch {
                                RecoveryAction(
                                    context,
                                    productCode,
                                    cardNumber
                                ).invoke()
                            }
                        } else if (!fragment.isCardLockedByUser) {
                            for (categoryImpr in fragment.pinContentMappings) {
                                if (categoryImpr.code == lockedCode) {
                                    val tooltip = fragment.createTooltip(categoryImpr.message.toString())
                                    fragment.binding.centerIcon.showAlignTop(tooltip)
                                }
                            }
                        } else {
                            val sharedAppService = fragment.viewModel
                            val productCode = fragment.cardAccount!!.productCode
                            val cardNumber = fragment.cardAccount!!.cardNumber
                            sharedAppService.loading.setValue(true)
                            sharedAppService.viewModelScope.launch {
                                SecondarySignInAction(
                                    sharedAppService,
                                    productCode, cardNumber
                                ).invoke()
                            }
                        }
                    }
                } else {
                    for (categoryImpr in fragment.pinContentMappings) {
                        if (categoryImpr.code == hhk.g_2.a(15181)) {
                            val tooltip = fragment.createTooltip(categoryImpr.message.toString())
                            // This branch anchors its tooltip to rowFirst instead of centerIcon.
                            fragment.binding.rowFirst.showAlignTop(tooltip)
                        }
                    }
                }
                Unit
            }
            else -> {
                // NameDetailsFragment: opens the suffix drop-down
                val fragment = target as NameDetailsFragment
                // Same steps as the ID type drop-down in ActionCallbackFunction, applied to the
                // suffix adapter and dropdownTwo.
                hideKeyboard(fragment)
                fragment.suffixAdapter.remove(hhk.g_2.a(15172))
                fragment.suffixAdapter.filter.filter(null as CharSequence?)
                fragment.binding.dropdownTwo.showDropDown()
                Unit
            }
        }
    }
}
