/*
 * Drives the activation screen's expiry countdown, ticking once per second for the given duration.
 * Each tick rebuilds the footer message from looked-up strings with the remaining time
 * highlighted, and on finish the activity is closed.
 */
package activation2

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import StringLookup.StringTable
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

class ActivationCountdownTimer(
    private val activity: MAFBraleFenCodeActivity,
    duration: Long,
) : CountDownTimer(duration, 1000L) {
    override fun onFinish() {
        try {
            activity.finish()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val tag = StringTable.get(18147)
        val intro = StringTable.get(18148)
        // For 125000 ms left this gives 2 minutes and 5 seconds, each formatted with the same
        // looked-up pattern.
        val minutesRemaining = millisUntilFinished / 60000L
        val secondsRemaining = (millisUntilFinished % 60000L) / 1000L
        try {
            val timeString = "${String.format(tag, minutesRemaining)}:${String.format(tag, secondsRemaining)}"
            // The trailing unit word switches once less than a full minute remains.
            val unit = if (minutesRemaining < 1L) {
                StringTable.get(18149)
            } else {
                StringTable.get(18150)
            }
            val fullMessage = "$intro$timeString $unit"
            val span = SpannableStringBuilder(fullMessage)
            val color = activity.applicationContext.getColor(2131100081)
            // Highlight the remaining time in colour and bold
            val start = fullMessage.indexOf(timeString)
            val end = start + timeString.length
            span.setSpan(ForegroundColorSpan(color), start, end, 18)
            span.setSpan(StyleSpan(1), start, end, 18)
            activity.binding.footerText.setText(span)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }
}
