/*
 * Shows the confirmation screen for a fund investment. onCreate reads a PaymentSummary and a
 * ProductProfileData from the starting intent and shows a masked account line, a formatted amount
 * and the fund details. It also turns the profile's JSON disclaimer list into HTML for the title
 * view. It then registers one observer per view-model event, each handled by a callback built with
 * this activity. startCardlessWithdrawal sends the request through one of two view-model calls,
 * chosen by two saved flags, and reads summary, so it must run after onCreate.
 */
package com.garvanix.android.ui.uitf.direct_investment

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as d_2
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.ui.callbacks4.ConfirmActionCallback
import app.ui.callbacks4.InquiryCallback
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.ProductProfileData
import common.BaseConfirmActivity
import common.ResultCallback
import app.databinding.PaymentSummaryBinding7 as ActivityUitfConfirmBinding
import app.cardless.withdrawal.DisclaimerTextHelper
import app.auth.FormatUtils
import app.auth.SharedConfig as JsonUtils
import app.text.HtmlFormatter
import app.ui.sheet2.ConfirmActionCallback as MfaInvestmentCallback
import app.ui.sheet2.ResultActionCallback
import kotlinx.coroutines.launch
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.ui.callbacks2.ActivityActionLambda
import app.ui.callbacks2.BaseWebBinding as FailureActionLambda
import app.util.StringUtils
import app.images.InvestmentViewModel

class InvestmentConfirmActivity() : BaseConfirmActivity() {

    // Typed access to the extras this screen is started with
    object Variables : BundleHolder() {
        /**
         * Both properties are read once in onCreate while currentBundle points at the intent's
         * extras; each is declared with a newly constructed instance as its default.
         */
        var summary: PaymentSummary by BundleDefaultProperty(PaymentSummary())

        var profile: ProductProfileData by BundleDefaultProperty(ProductProfileData())
    }
    lateinit var binding: ActivityUitfConfirmBinding
    val viewModel: InvestmentViewModel by viewModels()
    /**
     * Assigned from the extras in onCreate and read again by startCardlessWithdrawal.
     */
    lateinit var summary: PaymentSummary
    /**
     * Nullable, so every read goes through ?. or ?:. When it is null, the fund views get null text
     * and the withdrawal request sends product id 0.
     */
    var productProfile: ProductProfileData? = null
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires. The RequestPermission contract
     * is launched with a permission name, and ResultCallback receives whether it was granted.
     */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            d_2(),
            ResultCallback(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent
        try {
            // inWith and currentBundle are set together and cleared in the finally, so the holder
            // never stays attached to these extras, even when a property read throws.
            Variables.inWith = true
            // The elvis supplies an empty Bundle when the intent has no extras, so the !! below
            // cannot throw.
            var inputBundle: Bundle? = bundle.extras ?: Bundle()
            Variables.currentBundle = inputBundle!!
            summary = Variables.summary
            productProfile = Variables.profile
        } finally {
            Variables.currentBundle = null
            Variables.inWith = false
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_uitf_confirm
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Builds a separate display copy instead of binding summary itself. The account number is
        // masked down to its last four characters and joined with the currency symbol, and the
        // amount is converted to Double and formatted with that same symbol.
        binding.paymentSummary = PaymentSummary(
            sourceAccountName = summary.sourceAccountName,
            sourceAccountNumber = StringUtils.appendWord(
                summary.currencySymbol, FormatUtils.maskAllButLast4(summary.sourceAccountNumber)
            ),
            amount = FormatUtils
                .formatCurrency(summary.currencySymbol, summary.amount.toDouble())
        )
        when (StringUtils.doesNotContainIgnoreCase(summary.bankName, "PNB")) {
            else -> {}
        }
        // Each of these four views gets null text when productProfile is null.
        binding.amount.setText(productProfile?.fundName)
        binding.subtitle.setText(productProfile?.fundClassification)
        binding.detail1.setText(productProfile?.riskClassification)
        binding.date.setText(productProfile?.holdingPeriod)

        // Kotlin's toString on a null String gives "null", which Gson parses to null, so a missing
        // disclaimerContent takes the else branch. Text that is not valid JSON makes fromJson
        // throw, and nothing here catches it.
        val decodedString: String = productProfile?.disclaimerContent.toString()
        val disclaimerArrayContent: List<DisclaimerContentData>? = JsonUtils.gson.fromJson(
            decodedString,
            object : TypeToken<List<DisclaimerContentData>>() {}.type,
        )

        // Collects HTML markup as plain text; it becomes styled text only after the whole list has
        // been processed.
        var generatedHtml = SpannableStringBuilder()

        if (disclaimerArrayContent != null) {
            for (disclaimer in disclaimerArrayContent) {
                val disclaimerType = disclaimer.disclaimerType

                when (disclaimerType) {
                    // UNKNOWN entries add nothing.
                    DisclaimerContentData.DisclaimerType.UNKNOWN -> {
                    }

                    DisclaimerContentData.DisclaimerType.BULLET -> {
                        val bulletInnerList = disclaimer.bulletInner ?: ArrayList()
                        // The check covers everything appended so far, so only the first bullet
                        // entry opens a list.
                        if (generatedHtml.contains("<ul>") == false) {
                            generatedHtml.append("<ul>")
                        }

                        // With sub-items, the entry's own content becomes one item and each value
                        // of each inner map becomes a nested item; map keys are ignored. For
                        // content "A" and inner list [{k: "x"}], an empty buffer becomes
                        // "<ul><li>A</li><ul><li><li>x</li></li></ul>".
                        if (bulletInnerList.isNotEmpty()) {
                            generatedHtml.append("<li>" + disclaimer.content + "</li>")
                            generatedHtml.append("<ul><li>")
                            for (map in bulletInnerList) {
                                for ((_, value) in map) {
                                    generatedHtml.append("<li>" + value + "</li>")
                                }
                            }
                            generatedHtml.append("</li></ul>")
                        } else {
                            DisclaimerTextHelper.appendDisclaimer(disclaimer, StringBuilder("<li>"), "</li>", generatedHtml)
                        }

                        // The closing tag is added only when the buffer has no "</ul>" yet and
                        // does not begin with "<p>". In the example above, which already contains
                        // "</ul>", nothing is added, and once any list has been closed, later
                        // bullet entries get no closing tag here.
                        if (generatedHtml.contains("</ul>", false) == false && generatedHtml.toString().startsWith("<p>", ignoreCase = false) == false) {
                            generatedHtml.append("</ul>")
                        }
                    }

                    DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                        DisclaimerTextHelper.appendDisclaimer(disclaimer, StringBuilder("<p>"), "</p>", generatedHtml)
                    }
                }
            }
            // Close the bullet list before a paragraph that follows it
            val finalHtmlString = generatedHtml.toString().replace("</li><p>", "</li></ul><p>", ignoreCase = false)
            binding.title.setText(HtmlFormatter.toSpanned(
                finalHtmlString.trimIndent()
            ))
        } else {
            // Without a parsed list, the raw disclaimerContent is shown as it is, or empty text
            // when it is null.
            binding.title.setText(productProfile?.disclaimerContent)
        }
        // Each view-model event is wired to its own callback, built with this activity and a kind
        // number.
        viewModel.retryEvent.observe(this, EventObserver(ConfirmActionCallback(this, 1)))
        viewModel.cancelEvent.observe(this, EventObserver(ActivityActionLambda(this, 1)))
        viewModel.genericUserEvent.observe(this, EventObserver(InquiryCallback(this, 1)))
        viewModel.mfaInvestmentEvent.observe(this, EventObserver(MfaInvestmentCallback(this, 1)))
        viewModel.productSummaryEvent.observe(this, EventObserver(ResultActionCallback(this, 2)))
        viewModel.errorEvent.observe(this, EventObserver(FailureActionLambda(this, 3)))
    }

