/*
 * Shows the OTP expiry countdown for OtpDialogFragment. It is started with the remaining
 * milliseconds and ticks once a second. Each tick writes a minutes:seconds message into the
 * fragment's errorText, with the time in bold brand colour. When time runs out it dismisses the
 * dialog.
 */
package app.ui.callbacks3

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.util.getCurrentActivity
import com.garvanix.android.R

/**
 * A CountDownTimer that handles the OTP expiration countdown display.
 * It dismisses the dialog when the countdown finishes.
 *
 * @param fragment The fragment that hosts the timer, used to access UI elements
 * @param timeRemainingMillis The total time remaining in milliseconds before OTP expires
 */
class OtpCountDownTimer(private val fragment: OtpDialogFragment, timeRemainingMillis: Long) : CountDownTimer(timeRemainingMillis, 1000) {

    /**
     * Dismisses only when the dialog exists and is still showing; an IllegalStateException raised
     * on the way is logged instead of crashing.
     */
    override fun onFinish() {
        try {
            fragment.dialog?.let { dialog ->
                if (dialog.isShowing) fragment.dismiss()
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val totalSecondsStringFormat = hhk.g_2.a(10880)
        val countdownTimerBaseText = hhk.g_2.a(10881)

        // Dividing by 60,000 ms yields whole minutes, and the remainder divided by 1,000 ms yields
        // seconds: with 125,000 ms left, minutes is 2 and seconds is 5.
        val millisPerHour = 1000 * 60
        val secondsPerMinute = 1000
        val minutes = millisUntilFinished / millisPerHour
        val seconds = (millisUntilFinished % millisPerHour) / secondsPerMinute

        // When getCurrentActivity() returns null, the message is left as it was for this tick.
        if (getCurrentActivity() != null) {
            try {
                val minutesFormated = String.format(totalSecondsStringFormat, minutes)
                val secondsFormated = String.format(totalSecondsStringFormat, seconds)
                val totalTimeString =  "$minutesFormated:$secondsFormated"
                // The suffix chosen depends on whether minutes is 0, that is, whether less than a
                // full minute remains.
                val minutesOrSeconds = if (minutes < 1) hhk.g_2.a(10882) else hhk.g_2.a(10883)
                val fullText = "$countdownTimerBaseText$totalTimeString $minutesOrSeconds"

                val spannableMessage = SpannableStringBuilder(fullText)
                val highlightColor = ForegroundColorSpan(fragment.requireContext().getColor(R.color.primary_brand_green))
                // Both spans cover the first match of the time string in fullText; a bad span
                // range throws IndexOutOfBoundsException, which is logged rather than thrown.
                val totalTimeStringStart = fullText.indexOf(totalTimeString)
                val totalTimeStringEnd = totalTimeStringStart + totalTimeString.length

                spannableMessage.setSpan(highlightColor, totalTimeStringStart, totalTimeStringEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableMessage.setSpan(StyleSpan(Typeface.BOLD), totalTimeStringStart, totalTimeStringEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                fragment.binding.errorText.text = spannableMessage
            }catch (e: IndexOutOfBoundsException) {
                CrashReporter.logException(e)
            }
        }
    }
}
