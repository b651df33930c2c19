/*
 * Shows the result screen after a cardless withdrawal. onCreate reads a PaymentSummary from the
 * intent extras through the Extras holder. It reformats the date, account number, amount and
 * reference numbers into a second PaymentSummary bound to the layout, and wires view-model
 * LiveData events to handler objects. startCountdown runs a one-second CountDownTimer: each tick
 * pushes a styled "Expires in mm:ss" text into viewModel.countdownText, and the finish deletes the
 * withdrawal, writes a session preference and returns to the dashboard. The timer lives in one
 * field, so a new countdown cancels the old one, and a lifecycle observer cancels it on destroy.
 */
package com.garvanix.android.ui.cardless_withdrawal

import app.share.account.PermissionRequestCallback
import app.share.account.ShareAccountActionHandler
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.dashboard.DashboardActivity
import app.auth.CrashReporter
import app.auth.FormatUtils
import app.databinding.PaymentSummaryBinding11
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import storage.PreferenceStore
import app.cardless.receipt.DeferredActionRunnable2
import app.cardless.receipt.ResultActionCallback
import app.session.AccountPrefs
import app.session.SessionPrefs
import strings.StringTable
import app.util.StringUtils as TextJoiner
import app.util.currentActivity
import app.cardless.withdrawal.CardlessSettingsHandler
import app.cardless.withdrawal.CardlessWithdrawalViewModel
import app.cardless.withdrawal.MessageHandler
import app.cardless.withdrawal.ScrollChangeListener
import app.cardless.withdrawal.SuccessActivityBase

class CardlessWithdrawalSuccessActivity : SuccessActivityBase() {

