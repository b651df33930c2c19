/*
 * Dispatches callbacks by caseId to one of several screens: each case casts target, and p1 where
 * it is used, to the type that case expects and drives that screen directly. Case 0 finishes
 * PayeeConfirmDialog's refreshEvent, cases 1 and 2 open a URI and reset a dropdown, case 3
 * rebuilds FundTransferFragment's transfer form from a chosen PayeeData, and the last branch
 * starts a follow-up action from MAOAccountLinkingSuccessfulActivity. Nothing is shared between
 * cases apart from the preference stores they write. A mismatched target and caseId throws
 * ClassCastException when invoked.
 */
package app.payee.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.application.NavigationAction
import app.auth.CrashReporter
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.cop.ScrollToTopRunnable2
import app.di.component.PreferenceWriter
import app.ui.sheet3.DialogHost
import app.injection.activity.ScrollRunnable
import app.injection.activity.ShareOrRefreshAction
import storage.PreferenceStore
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.strings.StringLookup
import app.transfer.FundTransferFragment
import app.util.StringUtils
import app.util.ViewUtils
import app.util.hideKeyboard
import com.karumi.dexter.Dexter
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.ui.mobile_account_application.result.MAOAccountLinkingSuccessfulActivity
import com.garvanix.android.ui.splash.SplashActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment

