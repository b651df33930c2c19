/*
 * Sends one callback argument to one of six handlers, chosen by the branch number fixed at
 * construction. Each handler casts the stored target to the screen type it expects and casts the
 * argument to the type it consumes. Branches 0 and 4 style a SpannableBuilder and branch 1 moves a
 * form on. Branch 2 fills a redemption list from an Event, branch 3 lays out three preview
 * sections of a card detail screen from a TransactionV2, and any other number runs the More
 * screen's first-load check. Branch, target and argument must agree, or the cast throws a
 * ClassCastException.
 */
package app.paybills

import app.account2.MoreFragment
import app.auth.DeviceIdProvider
import app.creditcard.CreditCardDetailFragment
import app.forms.IdDetailsFragment
import app.redemption.ui2.RedemptionListFragment
import app.spans.SpanBuilderKt as SpanDsl
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.collections.CollectionUtils2 as CollectionUtils
import app.res.ResourceCompat as FontUtils
import app.util.ViewUtils
import app.util.createScaledDrawable
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.ProductData
import com.garvanix.android.models.RedemptionData
import com.garvanix.android.models.TransactionV2
import com.garvanix.android.models.TransactionV2DetailsData
import com.garvanix.android.models.TransactionV2InstallDetailsData
import com.garvanix.android.models.TransactionV2StatementDetailsData
import com.garvanix.android.ui.pay_via_qr.failed.fund_transfer.FundTransferViaQRFailedActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

/**
 * Single-argument callback shared by several screens; [branch] selects which screen's handler runs on [target].
 */
