/*
 * Shows the result screen for a failed bill payment, built once in onCreate from the values passed
 * in the intent extras. The account, biller, biller forms, entered EditText fields, title and
 * reference number are read through the shared viewDelegates holder. They then feed a list of
 * label-value rows, an amount row, the account and biller header, and a disclaimer chosen from
 * string resources, the biller's disclaimer JSON or its provider code. The view model drives the
 * loading indicator and closes the screen through its navigateHome event, since the back button is
 * ignored.
 */
package com.garvanix.android.ui_v2.pay_bills.failed

import app.auth.FormatUtils
import app.auth.RowViewFactory
import app.auth.SharedConfig
import app.base.PayBillsSuccessViewModel
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.codec4.loadUrl
import app.databinding.InfoBinding
import app.text.HtmlFormatter
import app.spans.buildSpanText
import app.spans.appendBlock
import android.graphics.Typeface
import app.ui.BaseActivity
import app.util.StringUtils
import app.util.ViewUtils
import app.util.buildBulletText
import app.util.buildDisclaimerHtml
import app.util.toJsonString
import app.util.trimmedText
import tagmatch.matchesTag as hasTag
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.BILLER_PROVIDER_CODE
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.Provider

class PayBillsFailedActivityV2 : BaseActivity() {

    /**
     * Bound to the layout as detail; its isLoading and navigateHome are observed at the end of
     * onCreate, and onResume resets two of its flags.
     */
    private val viewModel: PayBillsSuccessViewModel by viewModels()
    /**
     * Both stay null when the extras lack them; every later read uses safe calls, so the header
     * falls back to default text instead of failing.
     */
    private var account: Account? = null
    private var biller: Biller? = null
    /**
     * Replaced in onCreate by the lists read from the extras; rows are built by matching each
     * form's key against the tag of a field in formFields.
     */
    var billerForms: MutableList<BillerForm> = ArrayList()
    var formFields: MutableList<EditText> = ArrayList()

    private lateinit var title: String
    private lateinit var referenceNumber: String

    /**
     * One object shared by every instance. Its properties read from whatever bundle is attached at
     * that moment, so reads must sit between setActive(true)/setBundle and the reset in onCreate's
     * finally block.
     */
    object viewDelegates : BundleHolder() {
        var accountDelegate: Account? by NullableBundleProperty
        var billerDelegate: Biller? by NullableBundleProperty
        var billerFormsDelegate: MutableList<BillerForm> by BundleDefaultProperty(ArrayList<BillerForm>())
        var formFieldsDelegate: MutableList<EditText> by BundleDefaultProperty(ArrayList<EditText>())
        var titleDelegate: String by BundleDefaultProperty(hhk.g_2.a(30719))
        var referenceNumberDelegate: String by BundleDefaultProperty(hhk.g_2.a(30719))
    }

    /**
     * Left empty, so the system back action does not close this screen; only the navigateHome
     * event calls finish().
     */
    override fun onBackPressed() {
        //Do nothing
    }

    /**
     * Set in onCreate before any use; setDisclaimerText relies on it already being inflated.
     */
    private lateinit var binding: InfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (billerForms.isNotEmpty()) {
            billerForms.clear()
            formFields.clear()
        }

        // The delegates read from the intent extras only while the bundle is attached
        try {
            // The bundle is attached, every value is copied into the activity's own fields, and
            // the finally block detaches it even if a read throws. This leaves the shared holder
            // without a bundle. Missing extras become an empty Bundle, so the delegate defaults
            // apply.
            viewDelegates.setActive(true)
            viewDelegates.setBundle(intent.extras ?: Bundle())
            account = viewDelegates.accountDelegate
            biller = viewDelegates.billerDelegate
            billerForms = viewDelegates.billerFormsDelegate
            formFields = viewDelegates.formFieldsDelegate
            title = viewDelegates.titleDelegate
            referenceNumber = viewDelegates.referenceNumberDelegate
        } finally {
            viewDelegates.setBundle(null)
            viewDelegates.setActive(false)
        }

        // Inflated with no parent and attached at setContentView below, after the bound values are
        // set.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_info, null, false, null)
        binding.lifecycleOwner = this

        binding.detail = viewModel
        binding.subtitle = hhk.g_2.a(37239) + title
        binding.title = FormatUtils.sanitizeErrorMessage(referenceNumber)
        setContentView(binding.root)

