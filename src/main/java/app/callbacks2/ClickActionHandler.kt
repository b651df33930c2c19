/*
 * Routes one click or result callback to the screen it was built for. The constructor fixes
 * [kind], which picks a branch, and [target], which that branch casts to the screen type it
 * expects, so a mismatched pair throws ClassCastException on the first call. Only the dialog
 * branch and the currency branch read the argument passed to invoke; the others ignore it.
 */
package app.callbacks2

import android.content.Intent
import android.net.Uri
import app.account.viewmodel.AccountFragment
import app.actions.OtpDialogFragment
import app.forms.OverseasStep5Fragment
import app.ui4.ToastFactory
import app.util.containsDigit
import app.util.normalized as normalizeCode
import com.garvanix.android.models.Account
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity
import com.garvanix.android.ui.security.SecurityActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2

/**
 * Callbacks of several screens in one class: [kind] selects the callback, [target] is the screen it acts on.
 */
class ClickActionHandler(private val target: Any, private val kind: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val act = target as SecurityActivity
                // Shows a toast on the activity and reads nothing from the argument.
                ToastFactory.makeToast(act, hhk.g_2.a(15156)).show()
            }
            1 -> {
                val sheet = p1 as BottomSheetDialog2
                val frag = target as OtpDialogFragment

                // Launches an activity from the fragment with a fixed action and data URI, and
                // only after that dismisses the sheet that was clicked.
                val textColor = Intent(hhk.g_2.a(15154))
                textColor.data = Uri.parse(hhk.g_2.a(15155))
                frag.startActivity(textColor)
                sheet.dismiss()
            }
            2 -> {
                (target as AccountFragment).apply {
                    showAccountTitleDialog()
                    // If showAccountTitleDialog leaves accountTitleDialog null, the safe calls
                    // skip showing it, and this branch has no visible effect.
                    accountTitleDialog?.show(childFragmentManager, accountTitleDialog?.tag)
                }
            }
            3 -> {
                val currentCurrencyCode = p1 as String
                val accountsByCurrency = target as DirectInvestmentFragment

                // The accepted currency codes. Below they are checked as exact matches against the
                // normalized code and as case-sensitive substrings of the raw code.
                val validCurrencies = arrayListOf(
                        hhk.g_2.a(15149),
                        hhk.g_2.a(15147),
                        hhk.g_2.a(15148),
                        hhk.g_2.a(15150),
                        hhk.g_2.a(15151)
                )

                // Returns true when the normalized code is in the list. Otherwise it returns true
                // only if the raw code contains a listed code or any digit. For example, an
                // unlisted code with a digit passes, while an unlisted code with neither a listed
                // substring nor a digit returns false and goes to showMessage.
                fun nonBlankCurrency(): Boolean {
                    var condition = false
                    if (!validCurrencies.contains(currentCurrencyCode.normalizeCode())
                    ) {
                        if (validCurrencies.any {
                                currentCurrencyCode.contains(it, ignoreCase = false)
                            }) {
                            condition = true
                        }
                        if (!condition && !currentCurrencyCode.containsDigit()) {
                            return false
                        }
                    }
                    return true
                }

                // When the view model's last error code equals the fixed value, an empty account
                // list gets one placeholder Account with isEmpty set and is then filtered. A list
                // that already has an entry is left as it is, and nothing is shown. Any other
                // error code shows the message for the currency code.
                fun sequenceOfOperations() {
                    if (accountsByCurrency.viewModel.lastErrorCode == hhk.g_2.a(15152)
                    ) {
                        val accountList = accountsByCurrency.accountList
                        if (accountList.size >= 1) {
                            return
                        }
                        // populate account list with one dummy account
                        accountList.add(Account(isEmpty = true))
                        accountsByCurrency.filterAccountsByCurrency(accountList)
                    } else {
                        accountsByCurrency.showMessage(currentCurrencyCode)
                    }
                }

                if (nonBlankCurrency()) {
                    sequenceOfOperations()
                } else {
                    accountsByCurrency.showMessage(currentCurrencyCode)
                }
            }
            else -> {
                // Both entry-point labels open the same step-five overseas form, carrying over the
                // activity's validation data, branches and ID types with screenContents cleared. A
                // label that equals neither string does nothing.
                val activity = target as MAFCaptureSelfieActivity

                val firstEntryPoint = hhk.g_2.a(15144)

                val secondEntryPoint = hhk.g_2.a(15145)

                when (activity.selfieLabel) {
                    firstEntryPoint -> {
                        // Throws NullPointerException if the activity has no validation data yet.
                        val mafData = activity.validationData!!
                        val overseaBranches = activity.overseasBranches
                        val idTypes = activity.idTypes
                        val bundle: OverseasStep5Fragment = OverseasStep5Fragment().apply {
                            validationData = mafData
                            screenContents = null
                            // The matched label is the only value that differs between the two
                            // branches.
                            entryPoint = firstEntryPoint
                            overseasBranches = overseaBranches
                            listIds = idTypes
                        }
                        activity.showFragment(bundle)
                    }
                    secondEntryPoint -> {
                        val mafData = activity.validationData!!
                        val overseaBranches = activity.overseasBranches
                        val idTypes = activity.idTypes
                        val bundle: OverseasStep5Fragment = OverseasStep5Fragment().apply {
                            validationData = mafData
                            screenContents = null
                            entryPoint = secondEntryPoint
                            overseasBranches = overseaBranches
                            listIds = idTypes
                        }
                        activity.showFragment(bundle)
                    }
                }
            }
        }
    }
}