class PayeeActionHandler(
   private val target: Any,
   private val caseId: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseId) {
            0 -> {
                val dialog = target as PayeeConfirmDialog
                var intent: Intent
                try {
                    // From the splash screen the handler starts SplashActivity anew and then
                    // clears the whole task, so only the new splash remains.
                    if (dialog.activity is SplashActivity) {
                        intent = Intent(
                           dialog.activity,
                           SplashActivity::class.java
                        )
                        dialog.startActivity(intent)
                        dialog.requireActivity().finishAffinity()
                    } else {
                        // Both the key and the "true" value are encrypted before they are stored,
                        // so the raw flag name never appears in SessionPrefs.
                        val prefs = SessionPrefs.prefs
                        prefs.sharedPreferences.edit().run {
                            putString(
                               PreferenceStore.encryptKey(StringLookup.StringTable.lookup(38016)),
                               PreferenceStore.encrypt(prefs, true.toString())
                            )
                            apply()
                        }
                       // onSuccess runs before dismiss(), while the dialog is still attached to
                       // its activity.
                       dialog.onSuccess()
                        dialog.dismiss()
                    }
                }
                catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught; it is logged and the dialog is left
                    // as it was.
                    CrashReporter.logException(e)
                }
            }

            1 -> {
                // Builds an implicit intent whose action and data URI both come from the string
                // table and launches it from the DialogHost.
                val intent = Intent(StringLookup.StringTable.lookup(38013))
                    .setData(Uri.parse(StringLookup.StringTable.lookup(38014)))
                (target as DialogHost).startActivity(intent)
            }

            2 -> {
                val f = target as ClientSuitabilityAssessmentFragment
                f.hideKeyboard()
                // Removing the entry and then calling filter(null) clears any typed filter, so the
                // dropdown opens showing every remaining entry.
                f.adapter.remove(StringLookup.StringTable.lookup(38012))
                f.adapter.filter.filter(null)
                f.binding.dropdownSecond.showDropDown()
            }

            3 -> {
                (p1 as PayeeData).run {
                    val f = target as FundTransferFragment
                    val fragBinding = f.binding
                    // A tap during an active pull-to-refresh is ignored, so the form is not
                    // rebuilt while account data is reloading.
                    if (fragBinding.refreshLayout.isRefreshing) return@run
                    val accounts = f.accounts
                    // The form is rebuilt only when no account reports isEmpty; with one empty
                    // account among three, nothing happens.
                    val result = accounts.filterTo(ArrayList()) { it.isEmpty }
                    if (result.isEmpty()) {
                       f.hideKeyboard()
                       // Sending modes are cleared and the selection reset to -1, meaning no mode
                       // is chosen until the user picks again.
                       f.sendingModes.clear()
                       f.sendingModeAdapter.setSendingModes(ArrayList())
                       f.sendingModeAdapter.setChannelEnabled(true, true)
                       f.sendingModeAdapter.setSelectedPosition(-1)

                        fragBinding.run {
                            ViewUtils.setGone(bannerCarousel.hintLabel)
                            ViewUtils.show(toolbarSection.root)
                            ViewUtils.setGone(bannerCarousel.root)
                            ViewUtils.setGone(bannerCarousel.noteLabel)
                            ViewUtils.setGone(bannerCarousel.infoLabel)
                           f.entryPoint = StringLookup.StringTable.lookup(38004)
                            val prevEntryPoint = f.entryPoint
                            // Spaces are stripped from the payee number, so "1234 5678" is stored
                            // as "12345678".
                            val finalAccountNumber = StringUtils.removeSpaces(accountNumber)
                            f.transactionDetail = TransactionDetail(
                               TransactionDetailData(
                                  accountNumber = finalAccountNumber,
                                  accountName = name,
                                  bankName = bank?.name,
                                  bankShortName = bank?.shortName,
                                  bankCode = bank?.code,
                                  currencyId = currencyId?.toInt(),
                                  merchantMobileNumber = formatAdditionalPayload?.merchantMobileNumber,
                                  paymentType = formatAdditionalPayload?.paymentType,
                                  loyaltyCardNumber = formatAdditionalPayload?.loyaltyCardNumber,
                                  isQRCode = formatQRCode,
                                  sendingModeId = formatSendingModeId,
                                  merchantName = formatAdditionalPayload?.merchantName,
                                  merchantId = formatAdditionalPayload?.merchantId,
                                  paymentSystemUniqueId = formatAdditionalPayload?.paymentSystemUniqueId
                               )
                            )
                           f.transferType = transferType.toString()
                            val transactionDetail = f.transactionDetail
                            if (transactionDetail != null) {
                                f.run ownAccountOrNot@{
                                    // The own-account path also requires the payee's transferType
                                    // to equal a looked-up string; any other type goes to the
                                    // currency-based filters below.
                                    val ownAccountOrNot = entryPoint == prevEntryPoint && transferType == StringLookup.StringTable.lookup(38006)

                                    if (ownAccountOrNot) {
                                        // Own-account payees are matched on the last four digits
                                        // only; a destination ending in 4321 matches a payee
                                        // ending in 4321 whatever the earlier digits.
                                        ownAccountPayees.filter {
                                            destinationAccount?.accountNumber?.takeLast(4) == it.accountNumber.takeLast(4)
                                        }.forEach {
                                            run updateAccounts@{
                                                destinationAccount = it
                                                // Sources exclude every account whose last four
                                                // digits equal the payee's, so the account being
                                                // paid into cannot also be chosen as the account
                                                // paying; first() throws NoSuchElementException if
                                                // that leaves no account.
                                                accounts.filterTo(ArrayList()) { account ->
                                                    transactionDetail.data.accountNumber?.takeLast(4) != account.accountNumber.takeLast(4)
                                                }.also { filteredAccounts ->
                                                   f.sourceAccount = filteredAccounts.first()
                                                    f.sourceAccountAdapter.setFilteredAccounts(filteredAccounts)
                                                }
                                            }
                                        }
                                    }
                                    else{
                                        // For this transfer type, sources are limited to accounts
                                        // whose currency name equals a looked-up string, with the
                                        // first match preselected.
                                        if (f.transferType == StringLookup.StringTable.lookup(
                                                        38007
                                                )
                                        ) {
                                            accounts.filterTo(ArrayList()) {
                                                   it.formatCurrency.name == StringLookup.StringTable.lookup(
                                                                38008
                                                        )
                                            }.also { filteredAccounts ->
                                               f.sourceAccount = filteredAccounts.first()
                                                f.sourceAccountAdapter.setFilteredAccounts(filteredAccounts)
                                            }
                                        } else {
                                            accounts.filterTo(ArrayList()) {
                                                // Otherwise accounts must share the payee's currency
                                                // id, falling back to 17 when the payee has none; an
                                                // empty result makes first() throw.
                                                it.formatCurrency.id == (transactionDetail.data.currencyId ?: 17
                                                        )
                                            }.also { filteredAccounts ->
                                                f.sourceAccount = filteredAccounts.first()
                                                f.sourceAccountAdapter.setFilteredAccounts(filteredAccounts)
                                            }
                                        }
                                    }

                                    // If posting ScrollRunnable throws, ScrollToTopRunnable2 is
                                    // posted instead, so the list still gets a scroll request.
                                    try {
                                        f.binding.recyclerList.post(ScrollRunnable(f, 1))
                                    } catch (e: Exception) {
                                        f.binding.recyclerList.post(ScrollToTopRunnable2(f, 1))
                                    }
                                  // checkModule receives the transferType just set from the payee,
                                  // after the source accounts have been updated.
                                  f.getViewModel().checkModule(f.transferType)
                                }
                            }

                            val accountPrefs = AccountPrefs.prefs
                            // Records an encrypted true flag in AccountPrefs every time a payee
                            // fills the form; the key is encrypted the same way as in case 0.
                            PreferenceWriter.saveEncryptedBoolean(
                               true,
                               accountPrefs,
                               accountPrefs.sharedPreferences.edit(),
                               PreferenceStore.encryptKey(StringLookup.StringTable.lookup(38009))
                            )
                          // The header is hidden only after the form, sources and flag have been
                          // set.
                          ViewUtils.setGone(headerContainer)
                        }
                    }
                }

            }

            else -> {
                val director = target as MAOAccountLinkingSuccessfulActivity
                val savedText = director.savedText
                // savedText picks which follow-up action runs; a value matching neither string
                // launches nothing but still reaches the clears below.
                if (savedText == StringLookup.StringTable.lookup(37994)) {
                    val navigationAction = NavigationAction(director, 1)
                    // On API 32 and lower the action is wrapped in a Dexter request for two
                    // permissions and handed to PermissionGrantListener; on newer versions it runs
                    // at once without asking.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        // Dexter Permission
                        val permissions = arrayListOf(
                           StringLookup.StringTable.lookup(37996),
                           StringLookup.StringTable.lookup(37995)
                        )

                        // onSameThread makes Dexter deliver its listener callbacks on the thread
                        // that called check().
                        Dexter.withContext(director)
                                .withPermissions(permissions)
                                .withListener(PermissionGrantListener(navigationAction, director))
                                .withErrorListener(PermissionErrorListener(director))
                                .onSameThread()
                                .check()
                    } else {
                        navigationAction.invoke()
                    }
                } else if (savedText == StringLookup.StringTable.lookup(37997)) {
                    // Same permission pattern as above, but with ShareOrRefreshAction in place of
                    // the navigation action.
                    val shareAction = ShareOrRefreshAction(director, 2)
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        // Dexter Permission
                        val permissions = arrayListOf(
                           StringLookup.StringTable.lookup(37996),
                           StringLookup.StringTable.lookup(37995)
                        )

                        Dexter.withContext(director)
                                .withPermissions(permissions)
                                .withListener(PermissionGrantListener(shareAction, director))
                                .withErrorListener(PermissionErrorListener(director))
                                .onSameThread()
                                .check()
                    } else {
                        shareAction.invoke()
                    }
                }

                // These three resets run on every path through this branch, whichever savedText
                // matched.
                AccountPrefs.clearFirstNameEkyc()
                AccountPrefs.clearLastNameEkyc()
                AccountPrefs.resetFromIxsafen()
            }
        }
    }
}
