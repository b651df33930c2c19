/*
 * Shows the result of a settlement-account change by reading an EnrollmentAccountsData summary
 * from the launching intent's extras through SummaryHolder. It fills in the reference number, the
 * reformatted timestamp and one card for each old and new peso and dollar account, then renders
 * the disclaimer with one highlighted phrase. Three one-shot view-model events then decide what
 * happens next: open the dashboard, show the discard dialog, or store the disclaimer and open
 * ZenlaVanActivity on the summary. Both holder objects have a bundle attached only while their
 * properties are read or written, and it is detached again afterwards.
 */
package com.garvanix.android.ui.uitf.update_settlement_account

import Ui.BundleDefaultProperty
import Ui.BundleHolder
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvanix.android.R
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.EventObserver
import app.databinding.LayoutBindingBase
import app.auth.maskAllButLast4
import app.settlement.ScrollChangeListener
import app.settlement.ScrollToTopRunnable
import app.settlement.SettlementConfirmBaseActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import app.strings.substringBetween as getSubstringBetween
import app.util.appendWord
import app.util.getAppContext
import app.util.setGone as hide
import app.util.removeSubstring
import app.images.InvestmentViewModel
import app.session.AccountPrefs
import android.content.Intent
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import java.text.ParseException
import java.text.SimpleDateFormat

class UpdateSettlementAccountSuccessActivity : SettlementConfirmBaseActivity() {

    lateinit var binding: LayoutBindingBase
    private lateinit var summary: EnrollmentAccountsData
    /**
     * Shown as the timestamp whenever summary.dateTime cannot be parsed; otherwise onCreate
     * overwrites it with the reformatted value.
     */
    private var dateTime: String = hhk.g_2.a(21456)
    private val viewModel: InvestmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the summary from the intent extras through the bundle holder
        val holder = SummaryHolder
        try {
            // The holder is a shared singleton, so the bundle is attached just long enough to read
            // summary through its delegate.
            holder.isReadOnly = true
            holder.currentBundle = intent.extras ?: Bundle()
            summary = holder.summary
        } finally {
            // Runs even if the read throws, so the singleton never keeps a reference to this
            // intent's extras.
            holder.currentBundle = null
            holder.isReadOnly = false
        }

