/*
 * Shows the confirmation screen after a bill payment. It reads a raw PaymentSummary from the
 * launch intent's extras and rewrites its dates, amounts, account mask and reference as display
 * strings in a second PaymentSummary bound to the layout. It also shows a logo from stored
 * preferences. The view model's events then drive what follows: saving the biller, resetting
 * flags, or returning to the dashboard. The summary field keeps the raw values that saveBiller
 * later needs (isSavable, resultId).
 */
package com.garvanix.android.ui.pay_bills

import app.account.viewmodel.ViewAccessibilityHelper
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.auth.FormatUtils
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.codec4.ImageLoader
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import app.databinding.PaymentSummaryBinding3
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import app.paybills.ScrollDispatcher
import app.ui.callbacks.ResetPasswordActionHandler
import app.session.AccountPrefs
import app.util.StringUtils
import app.ui.BaseActivity as ExtraDelegate
import pay_bills.viewmodel.PayBillsViewModel
import pay_bills.viewmodel.ScrollLayoutToggler

class PayBillsSuccessActivity : ExtraDelegate() {

    val viewModel: PayBillsViewModel by viewModels()
    lateinit var binding: PaymentSummaryBinding3
    lateinit var summary: PaymentSummary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the summary from the launching intent's extras
        val holder = IntentExtras
        val launchIntent = intent
        try {
            holder.isReadOnly = true
            holder.currentBundle = launchIntent.extras ?: Bundle()
            summary = holder.savedSummary
        } finally {
            holder.currentBundle = null
            holder.isReadOnly = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_bills_success)
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        val dateFormat: DateFormat = SimpleDateFormat(hhk.g_2.a(22154))
        val firstDateFormat: DateFormat = SimpleDateFormat(hhk.g_2.a(22155))
        val secondDateFormat: DateFormat = SimpleDateFormat(hhk.g_2.a(22156))
        // A ParsePosition makes parse return null on unparsable text instead of throwing. In that
        // case both displayed date strings take the same fixed fallback.
        val parsedDate = dateFormat.parse(summary.transferDate, ParsePosition(0))
        val (firstDateText, secondDateText) = if (parsedDate != null) {
            firstDateFormat.format(parsedDate) to secondDateFormat.format(parsedDate)
        } else hhk.g_2.a(22158) to hhk.g_2.a(22158)

        // Remarks that are an empty string are replaced by a fixed fallback text.
        val remarks = if (summary.remarks.length > 0) summary.remarks else hhk.g_2.a(22160)

        // Card data wins when present; otherwise the plain source account name is shown.
        val accountName = summary.cardAccountData?.formatProductDescription ?: summary.sourceAccountName

        val accountData = summary.cardAccountData
        // With card data, the mask is the card currency plus the card number masked to its last
        // four. Without it, the mask is the summary currency symbol plus the source account number
        // masked the same way.
        val fundingMask = accountData?.let {
            StringUtils.appendWord(
                it.accountCurrency,
                FormatUtils.maskAllButLast4(it.decryptCardNumber)
            )
        }
            ?: StringUtils.appendWord(summary.currencySymbol, FormatUtils.maskAllButLast4(summary.sourceAccountNumber))

        // Uses the same precedence as the mask, so the amount, fee and total always share the
        // currency that labels the funding account.
        val symbol = (accountData?.accountCurrency) ?: summary.currencySymbol
        val amountStr = FormatUtils.formatCurrency(symbol, summary.amount.toDouble())
        val feeStr = FormatUtils.formatCurrency(symbol, summary.transactionFee.toDouble())
        val totalStr = FormatUtils.formatCurrency(symbol, summary.totalAmount.toDouble())

        val billerName = summary.billerName
        val mainField = summary.mainFieldKey
        val mainValue = StringUtils.formatWithSpaces(summary.mainFieldValue)