        binding.viewModelHolder.btnPrimary.text = hhk.g_2.a(37240)
        // translateButton runs once after the first layout pass and again on every scroll change
        // of the scroll view.
        binding.scrollView.post {
            binding.translateButton()
        }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            binding.translateButton()
        }
        // Prefers the card product description and falls back to the account's display name; it
        // stays null when no account was passed.
        var accountName = account?.cardAccountData?.formatProductDescription ?: account?.formatDisplayAccountName
        // For a card, the account currency is joined with the masked decrypted card number.
        // Otherwise the currency name is joined with the masked account number, and the result is
        // null when neither is present.
        val accountNumber = account?.cardAccountData?.let { StringUtils.appendWord(it.accountCurrency, FormatUtils.maskAllButLast4(it.decryptCardNumber)) }
            ?: account?.formatCurrency?.name?.let { StringUtils.appendWord(it, FormatUtils.maskAllButLast4(account?.accountNumber.toString())) }

        val currency: String = account?.cardAccountData?.accountCurrency ?: account?.formatCurrency?.name ?: hhk.g_2.a(37241)

        val defaultAmount = hhk.g_2.a(37242)
        // Replaced only when a form with the amount key has a non-empty entered value; otherwise
        // the fallback reaches the amount row.
        var amount: String = defaultAmount

        // Last detail row added for the biller form fields
        var lastRowView: View? = null

        // Rows are built only when both lists hold items. Each form takes the first field whose
        // tag text equals its key, and forms with no matching field or an empty trimmed value add
        // no row.
        if (formFields.isNotEmpty() && billerForms.isNotEmpty()) {
            billerForms.forEach { form ->
                val value = formFields.find { it.tag.toString() == form.key }?.trimmedText

                if (value.isNullOrEmpty().not()) {
                    var cdValue = formFields.find { it.tag.toString() == form.key }?.trimmedText ?: defaultAmount

                    when (form.key) {
                        hhk.g_2.a(37243) -> {
                            // The amount form gets no row of its own; its text has each occurrence
                            // of hhk.g_2.a(37244) replaced before it is parsed for the amount row.
                            amount = cdValue.replace(hhk.g_2.a(37244), defaultAmount)
                        }
                        else -> {
                            // Digit-only values are reshaped and others are shown as typed.
                            // Other-fields forms whose key contains hhk.g_2.a(37245), ignoring
                            // case, go through removeSpaces; every other form goes through
                            // formatWithSpaces. For example, "12345" is passed to formatWithSpaces
                            // while "12-34" stays as it is.
                            if (form.isOtherFields) {
                                if (form.key.contains(hhk.g_2.a(37245), true)) {
                                    if (TextUtils.isDigitsOnly(cdValue)) {
                                        cdValue = StringUtils.removeSpaces(cdValue)
                                    }

                                    val accountReferenceView = RowViewFactory.buildLabelValueRow(this, form.label, cdValue)
                                    lastRowView = accountReferenceView
                                    // Tagging the row with the form key lets findViewWithTag
                                    // locate it later by the same tag.
                                    accountReferenceView.tag = form.key
                                    binding.accountDetails.addView(accountReferenceView)
                                } else {
                                    if (TextUtils.isDigitsOnly(cdValue)) {
                                        cdValue = StringUtils.formatWithSpaces(cdValue)
                                    }

                                    val accountView = RowViewFactory.buildLabelValueRow(this, form.label, cdValue)
                                    lastRowView = accountView
                                    accountView.tag = form.key
                                    binding.accountDetails.addView(accountView)
                                }
                            } else {
                                if (TextUtils.isDigitsOnly(cdValue)) {
                                    cdValue = StringUtils.formatWithSpaces(cdValue)
                                }

                                val accountView = RowViewFactory.buildLabelValueRow(this, form.label, cdValue)
                                lastRowView = accountView
                                accountView.tag = form.key
                                binding.accountDetails.addView(accountView)
                            }
                        }
                    }
                }
            }
        }

        val medAid = formFields.find { it.hasTag(hhk.g_2.a(37246)) }
        val company = formFields.find { it.hasTag(hhk.g_2.a(37247)) }?.trimmedText
        val accNo = formFields.find { it.hasTag(hhk.g_2.a(37248)) }?.trimmedText
        val debNo = formFields.find { it.hasTag(hhk.g_2.a(37249)) }?.trimmedText

        // When a company field exists, the row carrying the medAid field's tag is searched in the
        // last added row and removed. A three-value row of company, account and debtor values is
        // then inserted at index 1 of the details list.
        if (company != null) {
            val medAidSuccessView = lastRowView?.findViewWithTag<LinearLayoutCompat>(medAid?.tag)
            binding.accountDetails.removeView(medAidSuccessView)
            val compView = RowViewFactory.buildThreeValueRow(this, company, accNo, debNo)
            binding.accountDetails.addView(compView, 1)
        }

        // A bill whose forms hold no amount field keeps the fallback text, which reads as 0, as the
        // success screen reads a missing amount.
        val amountView = RowViewFactory.buildLabelValueRow(this, hhk.g_2.a(37250), FormatUtils.formatCurrency(currency, amount.toDoubleOrNull() ?: 0.0))
        // The amount text is parsed as a double and formatted with the currency, so "150.5" shows
        // 150.5 while any text that does not parse shows 0.0.
        binding.accountDetails.addView(amountView)

        // Both the timestamp and currentDate below use formatDateGmt8 on the current date, each
        // with its own pattern string.
        binding.statusTimestamp.text = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), hhk.g_2.a(37251))
        binding.accountName.text = accountName
        binding.accountDetailsValue.text = accountNumber
        // Alias wins over name; with no biller, the fallback text is shown and loadUrl receives
        // null.
        binding.billName.text = biller?.alias ?: biller?.name ?: hhk.g_2.a(37241)
        binding.billLogo.loadUrl(biller?.logoUrl)

        val currentDate = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), hhk.g_2.a(37253))
        val medAidValue = formFields.find { it.hasTag(hhk.g_2.a(37246)) }?.trimmedText
        val companyValue = formFields.find { it.hasTag(hhk.g_2.a(37247)) }?.trimmedText

        if (!companyValue.isNullOrEmpty() || medAidValue != currentDate) {
            val disclaimerTextList = arrayListOf<String>()
            if (companyValue != null) {
                val title = getString(R.string.disclaimer_title)
                disclaimerTextList.add(getString(R.string.disclaimer_company_1))
                disclaimerTextList.add(getString(R.string.disclaimer_company_2))
                disclaimerTextList.add(getString(R.string.disclaimer_company_3))
                disclaimerTextList.add(getString(R.string.disclaimer_company_4))
                disclaimerTextList.add(getString(R.string.disclaimer_company_5))

                setDisclaimerText(title, disclaimerTextList)
            } else {
                val title = getString(R.string.disclaimer_title)
                disclaimerTextList.add(getString(R.string.disclaimer_default_1))
                disclaimerTextList.add(getString(R.string.disclaimer_default_2))
                disclaimerTextList.add(getString(R.string.disclaimer_default_3))
                disclaimerTextList.add(getString(R.string.disclaimer_default_4))

                setDisclaimerText(title, disclaimerTextList)
            }
        } else {
            // biller.disclaimer is serialised to JSON and parsed by SharedConfig.config as a list
            // of DisclaimerData, keeping only the first element. Any exception or an empty list
            // yields null.
            val disclaimerData = try {
                biller?.disclaimer?.toJsonString()?.let {
                    SharedConfig.config.fromJson<List<DisclaimerData>?>(it, object : TypeToken<List<DisclaimerData>>() {}.type)
                }?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            val serb = disclaimerData?.disclaimerReview
            // The first entry's disclaimerReview is itself parsed as a list of
            // DisclaimerContentData; a null review or a parse error leaves the provider-based text
            // below.
            val disclaimerList = try {
                disclaimerData?.disclaimerReview?.let {
                    SharedConfig.config.fromJson<List<DisclaimerContentData>?>(it, object : TypeToken<List<DisclaimerContentData>>() {}.type)
                }
            } catch (e: Exception) {
                null
            }

            if (disclaimerList != null) {
                // The HTML is built from both the raw review and its parsed entries.
                binding.disclaimerText.text = HtmlFormatter.format(buildDisclaimerHtml(serb, disclaimerList))
            } else {
                val disclaimerTextList = arrayListOf<String>()
                try {
                    // The provider is read by the same serialise-then-parse round trip; a null
                    // result sets no text, so disclaimerText keeps what the layout gives it.
                    val prov: Provider? = biller?.provider?.toJsonString()?.let {
                        SharedConfig.config.fromJson<Provider?>(it, object : TypeToken<Provider>() {}.type)
                    }
                    if (prov != null) {
                        // Only a BAYAD provider whose biller code is MECOR gets the question title
                        // with three answer strings. Every other combination gets the default
                        // title with the same two detail strings.
                        when (prov.providerCode) {
                            PROVIDER_CODE.BAYAD -> {
                                if (biller?.getProviderCode() == BILLER_PROVIDER_CODE.MECOR) {
                                    val title = getString(R.string.disclaimer_question)
                                    val disText = getString(R.string.disclaimer_answer_cdl_meco)
                                    val disText1 = getString(R.string.disclaimer_answer_cdl_meco_1)
                                    val disText2 = getString(R.string.disclaimer_answer_cdl_meco_2)
                                    disclaimerTextList.add(disText)
                                    disclaimerTextList.add(disText1)
                                    disclaimerTextList.add(disText2)

                                    setDisclaimerText(title, disclaimerTextList)
                                } else {
                                    val title = getString(R.string.disclaimer_title)
                                    val disText = getString(R.string.disclaimer_details_mecor)
                                    val disText1 = getString(R.string.disclaimer_details_mecor_1)
                                    disclaimerTextList.add(disText)
                                    disclaimerTextList.add(disText1)

                                    setDisclaimerText(title, disclaimerTextList)
                                }
                            }
                            else -> {
                                val title = getString(R.string.disclaimer_title)
                                val disText = getString(R.string.disclaimer_details_mecor)
                                val disText1 = getString(R.string.disclaimer_details_mecor_1)
                                disclaimerTextList.add(disText)
                                disclaimerTextList.add(disText1)

                                setDisclaimerText(title, disclaimerTextList)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // When reading the provider throws, the biller disclaimer is parsed again and
                    // its raw disclaimerReview is rendered as HTML instead of the bullet list.
                    val fallbackData = biller?.disclaimer?.toJsonString()?.let {
                        SharedConfig.config.fromJson<List<DisclaimerData>?>(it, object : TypeToken<List<DisclaimerData>>() {}.type)
                    }?.firstOrNull()
                    binding.disclaimerText.text = HtmlFormatter.format(fallbackData?.disclaimerReview)
                }
            }
        }

        // The second disclaimer line is shown in bold only for a P2B provider. It is hidden for
        // other codes or when parsing throws, and left as laid out when the provider is null.
        with(binding.disclaimerText2) {
            try {
                val provider: Provider? = biller?.provider?.toJsonString()?.let {
                    SharedConfig.config.fromJson<Provider?>(it, object : TypeToken<Provider>() {}.type)
                }
                if (provider != null) {
                    when (provider.providerCode) {
                        PROVIDER_CODE.P2B -> {
                            text = buildSpanText {
                                appendBlock {
                                    text = getString(R.string.universal_qr_disclaimer_link)
                                    style = Typeface.BOLD
                                }
                            }
                            ViewUtils.show(this)
                        }
                        else -> ViewUtils.setGone(this)
                    }
                }
            } catch (e: Exception) {
                ViewUtils.setGone(this)
            }
        }

        // Maps the loading flag onto the base activity's loading indicator for as long as this
        // activity is started.
        viewModel.isLoading.observe(this) {
            if (it) {
                super.showLoading()
            } else {
                super.hideLoading()
            }
        }

        viewModel.navigateHome.observe(this, EventObserver {
            finish()
        })
    }

    companion object {
        const val defaultFlag = 0
    }

    /**
     * TextUtils.concat keeps the spans of the bullet text built by buildBulletText. Trimming
     * removes leading and trailing whitespace from the joined text before it is copied into a
     * SpannableStringBuilder.
     */
    private fun setDisclaimerText(disclaimerTitle: String, dislclaimerText: ArrayList<String>) {
        with(binding.disclaimerText) {
            val textInfo = TextUtils.concat(disclaimerTitle, buildBulletText(5, dislclaimerText))

            text = SpannableStringBuilder(textInfo.trim())
        }
    }

    /**
     * Runs on every return to the foreground, so isEmpty and isRetrying are false whenever the
     * screen is visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.run {
            isEmpty.value = false
            isRetrying.value = false
        }
    }
}