class ActionDispatcher(val target: Any, val branch: Int) : Function1<Any?, Unit> {
    /**
     * Each branch ends in Unit so that every arm of the when matches the Unit return of invoke;
     * branch 1 and the else branch never read p0.
     */
    override fun invoke(p0: Any?) {
        when (branch) {
            0 -> {
                // Appends a drawable scaled to 70 by 15 dp, converted to pixels with the
                // fragment's resources; requireContext needs the fragment to be attached when this
                // runs.
                SpanDsl.appendImage(p0 as SpannableBuilder, (target as PayBillsFragmentV2).requireContext().createScaledDrawable(R.drawable.touch_id, 70f.dpToPx(target.resources), 15f.dpToPx(target.resources)))
                Unit
            }
            1 -> {
                (target as IdDetailsFragment).navigateNext()
                Unit
            }
            2 -> {
                // A null result here, whether the event was already consumed or carried no
                // payload, leaves the screen unchanged.
                val r = (p0 as Event<RedemptionData?>).contentIfNotHandled
                if (r != null) {
                    val f = target as RedemptionListFragment
                    val data = ArrayList<ProductData>()
                    // Only code, fund classification and fund name are copied from each product; a
                    // null products list leaves data empty and leads to the empty state below.
                    r.products?.forEach { data.add(ProductData(it.code , it.fundClassification , it.fundName)) }

                    // With at least one product the adapter gets the new list, and the safe call
                    // skips the assignment if the adapter is null; an empty list shows the
                    // subtitle and hides the list and the title.
                    if (data.size > 0) {
                        f.adapter?.items = data
                    } else {
                        ViewUtils.show(f.binding.subtitleText)
                        ViewUtils.setGone(f.binding.recyclerView)
                        ViewUtils.setGone(f.binding.titleText)
                    }
                }
                Unit
            }
            3 -> {
                val it = p0 as TransactionV2
                val f = target as CreditCardDetailFragment
                // The transaction is stored on the fragment before any of the layout work below.
                f.selectedTransaction = it
                // True only when merged_principal and its recentTransaction list are both non-null
                // and non-empty; a null anywhere in the chain gives false.
                val isRecentAvailable = it.merged_principal?.recentTransaction?.isNullOrEmpty()?.not() == true
                // This is the fragment's own list; it is emptied first so repeated calls do not
                // add to it.
                val sliceItem = f.itemList
                sliceItem.clear()
                if (isRecentAvailable) {
                    // The !! operators rely on isRecentAvailable, which has just confirmed that
                    // both values are non-null.
                    for (data in it.merged_principal!!.recentTransaction!!) {
                        val item = TransactionV2DetailsData(data.transactionDate, data.merchantCode, data.merchantDesc,
                                data.transactionAmount, data.debitCreditInd, data.currency, data.group, data.date, data.icon)
                        sliceItem.add(item)
                    }

                }

                // A non-empty list refreshes the preview adapter through CollectionUtils.limit
                // with 3, shows optionsList and hides limitText; an empty list only shows
                // limitText and leaves optionsList as it was.
                if (sliceItem.size > 0) {
                    f.recentAdapter.replaceItems(CollectionUtils.limit(3, sliceItem))
                    ViewUtils.show(f.binding.optionsList)
                    ViewUtils.setGone(f.binding.limitText)
                } else {
                    ViewUtils.show(f.binding.limitText)
                }

                // Counts the supplementary cards of this account
                if (it.supplementary.isNullOrEmpty().not()) {
                    for (data in it.supplementary!!) {
                        // A requestCode above zero changes the visibility rules of all three
                        // sections below.
                        f.requestCode += 1
                    }
                }

                when {
                    // Rules for the controls under the recent list: four or more rows show divider
                    // and topUpLayout. Three or fewer with requestCode 0 and recentHasMany false
                    // hide them. Three or fewer with requestCode above 0 show them and reword
                    // limitText, but only when recentHasMany is false. Example: 2 rows,
                    // requestCode 1 and recentHasMany false take the third arm; a null
                    // merged_principal with requestCode 0 changes nothing.
                    sliceItem.size >= 4 -> {
                        ViewUtils.show(f.binding.divider)
                        ViewUtils.show(f.binding.topUpLayout)
                    }
                    (sliceItem.isEmpty() || sliceItem.size <= 3) && f.requestCode == 0 && it.merged_principal != null && !it.merged_principal!!.recentHasMany -> {
                        ViewUtils.setGone(f.binding.divider)
                        ViewUtils.setGone(f.binding.topUpLayout)
                    }
                    (sliceItem.isEmpty() || sliceItem.size <= 3) && f.requestCode > 0 -> {
                        if (it.merged_principal != null && !it.merged_principal!!.recentHasMany) {
                            // The text is rewritten even when rows exist, in which case limitText
                            // was hidden above.
                            f.binding.limitText.text = f.getString(R.string.latest_transactions_available)
                            ViewUtils.show(f.binding.divider)
                            ViewUtils.show(f.binding.topUpLayout)
                        }
                    }
                }

                // Statements repeat the recent-transaction pattern with historyList,
                // availableText, dividerBottom, limitLayout and the statementHasMany flag, but
                // they are built into a fresh local list rather than a fragment field.
                val sliceItemStatements = ArrayList<TransactionV2StatementDetailsData>()
                val isStatementAvailable = it.merged_principal?.statements?.isNullOrEmpty()?.not() == true
                if (isStatementAvailable) {
                    for (data in it.merged_principal!!.statements!!) {
                        // The fields match the recent rows except group, which the statement row
                        // does not take.
                        val item = TransactionV2StatementDetailsData(data.transactionDate, data.merchantCode,
                                data.merchantDesc, data.transactionAmount, data.debitCreditInd, data.currency, data.date, data.icon)
                        sliceItemStatements.add(item)
                    }
                }
                if (sliceItemStatements.size > 0) {
                    f.statementAdapter.replaceItems(CollectionUtils.limit(3, sliceItemStatements))
                    ViewUtils.show(f.binding.historyList)
                    ViewUtils.setGone(f.binding.availableText)
                } else {
                    ViewUtils.show(f.binding.availableText)
                }

                when {
                    // This is the same three-arm rule as the recent section; for example, five
                    // statements always show dividerBottom and limitLayout whatever requestCode
                    // is.
                    sliceItemStatements.size >= 4 -> {
                        ViewUtils.show(f.binding.dividerBottom)
                        ViewUtils.show(f.binding.limitLayout)
                    }
                    (sliceItemStatements.isEmpty() || sliceItemStatements.size <= 3) && f.requestCode == 0 && it.merged_principal != null && !it.merged_principal!!.statementHasMany -> {
                        ViewUtils.setGone(f.binding.dividerBottom)
                        ViewUtils.setGone(f.binding.limitLayout)
                    }
                    (sliceItemStatements.isEmpty() || sliceItemStatements.size <= 3) && f.requestCode > 0 -> {
                        if (it.merged_principal != null && !it.merged_principal!!.statementHasMany) {
                            f.binding.availableText.text = f.getString(R.string.latest_statements_available)
                            ViewUtils.show(f.binding.dividerBottom)
                            ViewUtils.show(f.binding.limitLayout)
                        }
                    }
                }

                val sliceItemInstallment = ArrayList<TransactionV2InstallDetailsData>()
                val isInstallmentAvailable = it.merged_principal?.installments?.isNullOrEmpty()?.not() == true
                if (isInstallmentAvailable) {
                    for (data in it.merged_principal!!.installments!!) {
                        // Installment rows also carry the transaction indicator, the current and
                        // total installment numbers and the remaining balance.
                        val item = TransactionV2InstallDetailsData(data.transactionDate, data.merchantCode, data.merchantDesc,
                                data.transactionAmount,data.transactionIndicator, data.currInstall, data.totalInstall, data.remainingBal, data.currency, data.date, data.icon)
                        sliceItemInstallment.add(item)
                    }

                }

                // For this section balanceValue serves as the empty-state text and is shown when
                // there are no installments.
                if (sliceItemInstallment.size > 0) {
                    f.installmentAdapter.replaceItems(CollectionUtils.limit(3, sliceItemInstallment))
                    ViewUtils.show(f.binding.transactionList)
                    ViewUtils.setGone(f.binding.balanceValue)
                } else {
                    ViewUtils.show(f.binding.balanceValue)
                }

                // When installments exist or requestCode is positive, the two installment
                // containers are shown only if the principal's currency equals string table entry
                // 34810; otherwise they are hidden, including when merged_principal is null.
                if (sliceItemInstallment.isEmpty().not() || f.requestCode > 0) {
                    if (it.merged_principal?.currency == StringLookup.StringTable.get(34810)) {
                        ViewUtils.show(f.binding.emptyStateLayout)
                        ViewUtils.show(f.binding.bodyFrame)
                    } else {
                        ViewUtils.setGone(f.binding.emptyStateLayout)
                        ViewUtils.setGone(f.binding.bodyFrame)
                    }
                }


                when {
                    // Every arm here also checks that currency. A match toggles dividerTop and
                    // payLayout as the other sections do, and a mismatch hides emptyStateLayout
                    // and bodyFrame. Example: five installments in a different currency hide both
                    // containers.
                    sliceItemInstallment.size >= 4 -> {
                        if (it.merged_principal?.currency == StringLookup.StringTable.get(34810) ) {
                            ViewUtils.show(f.binding.dividerTop)
                            ViewUtils.show(f.binding.payLayout)
                        } else {
                            ViewUtils.setGone(f.binding.emptyStateLayout)
                            ViewUtils.setGone(f.binding.bodyFrame)
                        }
                    }
                    (sliceItemInstallment.isEmpty() || sliceItemInstallment.size <= 3) && f.requestCode == 0 && it.merged_principal != null && !it.merged_principal!!.installmentHasMany -> {
                        if (it.merged_principal?.currency == StringLookup.StringTable.get(34810)) {
                            ViewUtils.setGone(f.binding.dividerTop)
                            ViewUtils.setGone(f.binding.payLayout)
                        } else {
                            ViewUtils.setGone(f.binding.emptyStateLayout)
                            ViewUtils.setGone(f.binding.bodyFrame)
                        }
                    }
                    (sliceItemInstallment.isEmpty() || sliceItemInstallment.size <= 3) && f.requestCode > 0 -> {
                        if (it.merged_principal != null && !it.merged_principal!!.installmentHasMany) {
                            // Only a matching currency rewrites balanceValue and shows the
                            // controls; any other currency hides the section's containers.
                            if (it.merged_principal?.currency == StringLookup.StringTable.get(34810)) {
                                f.binding.balanceValue.text = f.getString(R.string.latest_installment_available)
                                ViewUtils.show(f.binding.dividerTop)
                                ViewUtils.show(f.binding.payLayout)
                            } else {
                                ViewUtils.setGone(f.binding.emptyStateLayout)
                                ViewUtils.setGone(f.binding.bodyFrame)
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                // Sets up the builder in place with colour, font, the text of string table entry
                // 34795 and a 16 dp text size in pixels; target is cast once on the colour line
                // and smart-cast after that.
                with(p0 as SpannableBuilder) {
                    color = (target as FundTransferViaQRFailedActivity).getColor(R.color.charts_blue)
                    font = FontUtils.getFont(target, R.font.metro_semi_bold)
                    text = StringLookup.StringTable.get(34795)
                    textSize = 16f.dpToPx(target.resources)
                }
                Unit
            }
            else -> {
                val f = target as MoreFragment
                // Nothing happens unless this is the first load.
                if (f.isFirstLoad) {
                    if (f.binding.toggleThree.isChecked) {
                        // The isAdded check keeps the same DialogFragment instance from being
                        // shown twice, which FragmentManager rejects; if the dialog is already
                        // added, the account check runs with the device id instead.
                        if (!f.unregisterDialog.isAdded) {
                            val dialog = f.unregisterDialog
                            dialog.show(f.childFragmentManager, f.unregisterDialog.tag)
                        } else f.viewModel.checkShareAccount(DeviceIdProvider.getDeviceId())
                    }else {
                        // With toggleThree unchecked, the account check runs straight away with
                        // the device id.
                        f.viewModel.checkShareAccount(DeviceIdProvider.getDeviceId())
                    }
                }
                Unit
            }
        }
    }
}