        binding.paymentSummary = PaymentSummary(
            amount = amountStr,
            transferDate = firstDateText,
            sourceAccountName = accountName,
            transferringDate = secondDateText,
            transactionFee = feeStr,
            totalAmount = totalStr,
            remarks = remarks,
            sourceAccountNumber = fundingMask,
            e2eRefNo = hhk.g_2.a(22161) + summary.e2eRefNo,
            mainFieldKey = mainField,
            mainFieldValue = mainValue,
            billerName = billerName
        )
        // The loading flag is true whenever the raw transaction fee differs from a fixed string
        // value.
        binding.setLoading(summary.transactionFee != hhk.g_2.a(22163))
        binding.summaryHeader.label.text = hhk.g_2.a(22164)

        // post queues the dispatcher on the view's message queue, so it runs after onCreate
        // returns instead of during it.
        binding.contentScroll.post(ScrollDispatcher(this, 1))
        binding.contentScroll.getViewTreeObserver().addOnScrollChangedListener(ScrollLayoutToggler(this))

        val logoSource = AccountPrefs.prefs.getString(hhk.g_2.a(22166), hhk.g_2.a(22158))
        // A missing or empty stored logo string gets the placeholder drawable. Any other value is
        // loaded as base64 or a URL, read again from the same preference key.
        if ((logoSource ?: hhk.g_2.a(22158)).length == 0) {
            ViewAccessibilityHelper.applyAccessibility(
                binding.logoView,
                hhk.g_2.a(22167),
                R.drawable.ic_placeholder,
                binding.logoView
            )
        } else {
            ImageLoader.loadBase64OrUrl(
                binding.logoView,
                AccountPrefs.prefs.getString(hhk.g_2.a(22166), hhk.g_2.a(22158)) ?: hhk.g_2.a(22158),
                false
            )
        }

        // Confirm is enabled only when the summary is savable and the stored boolean is false. The
        // boolean counts as false when absent. Example: isSavable true with the key unset gives
        // true; isSavable false gives false whatever the preference holds.
        if (summary.isSavable) {
            if (AccountPrefs.prefs.getBoolean(hhk.g_2.a(22168), false)) {
                viewModel.confirmEnabled.value = false
            } else {
                viewModel.confirmEnabled.value = true
            }
        } else {
            viewModel.confirmEnabled.value = false
        }

        viewModel.refreshEvent.observe(this, EventObserver { viewModel.navigateHome() })
        viewModel.retryEvent.observe(this, EventObserver {
            viewModel.dismissed.value = false
            viewModel.reloading.value = false
        })
        // A navigate event starts the save. A success then disables confirm, and a failure leaves
        // the screen through navigateHome.
        viewModel.navigateEvent.observe(this, EventObserver { saveBiller() })
        viewModel.successMessage.observe(this, EventObserver { viewModel.confirmEnabled.value = false })
        viewModel.failureMessage.observe(this, EventObserver { viewModel.navigateHome() })
    }

    /**
     * The body is empty and super is not called, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {}

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        // Both flags are reset on every return to the screen, so stale dismissed or reloading
        // states are dropped.
        vm.dismissed.value = false
        vm.reloading.value = false
    }

    /** Back to the dashboard (the session notes the payment first); this task's screens close. */
    private fun PayBillsViewModel.navigateHome() {
        ResetPasswordActionHandler(this@PayBillsSuccessActivity, 6).invoke(Unit)
    }

    /**
     * Does nothing for a summary that is not savable. The title and loading flag are set before
     * launching, and the launch uses viewModelScope, so the save's lifetime follows the view model
     * rather than this activity.
     */
    fun saveBiller() {
        if (summary.isSavable) {
            val vm = viewModel
            val resultId = summary.resultId
            vm.currentTitle = "save_biller"
            vm.isLoading.value = true
            vm.viewModelScope.launch { vm.saveBiller(resultId) }
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }

    /**
     * savedSummary reads from whatever bundle is current and yields a new default PaymentSummary
     * when none is stored.
     */
    object IntentExtras : BundleHolder() {
        var savedSummary by BundleDefaultProperty(PaymentSummary())
    }
}
