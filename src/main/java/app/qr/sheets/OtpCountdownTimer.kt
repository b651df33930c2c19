/*
 * Shows the remaining OTP time in the owning sheet's timer label and closes the sheet when the
 * time is up. The base timer ticks each second. Each tick splits the time left into minutes and
 * seconds, puts them in a label and colors the time part. The owner's binding must exist before
 * the timer starts.
 */
package app.qr.sheets

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import com.garvanix.android.R
import strings.StringDecoder

// Calls onTick() on predefined intervals until the time is up
class OtpCountdownTimer(val owner: OtpDialogFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val format = StringDecoder.decode(37894)
        val prefix = StringDecoder.decode(37895)
        val millisPerMinute = 60 * 1000L
        val minutes = millisUntilFinished / millisPerMinute
        // Example: 125000 ms left gives 125000 / 60000 = 2 minutes, and 125000 % 60000 = 5000 ms,
        // which is 5 seconds.
        val seconds = millisUntilFinished % millisPerMinute / 1000L
        try {
            val time = StringBuilder()
                .append(String.format(format, minutes))
                .append(':')
                .append(String.format(format, seconds))
                .toString()
            // The suffix wording changes once less than one whole minute is left.
            val suffix = if (minutes < 1L) StringDecoder.decode(37896) else StringDecoder.decode(37897)
            val text = StringBuilder(prefix).append(time).append(' ').append(suffix).toString()
            val spannableString = SpannableStringBuilder(text)
            val foregroundColorSpan = ForegroundColorSpan(owner.requireContext().getColor(R.color.colorPrimary))
            // The span range comes from searching the built text for the time. setSpan throws
            // IndexOutOfBoundsException when the range falls outside the text, and the catch logs
            // it so the tick does not crash.
            val start = text.indexOf(time)
            val end = start + time.length
            spannableString.setSpan(foregroundColorSpan, start, end, 18)
            spannableString.setSpan(StyleSpan(1), start, end, 18)
            owner.binding.txtTimer.text = spannableString
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }

    // Will be called when the countdown is done.
    override fun onFinish() {
        val owner = this.owner
        try {
            val dialog = owner.dialog
            // Only a dialog that is showing is dismissed. Dismissing runs the sheet's onDismiss,
            // which cancels and clears this timer.
            if (dialog != null && dialog.isShowing) {
                owner.dismiss()
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }
}
