/*
 * Shows a confirmation screen for up to four settlement accounts (peso, new dollar, dollar and
 * source) and submits them. onCreate copies the accounts and a message out of the launching Intent
 * through the shared IntentExtras holder, fills the data-bound layout, hides the panels of
 * accounts without a number, and colours the starred phrase of the message red and bold. It then
 * sends each view model event to a dispatcher built with this activity. submitAccounts reads the
 * fields that onCreate set, and sends an empty string for any account that is null.
 */
package com.garvanix.android.ui.uitf.update_settlement_account

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as d_2
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.auth.FormatUtils
import app.callbacks.BillerCallbackDispatcher
import app.callbacks.DialogCallbackDispatcher
import app.callbacks.ResultHandler
import app.callbacks.StepHandler
import app.callbacks.TransactionCallbackDispatcher
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.databinding.DetailBindingBase
import app.di.component.StyleSpanAnimatorFactory
import app.images.InvestmentViewModel
import app.mfa3.ConfigSetupLambda
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.settlement.ConfirmResultCallback
import app.settlement.SettlementBaseActivity
import app.strings.StringTable
import app.text.LineExtractor
import app.util.StringUtils
import app.util.ViewUtils
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFAInvestment
import com.garvanix.android.models.SettlementAccountData

class UpdateSettlementAccountConfirmActivity : SettlementBaseActivity() {
    /**
     * Assigned in onCreate only after the extras are read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailBindingBase

    /**
     * The four accounts stay null until onCreate fills them from IntentExtras; submitAccounts
     * turns a null account into empty id and number strings.
     */
    var pesoAccount: SettlementAccountData? = null
    var dollarAccount: SettlementAccountData? = null
    var dollarNewAccount: SettlementAccountData? = null
    var sourceAccount: SettlementAccountData? = null

    /**
     * Fallback text, replaced in onCreate by the message extra before it is styled.
     */
    private var message: String = StringTable.get(8536)

    /**
     * Created lazily on first use and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: InvestmentViewModel by viewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; the launcher takes a permission name, and ConfirmResultCallback
     * receives the outcome.
     */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(d_2(), ConfirmResultCallback(this))

