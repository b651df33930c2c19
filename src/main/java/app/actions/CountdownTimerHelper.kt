/*
 * Runs a one-second countdown for an OtpDialogFragment. Each tick writes the remaining time as
 * minutes and seconds into the dialog's error text, with the time shown red and bold. When the
 * countdown finishes, the dialog is dismissed if it is still showing. Exceptions in either step
 * are logged to CrashReporter instead of propagating.
 */
package app.actions

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.util.getCurrentActivity

/**
 * tillFinish is the total duration in milliseconds, and ticks are requested every 1000 ms.
 */
class CountdownTimerHelper(val dialogFragment: OtpDialogFragment, tillFinish: Long): CountDownTimer(tillFinish, 1000) {

    override fun onFinish() {
        try {
            dialogFragment.dialog?.let {
                if (it.isShowing)
                    // If dismissing throws IllegalStateException, the catch below logs it instead
                    // of crashing.
                    dialogFragment.dismiss()
            }
        } catch (e:IllegalStateException) { CrashReporter.logException(e) }
    }

    override fun onTick(millisUntilFinished:Long) {
        val zp = hhk.g_2.a(7292)
        val prefix = hhk.g_2.a(7293)
        val minuteSecond = 1000 * 60
        // For example, with 125000 ms left, minutes is 2 and remainingSeconds is 5.
        val minutes = millisUntilFinished/minuteSecond
        val remainingSeconds = (millisUntilFinished%minuteSecond) / 1000
        // The text only changes while a current activity exists; otherwise the tick does nothing.
        getCurrentActivity()?.let {
            try {
                val strMinutes = String.format(zp, minutes) + ":" + String.format(zp, remainingSeconds)
                val minuteStr = if (minutes < 1) hhk.g_2.a(7294) else hhk.g_2.a(7295)
                val row = "$prefix$strMinutes $minuteStr"
                val built = SpannableStringBuilder(row)
                val red = ForegroundColorSpan(dialogFragment.requireContext().getColor(2131100081))
                // Both spans cover only the time substring, starting at its first index in row.
                val idx = row.indexOf(strMinutes)
                val intendedLength = idx + strMinutes.length
                built.setSpan(red, idx, intendedLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val bold = StyleSpan(Typeface.BOLD)
                built.setSpan(bold, idx, intendedLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                dialogFragment.binding.errorText.text = built
            } catch (e: IndexOutOfBoundsException) { CrashReporter.logException(e) }
        }
    }
}
