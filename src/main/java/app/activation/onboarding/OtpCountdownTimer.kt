/*
 * Counts down from the given millis and holds the activity so that each tick can write into its
 * binding and the end can close it. The label, prefix and number format all come from StringTable.
 */
package app.activation.onboarding

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import strings.StringTable

// CountDownTimer that ticks every second and shows the remaining time as MM:SS, coloured and bold, in infoText.
// When it finishes, BraleFenCodeActivity is closed.
internal class OtpCountdownTimer(
    private val activity: BraleFenCodeActivity,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        try {
            // Wrapped so that an exception from finish() is sent to CrashReporter instead of
            // escaping the timer callback.
            activity.finish()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Format: MM:SS  (minutes, colon, seconds)
        val minutes = millisUntilFinished / 60000
        // For example, 125000 ms left gives minutes = 2, and 125000 % 60000 = 5000, so seconds =
        // 5; leftover milliseconds are dropped.
        val seconds = (millisUntilFinished % 60000) / 1000
        try {
            val fmt1 = StringTable.get(26753)
            val timeString = StringBuilder()
                .append(java.lang.String.format(fmt1, java.lang.Long.valueOf(minutes)))
                .append(':')
                .append(java.lang.String.format(fmt1, java.lang.Long.valueOf(seconds)))
                .toString()

            // The label switches once less than a full minute remains; at 59000 ms, minutes is 0.
            val label = if (minutes < 1L) StringTable.get(26755) else StringTable.get(26756)
            val prefix = StringTable.get(26754)
            val fullText = StringBuilder(prefix).append(timeString).append(' ').append(label).toString()

            val spannable = SpannableStringBuilder(fullText)
            val colorSpan = ForegroundColorSpan(activity.getApplicationContext().getColor(2131100081))
            val timeStart = fullText.indexOf(timeString)
            val timeEnd = timeString.length + timeStart
            spannable.setSpan(colorSpan, timeStart, timeEnd, 18)
            spannable.setSpan(StyleSpan(Typeface.BOLD), timeStart, timeEnd, 18)

            activity.binding.infoText.setText(spannable)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught and logged; any other exception from
            // formatting or setText escapes onTick.
            CrashReporter.logException(e)
        }
    }
}