    /**
     * Takes the MFA request only when both the transactional-MFA preference and the second flag in
     * PrefsHolder are true; a missing key counts as false and leads to
     * initializeCardlessWithdrawal. Both branches send the same inputs: the saved user id (0 when
     * absent), the product id (0 when productProfile or its id is null), summary's amount, the
     * source account id as a string and the saved waiver flag.
     */
    fun startCardlessWithdrawal() {
        val mfaTransactional = AccountPrefs.sharedPref.getBoolean(
            "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
            false
        )
        if (mfaTransactional && PrefsHolder.sharedPref.getBoolean(
                hhk.g_2.a(10573),
                false
            )
        ) {
            val investmentViewModel = viewModel
            val userId = AccountPrefs.sharedPref.getInt("AccountManager.KEY_ID", 0)
            val productId = productProfile?.id ?: 0
            val amount = summary.amount
            val accountId = summary.sourceAccountId.toString()
            val isWaiver = AccountPrefs.sharedPref.getBoolean(
                "AccountManager.KEY_IS_WAIVER",
                false
            )
            // currentAction names the request now in flight; it is set before loading starts and
            // before the call launches.
            investmentViewModel.currentAction = "mfa_cardless_withdrawal"
            // Loading is switched on before the coroutine starts, so the screen shows it even if
            // the call suspends at once.
            investmentViewModel.isLoading.value = true
            // Running in viewModelScope keeps the call alive across configuration changes of this
            // activity; it is cancelled only when the view model is cleared.
            investmentViewModel.viewModelScope.launch {
                investmentViewModel.mfaCardlessWithdrawal(userId, productId, amount, accountId, isWaiver)
            }
        } else {
            val investmentViewModel = viewModel
            val userId = AccountPrefs.sharedPref.getInt("AccountManager.KEY_ID", 0)
            val productId = productProfile?.id ?: 0
            val amount = summary.amount
            val accountId = summary.sourceAccountId.toString()
            val isWaiver = AccountPrefs.sharedPref.getBoolean(
                "AccountManager.KEY_IS_WAIVER",
                false
            )
            // Same sequence as the MFA branch, under a different action name.
            investmentViewModel.currentAction = "initialize_cardless_withdrawal"
            investmentViewModel.isLoading.value = true
            investmentViewModel.viewModelScope.launch {
                investmentViewModel.initializeCardlessWithdrawal(userId, productId, amount, accountId, isWaiver)
            }
        }
    }
}