    /**
     * super is not called, so the back button never finishes this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the extras through the bundle-backed delegates, then release the bundle
        val extras = IntentExtras
        // The finally block clears the shared holder's bundle and flag even if a read throws, so
        // the next reader starts from a reset object.
        try {
            extras.inWith = true
            // An Intent with no extras gets an empty Bundle rather than null.
            extras.currentBundle = intent.extras ?: Bundle()
            pesoAccount = extras.pesoAccount
            dollarAccount = extras.dollarAccount
            dollarNewAccount = extras.dollarNewAccount
            sourceAccount = extras.sourceAccount
            message = extras.message
        } finally {
            extras.currentBundle = null
            extras.inWith = false
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_settlement_account_confirm
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // An account counts as missing when the account or its number is null or empty. For
        // example, with only a peso number present, llPeso stays visible and the inner check hides
        // llDollar.
        if (pesoAccount?.accountNumber.isNullOrEmpty() && dollarNewAccount?.accountNumber.isNullOrEmpty())
            ViewUtils.setGone(binding.llPeso)
        else {
            if (dollarAccount?.accountNumber.isNullOrEmpty() && sourceAccount?.accountNumber.isNullOrEmpty())
                ViewUtils.setGone(binding.llDollar)
        }
        if (!pesoAccount?.accountNumber.isNullOrEmpty()) {
            // When productCurrency is null, the let block yields null and the label is cleared.
            // Otherwise the currency is joined with the number as masked by
            // FormatUtils.maskAllButLast4.
            binding.textThirteen.text =
                pesoAccount?.productCurrency?.let {
                    StringUtils.appendWord(
                        it,
                        FormatUtils.maskAllButLast4(pesoAccount?.accountNumber.toString())
                    )
                }
            binding.textNine.text = pesoAccount?.productDescription
        } else {
            binding.textFour.text = "None"
            ViewUtils.setGone(binding.cvSourcePeso)
        }
        // The same pattern repeats for each account with its own views: new dollar fills
        // textTwelve and textSix, or shows None in textThree and hides cvSource.
        if (!dollarNewAccount?.accountNumber.isNullOrEmpty()) {
            binding.textTwelve.text =
                dollarNewAccount?.productCurrency?.let {
                    StringUtils.appendWord(
                        it,
                        FormatUtils.maskAllButLast4(dollarNewAccount?.accountNumber.toString())
                    )
                }
            binding.textSix.text = dollarNewAccount?.productDescription
        } else {
            binding.textThree.text = "None"
            ViewUtils.setGone(binding.cvSource)
        }
        // Dollar fills textEleven and textSeven, or shows None in textTwo and hides
        // cvSourceDollar.
        if (!dollarAccount?.accountNumber.isNullOrEmpty()) {
            binding.textEleven.text =
                dollarAccount?.productCurrency?.let {
                    StringUtils.appendWord(
                        it,
                        FormatUtils.maskAllButLast4(dollarAccount?.accountNumber.toString())
                    )
                }
            binding.textSeven.text = dollarAccount?.productDescription
        } else {
            binding.textTwo.text = "None"
            ViewUtils.setGone(binding.cvSourceDollar)
        }
        // Source fills textTen and textEight, or shows None in textOne and hides
        // cvSourceDollarNew.
        if (!sourceAccount?.accountNumber.isNullOrEmpty()) {
            binding.textTen.text =
                sourceAccount?.productCurrency?.let {
                    StringUtils.appendWord(
                        it,
                        FormatUtils.maskAllButLast4(sourceAccount?.accountNumber.toString())
                    )
                }
            binding.textEight.text = sourceAccount?.productDescription
        } else {
            binding.textOne.text = "None"
            ViewUtils.setGone(binding.cvSourceDollarNew)
        }

        // Turns star markup into brace markers, using case-sensitive matching. For example,
        // "Please *review this* now" becomes "Please {{review this}} now". A star at the very
        // start or end of the message has no neighbouring space, so it is not converted.
        var modMessage = message.replace(" *", " {{", false)
        modMessage = modMessage.replace("* ", "}} ", false)

        // This is the displayed text with the markers removed, giving "Please review this now" in
        // the example.
        val tempMessage =
            StringUtils.removeSubstring(StringUtils.removeSubstring(modMessage, "{{"), "}}")
        val spannableString = SpannableStringBuilder(tempMessage)

        val substringToStyle = LineExtractor.extract(modMessage, "{{", "}}")
        // Phrases of four characters or fewer stay unstyled.
        if (substringToStyle.isNotEmpty() && substringToStyle.length > 4) {
            val colorSpan =
                ForegroundColorSpan(getAppContext().getColor(R.color.red_portal))
            // The search starts where the marker falls in the stripped text, so an earlier
            // identical unmarked phrase is left as it is.
            val substringStartIndex =
                tempMessage.indexOf(
                    substringToStyle,
                    StringUtils.removeSubstring(modMessage.substringBefore("{{", ""), "}}").length,
                    false
                )   // Finding the start index of the substring
            // Span ends are exclusive. The prefix "Please " gives a start of 7, and "review this"
            // has length 11, so the end is 18.
            val substringEndIndex =
                substringStartIndex + substringToStyle.length // Calculating the end index of the substring
            // INCLUSIVE_INCLUSIVE makes text later inserted at either edge of the range take the
            // colour too.
            spannableString.setSpan(
                colorSpan,
                substringStartIndex,
                substringEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The same range is made bold, so colour and weight cover identical characters.
            StyleSpanAnimatorFactory.applyStyleSpan(
                Typeface.BOLD,
                spannableString,
                substringStartIndex,
                substringEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding.textFive.text = spannableString

        // Each view model event is observed with this activity as lifecycle owner, so the handlers
        // run only while the activity is active.
        viewModel.retryEvent.observe(
            this,
            EventObserver { onRetryButtonClicked() })

        viewModel.cancelEvent.observe(
            this,
            EventObserver { onHomeButtonClicked() })

        viewModel.genericUserEvent.observe(
            this,
            EventObserver { onGenericConfirmationButtonClicked(it) })

        viewModel.mfaInvestmentEvent.observe(
            this,
            EventObserver { onMFAInvestmentButtonClicked(it) })

        viewModel.enrollmentAccountsEvent.observe(
            this,
            EventObserver { onSubmitButtonClicked(it) })

        // Errors go to StepHandler(this, 3), whose dialog default ends in handleConfirmCallback.
        viewModel.errorEvent.observe(
            this,
            EventObserver(StepHandler(this, 3)))
    }

    /** The error dialog's default action (StepHandler kind 3, via ConfirmScreenCallback 1): ends the loading state. */
    fun handleConfirmCallback() = viewModel.loadingState.setValue(false)

