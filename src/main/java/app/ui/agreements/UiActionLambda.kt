/*
 * Runs one of four UI actions picked by caseIndex, casting target and p1 to the types that case
 * needs. Case 0 configures the disclosure WebView, installs a DisclosureWebViewClient and loads
 * HTML, raising the loading flag that the client clears in onPageFinished. Case 2 refreshes a
 * transfer fragment's sending modes and picks a default from transferType. If a transaction detail
 * exists, it then enables channels and preselects a mode from the matching bank's flags. Any other
 * index reports to a DeleteFavoriteDialog's listener and dismisses it.
 */
package app.ui.agreements

import android.webkit.WebSettings
import app.banking.sheets.DeleteFavoriteDialog
import app.dialog.listeners.CallbackDispatcher
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.transfer.FundTransferFragment
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity

class UiActionLambda(
    val target: Any,
    val caseIndex: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val htmlContent = p1 as String

                val activity = target as SpecificRiskDisclosureStatementActivity
                activity.binding.webView.settings.useWideViewPort = true // Enable viewport support
                activity.binding.webView.settings.domStorageEnabled = true
                activity.binding.webView.settings.loadWithOverviewMode = true // Load with overview mode
                activity.binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // The client is installed before the load starts, so its onPageFinished handles
                // this page.
                val webViewClient = DisclosureWebViewClient(activity)
                activity.binding.webView.webViewClient = webViewClient

                val encoding = StringLookup.StringTable.get(37773)
                activity.binding.webView.loadDataWithBaseURL(
                    StringLookup.StringTable.get(37775),
                    htmlContent,
                    StringLookup.StringTable.get(37776),
                    encoding,
                    StringLookup.StringTable.get(37774)
                )

                // DisclosureWebViewClient.onPageFinished sets this back to false.
                activity.viewModel.isLoading.setValue(true)
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                val activity = target as RiskProfileSuccessActivity
                builder.appendBlock( CallbackDispatcher(activity, 3))
            }
            2 -> {
                val data = p1 as List<SendingModeData>

                val fragment = target as FundTransferFragment

                fragment.sendingModes.clear()
                fragment.sendingModes.addAll(data)
                fragment.sendingModeAdapter.setSendingModes(fragment.sendingModes)

                // Auto-select sending mode based on transfer type
                when (fragment.transferType) {
                    // For either of these two transfer types, only a mode whose code equals a
                    // third entry is chosen. If none matches, selectedSendingMode becomes null and
                    // the send date field is not set up. Any other type sets up the field without
                    // choosing a mode.
                    StringLookup.StringTable.get(37765),
                    StringLookup.StringTable.get(37766) -> {
                        val matchingMode = fragment.sendingModes.firstOrNull { it.code == StringLookup.StringTable.get(37767) }
                        fragment.selectedSendingMode = matchingMode
                        if (matchingMode != null) {
                            fragment.setupSendDateField()
                        }
                    }
                    else -> {
                        fragment.setupSendDateField()
                    }
                }

                // Without a transaction detail, the bank and channel setup below is skipped.
                val fm = fragment.transactionDetail ?: return


                val bankMatch = fragment.banks.firstOrNull { it.shortName == fm.data.bankShortName }
                // Assigned even when null, so a detail whose bank is missing from banks clears any
                // earlier selection.
                fragment.selectedBank = bankMatch;
                if (bankMatch == null) return
                // setChannelEnabled runs again for every mode, and only setSelectedPosition
                // depends on idx. Example: with hasInstapay true and hasPesonet false, the index
                // whose code equals entry 37768 is selected.
                fragment.sendingModes.forEachIndexed { idx, mode ->
                    val isQrFlag = fm.data.isQRCode == 1
                    if (isQrFlag) {
                        // For QR details the second flag is always false, whatever hasPesonet is,
                        // and the same code as the Instapay-only case is preselected.
                        fragment.sendingModeAdapter.setChannelEnabled(bankMatch.hasInstapay, false)
                        val method = StringLookup.StringTable.get(37768)
                        if (mode.code == method) {
                            fragment.sendingModeAdapter.setSelectedPosition(idx)
                        }
                    } else {
                        fragment.sendingModeAdapter.setChannelEnabled(bankMatch.hasInstapay, bankMatch.hasPesonet)

                        // When both flags are true, position -1 leaves no mode selected. When both
                        // are false, no branch runs and the adapter's selection is left as it was.
                        if (bankMatch.hasInstapay && bankMatch.hasPesonet) {
                            // Select NONE
                            fragment.sendingModeAdapter.setSelectedPosition(-1)
                        } else if (bankMatch.hasInstapay && !bankMatch.hasPesonet) {
                            val method = StringLookup.StringTable.get(37768)

                            if (mode.code == method) {
                                fragment.sendingModeAdapter.setSelectedPosition(idx)
                            }
                        } else if (bankMatch.hasPesonet && !bankMatch.hasInstapay) {
                            val method = StringLookup.StringTable.get(37769)

                            if (mode.code == method) {
                                // Select the matching mode
                                fragment.sendingModeAdapter.setSelectedPosition(idx)
                            }
                        }
                    }
                }
            }
            else -> {
                val func = target as DeleteFavoriteDialog
                // A null listener is skipped, but the dialog is still dismissed.
                func.listener?.onResult(StringLookup.StringTable.get(37762))
                func.dismiss()
            }

        }
    }

}