    lateinit var binding: PaymentSummaryBinding11
    val viewModel: CardlessWithdrawalViewModel by viewModels()
    lateinit var summary: PaymentSummary
    /**
     * Starts as a looked-up string and is replaced by the reformatted transaction time only when
     * parsing succeeds.
     */
    var formattedDate: String = StringTable.lookup(22322)
    /**
     * Copies the initial value of formattedDate when the activity is constructed; later
     * reassignments of formattedDate do not change it.
     */
    var dateBackup: String = formattedDate
    /**
     * Only one timer exists at a time: startCountdown cancels any earlier one before creating the
     * next, and onDestroy cancels and clears it.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelling on destroy stops onTick and onFinish, including the navigation in onFinish,
        // from running after the activity is destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countdownTimer?.cancel()
                countdownTimer = null
            }
        })
        // Read the summary from the intent extras
        val holder = Extras
        // Extras is one shared object, so the bundle is attached only for this read and detached
        // in finally even if reading throws; the holder is read-only while attached.
        try {
            holder.setReadOnly(true)
            holder.setBundle(intent.extras ?: Bundle())
            summary = holder.summary
        } finally {
            holder.setBundle(null)
            holder.setReadOnly(false)
        }
        binding = DataBindingUtil.setContentView(this, 2131623979)
        binding.lifecycleOwner = this
        binding.details = viewModel


        // Converts the 24-hour input pattern to a 12-hour output with a short month name and an
        // AM/PM marker, both in the default locale.
        val inputFormat: DateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")

        // A string that does not match the input pattern gives null here, which leaves
        // formattedDate at its initial value.
        val date: Date? = try {
            inputFormat.parse(summary.transactionDateTime.toString())
        } catch (e: ParseException) {
            null
        }
        if (date != null) {
            formattedDate = outputFormat.format(date)
        }
        // Builds a display copy instead of binding summary directly: the account number is masked
        // to its last four digits and joined with the currency symbol, the amount is formatted as
        // currency, and both reference fields get a "Ref No.: " prefix.
        var list_model = PaymentSummary(
            sourceAccountName = summary.sourceAccountName,
            sourceAccountNumber = TextJoiner.join(
                summary.currencySymbol,
                FormatUtils.maskAllButLast4(summary.sourceAccountNumber)
            ),
            amount = FormatUtils.formatCurrency((summary.currencySymbol), summary.amount.toDouble()),
            disclaimerTransactions = summary.disclaimerTransactions,
            e2eRefNo = "Ref No.: " + summary.e2eRefNo,
            ofiRefNo = summary.ofiRefNo,
            rqUID = summary.rqUID,
            referenceNumber = "Ref No.: " + summary.referenceNumber,
            cashCode = summary.cashCode,
            transactionDateTime = formattedDate,
            expiryTime = summary.expiryTime



        )
        binding.paymentSummary = list_model

        // Sets lastAction and loading before its coroutine starts, so it sees both.
        viewModel.initializeCardlessWithdrawal()


        binding.scrollView.post(DeferredActionRunnable2(this, 1))
        binding.scrollView.viewTreeObserver
            .addOnScrollChangedListener(ScrollChangeListener(this))


        // When the saved-payee flag is absent or false, submitting becomes true; it is false only
        // when the flag is stored as true.
        viewModel.submitting.value = !AccountPrefs.sharedPref.getBoolean(
            "AccountManager.KEY_IS_SAVED_PAYEE", false)

        viewModel.initSuccess.observe(this, EventObserver(ResultActionCallback(this, 1)))

        viewModel.settingsResult.observe(this, EventObserver(CardlessSettingsHandler(this)))
        viewModel.finishEvent.observe(this, EventObserver(PermissionRequestCallback(this, 1)))
        viewModel.backEvent.observe(this, EventObserver(ShareAccountActionHandler(this, 1)))
        viewModel.errorMessage.observe(this, EventObserver(MessageHandler()))
    }
    @SuppressLint("SimpleDateFormat")
    fun startCountdown(current: Date, to: Date) {

        // Worked example: when current equals `to`, timeInMillis is 1800000, the modulo steps keep
        // 1800000, and the strings 00, 30 and 0 are turned back into 1800000 ms by the
        // constructor.
        val timeInMillis: Long = to.time + 1800000 - current.time
        val minuteMillis: Long = 60 * 1000L
        val hourMillis: Long = 60 * minuteMillis
        // Whole days and whole hours are removed, so only the remainder below one hour is counted
        // down; for example, 3900000 ms becomes 300000 ms.
        val millis: Long = timeInMillis % (24 * hourMillis) % hourMillis
        val arr = ("00:" + millis / minuteMillis + ":" + millis % minuteMillis / 1000L)
            .split(":")
            .toTypedArray()

        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(
            (arr[2].toInt() * 1000 + arr[1].toInt() * 60000).toLong() + arr[0].toInt() * 3600000,
            1000L /* Interval - 1 second*/
        ) {
            override fun onTick(l: Long) {
                val minutes = l / 60000L
                val seconds = l % 60000L / 1000L
                if (currentActivity != null) {
                    try {
                        // %02d pads both parts. With 65000 ms left, the text is 01:05 with the
                        // unit "minutes."; with 5000 ms left, it is 00:05 with "seconds.".
                        val textToDisplay = String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
                        val unit_of_measure = if (minutes < 1L) "seconds." else "minutes."
                        val message = "Expires in " + textToDisplay + " " + unit_of_measure
                        val spannableString = SpannableStringBuilder(message)
                        val colorSpan = ForegroundColorSpan(
                            this@CardlessWithdrawalSuccessActivity.getColor(R.color.green)
                        )
                        // Finds the time inside the message so the colour and bold spans cover
                        // exactly its characters; an out-of-range span is caught below and logged.
                        val start = message.indexOf(textToDisplay)
                        val end = textToDisplay.length + start

                        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        /*Setting the text to bold text */
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // On every tick, observers first receive an empty value and then the new
                        // styled text.
                        viewModel.countdownText.value = SpannableStringBuilder("")
                        viewModel.countdownText.value = spannableString
                    } catch (e: IndexOutOfBoundsException) {
                        CrashReporter.logException(e)
                    }
                }
            }

            // On expiry, the withdrawal is deleted by its reference number and a looked-up value
            // is stored under an encoded looked-up key in the session preferences. The dashboard
            // is then started, and finishAffinity closes this activity and those below it with the
            // same affinity.
            override fun onFinish() {
                try {
                    viewModel.deleteCardlessWithdrawal(summary.referenceNumber.toString())
                    val value = StringTable.lookup(31043)
                    val store = SessionPrefs.prefs
                    val editor: SharedPreferences.Editor = store.preferences.edit()
                    editor.putString(
                        PreferenceStore.encodeKey(StringTable.lookup(31044)),
                        PreferenceStore.encodeValue(store, value)
                    )
                    editor.apply()
                    val intent = Intent(this@CardlessWithdrawalSuccessActivity, DashboardActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } catch (e: IllegalStateException) {
                    CrashReporter.logException(e)
                }
            }
        }.start()
    }
    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Holds the intent bundle only during the read in onCreate; summary is backed by
     * BundleDefaultProperty with an empty PaymentSummary() as its default.
     */
    object Extras : BundleHolder() {

        var summary: PaymentSummary by BundleDefaultProperty(PaymentSummary())
    }

    companion object {
        const val ZERO = 0
    }
}