    private fun onMFAInvestmentButtonClicked(it: MFAInvestment) {
        onSubmitToMFAButtonClicked(it)
    }

    private fun onGenericConfirmationButtonClicked(it: GenericUserData){
        onSubmitGenericUserButtonClicked(it)
    }

    private fun onSubmitToMFAButtonClicked(investment: MFAInvestment) = BillerCallbackDispatcher(this, 5).invoke(investment)

    private fun onSubmitGenericUserButtonClicked(data: GenericUserData) = DialogCallbackDispatcher(this, 4).invoke(data)

    /**
     * Enrollment account results are passed on to ResultHandler, which is built with this
     * activity.
     */
    private fun onSubmitButtonClicked(data: EnrollmentAccountsData) = ResultHandler(this, 5).invoke(data)

    /** The panel's icon (retryEvent): back ignored here, so the settlement account choice reopens in edit mode. */
    private fun onRetryButtonClicked() = ConfigSetupLambda(this, 1).invoke(Unit)

    /** The panel's action button (cancelEvent): submits after the location checks, as InvestmentConfirmActivity's does. */
    private fun onHomeButtonClicked() = TransactionCallbackDispatcher(this, 3).invoke(Unit)

    /**
     * The MFA route runs only when both preference flags are true; a missing key reads as false,
     * so the plain submitTransaction route is the default. The user id is read from KEY_ID, and a
     * missing id is sent as "0". Both calls pass ids and then numbers in the order peso, new
     * dollar, dollar, source, which must match the view model's parameter order.
     */
    fun submitAccounts() {
        if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) &&
            PrefsHolder.sharedPref.getBoolean(hhk.g_2.a(10573), false)
        ) {
            viewModel.submitMfaTransaction(
                AccountPrefs.sharedPref.getInt("AccountManager.KEY_ID", 0).toString(),
                pesoAccount?.id?.toString() ?: "",
                dollarNewAccount?.id?.toString() ?: "",
                dollarAccount?.id?.toString() ?: "",
                sourceAccount?.id?.toString() ?: "",
                pesoAccount?.accountNumber ?: "",
                dollarNewAccount?.accountNumber ?: "",
                dollarAccount?.accountNumber ?: "",
                sourceAccount?.accountNumber ?: ""
            )
        } else {
            viewModel.submitTransaction(
                AccountPrefs.sharedPref.getInt("AccountManager.KEY_ID", 0).toString(),
                pesoAccount?.id?.toString() ?: "",
                dollarNewAccount?.id?.toString() ?: "",
                dollarAccount?.id?.toString() ?: "",
                sourceAccount?.id?.toString() ?: "",
                pesoAccount?.accountNumber ?: "",
                dollarNewAccount?.accountNumber ?: "",
                dollarAccount?.accountNumber ?: "",
                sourceAccount?.accountNumber ?: ""
            )
        }
    }

    /**
     * A single object shared by every instance of this activity. Its delegated properties read
     * from currentBundle, so reads belong between setting and clearing that bundle, as onCreate
     * does.
     */
    object IntentExtras : BundleHolder() {
        var pesoAccount by BundleDefaultProperty<SettlementAccountData>(SettlementAccountData())
        var dollarAccount by BundleDefaultProperty<SettlementAccountData>(SettlementAccountData())
        var dollarNewAccount by BundleDefaultProperty<SettlementAccountData>(SettlementAccountData())
        var sourceAccount by BundleDefaultProperty<SettlementAccountData>(SettlementAccountData())
        var message by BundleDefaultProperty<String>(String())
    }

    companion object {
        const val defaultFlag = 0
    }
}