        binding = DataBindingUtil.setContentView<LayoutBindingBase>(this, R.layout.layout_summary_update_settlement_account)
            .apply {
                lifecycleOwner = this@UpdateSettlementAccountSuccessActivity
                state = viewModel
            }
            .apply {
                // post queues the runnable on the view's message queue, so it runs after the
                // layout that setContentView has just started.
                scrollView.post(ScrollToTopRunnable(this@UpdateSettlementAccountSuccessActivity))
                scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this@UpdateSettlementAccountSuccessActivity))
            }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val newDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
        // A failed parse returns null and keeps the initial dateTime; a null dateTime fails too,
        // because its toString() is "null".
        val newDate = try {
            dateFormat.parse(summary.dateTime.toString())
        } catch (e: ParseException) {
            null
        }
        if (newDate != null) {
            dateTime = newDateFormat.format(newDate)
        }
        var text: String? = "Ref No.: ${summary.refNo}"
        binding.textEleven.text = text
        binding.textTen.text = dateTime

        // The peso row is hidden when both numbers are null or empty, but the dollar row below is
        // hidden only when both are null.
        if (summary.oldPHPAccountNumber.isNullOrEmpty() && summary.newPHPAccountNumber.isNullOrEmpty()) {
            binding.llPeso.hide()
        }
        if (summary.oldUSDAccountNumber == null && summary.newUSDAccountNumber == null) {
            binding.llDollar.hide()
        }

        // From PESO Account (OLD)
        if (summary.oldPHPAccountId == null) {
            binding.labelFour.text = "None"
            binding.cvSourcePeso.hide()
        } else {
            // Because of the safe call, a null currency leaves text null, so textNine shows
            // nothing.
            text = summary.oldPHPCurrency?.appendWord(summary.oldPHPAccountNumber.toString().maskAllButLast4())
            binding.textNine.text = text
            text = summary.oldPHPDescription
            binding.textFive.text = text
        }

        // To PESO Account (NEW)
        if (summary.newPHPAccountId == null) {
            binding.labelThree.text = "None"
            binding.cvSource.hide()
        } else {
            text = summary.newPHPCurrency?.appendWord(summary.newPHPAccountNumber.toString().maskAllButLast4())
            binding.textEight.text = text
            text = summary.newPHPDescription
            binding.textTwo.text = text
        }

        // From Dollar Account (OLD)
        if (summary.oldUSDAccountId == null) {
            binding.labelTwo.text = "None"
            binding.cvSourceDollar.hide()
        } else {
            text = summary.oldUSDCurrency.toString().appendWord(summary.oldUSDAccountNumber.toString().maskAllButLast4())
            binding.textSix.text = text
            text = summary.oldUSDDescription.toString()
            binding.textThree.text = text
        }

        // To Dollar Account (NEW)
        if (summary.newUSDAccountId == null) {
            binding.labelOne.text = "None"
            binding.cvSourceDollarNew.hide()
        } else {
            text = summary.newUSDCurrency.toString().appendWord(summary.newUSDAccountNumber.toString().maskAllButLast4())
            binding.textSeven.text = text
            text = summary.newUSDDescription.toString()
            binding.textFour.text = text
        }

        // Text between " *" and "* " is marked with {{ }} and highlighted
        val disclaimerText = summary.disclaimerContent.toString().replace(" *", " {{").replace("* ", "}} ")
        val plainText = disclaimerText.removeSubstring("{{").removeSubstring("}}")
        val spannableBuilder = SpannableStringBuilder(plainText)
        val resultString = disclaimerText.getSubstringBetween("{{", "}}")
        // Styling is applied only when the phrase found between the markers has at least three
        // characters; otherwise the disclaimer is shown plain.
        if (resultString.isNotEmpty() && resultString.length > 2) {
            val colorSpan = ForegroundColorSpan(getAppContext().getColor(R.color.color_233561))
            // indexOf returns the first match in the marker-free text, so with the example above
            // the span covers "key terms", starting at 9 and ending at 18.
            val start: Int = plainText.indexOf(resultString)
            val end: Int = start + resultString.length
            spannableBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        binding.textOne.text = spannableBuilder

        // Each observer is bound to this activity's lifecycle, so an event that fires after the
        // activity is destroyed is not delivered here.
        viewModel.enrollDoneEvent.observe(this, EventObserver {
            startActivity<DashboardActivity>()
        })
        viewModel.cancelDoneEvent.observe(this, EventObserver {
            SaveDiscardRecentViewsDialog.newInstance().show(supportFragmentManager, SaveDiscardRecentViewsDialog.TAG)
        })
        viewModel.saveDoneEvent.observe(this, EventObserver {
            saveDisclaimerToStorage(summary.disclaimerContent.toString())
        })
    }

    /**
     * The save button: keeps the summary's disclaimer in the account preferences, where the redemption
     * screens keep theirs, and opens the share screen's "UPDATE_SETTLEMENT_ACCOUNT_SAVE" page
     * (EnrollmentReceiptFragment) on this summary, as the redemption receipt's save does (PermissionRequester).
     */
    fun saveDisclaimerToStorage(disclaimer: String) {
        AccountPrefs.setData(disclaimer)
        val intent = Intent(this, ZenlaVanActivity::class.java)
        // A freshly built Intent has no extras, so a new Bundle is filled through ExtraArgs and
        // then installed with replaceExtras.
        val extras = intent.extras ?: Bundle()
        val args = ZenlaVanActivity.ExtraArgs
        try {
            args.setBundle(extras)
            args.transactionType = "UPDATE_SETTLEMENT_ACCOUNT_SAVE"
            args.paymentSummary = PaymentSummary().apply { enrollment = summary }
        } finally {
            // Detaches the shared holder even if one of the writes above throws, so the next user
            // starts without a bundle attached.
            args.setBundle(null)
        }
        intent.replaceExtras(extras)
        startActivity(intent)
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    // SummaryHolder singleton object
    object SummaryHolder : BundleHolder() {
        /**
         * The value lives in whatever bundle is attached at the time; the delegate is constructed
         * with an empty EnrollmentAccountsData.
         */
        var summary: EnrollmentAccountsData by BundleDefaultProperty(EnrollmentAccountsData())
    }
}
