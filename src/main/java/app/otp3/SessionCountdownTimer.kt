/*
 * Counts down once per second for the given duration, writing the remaining time into the OTP
 * dialog's errorText, and dismisses the dialog when time runs out. Each tick joins message, the
 * formatted time and a suffix, then colours and bolds only the time part.
 */
package app.otp3

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.util.getCurrentActivity

class SessionCountdownTimer(
    private val fragment: OtpDialogFragment,
    duration: Long
) : CountDownTimer(duration, 1000L) {

    override fun onFinish() {
        try {
            // Dismissing a fragment whose state is already saved throws IllegalStateException; it
            // is logged so the finish callback does not crash.
            if (fragment.dialog?.isShowing == true) fragment.dismiss()
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val format = StringLookup.StringTable.get(8169)
        val message = StringLookup.StringTable.get(8170)

        // With 125,400 ms left, minutes = 125400 / 60000 = 2 and seconds = 5400 / 1000 = 5, so the
        // table format is applied to 2 and to 5.
        val minutes = millisUntilFinished / (1000 * 60)
        val seconds = (millisUntilFinished % (1000 * 60)) / 1000

        getCurrentActivity()?.let {
            try {
                val timeString = String.format(format, minutes) + ":" + String.format(format, seconds)
                // Below one full minute, for example 45,000 ms giving minutes 0, the first suffix
                // string is used.
                val expiringSection = if (minutes < 1) StringLookup.StringTable.get(8171)
                else StringLookup.StringTable.get(8172)
                val finalMessage = StringBuilder(message).append(timeString).append(" ").append(expiringSection).toString()
                val spannableString = SpannableStringBuilder(finalMessage)

                val foregroundColorSpan =
                    ForegroundColorSpan(
                        fragment.requireContext().getColor(2131100081)
                    )
                val start = finalMessage.indexOf(timeString)
                val end = start + timeString.length

                // The colour and bold spans cover the same range; an IndexOutOfBoundsException
                // from either is logged, and the text is left as it was.
                spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                val styleSpan = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                fragment.binding.errorText.setText(spannableString)
            } catch (e: IndexOutOfBoundsException) {
                CrashReporter.logException(e)
            }
        }
    }
}
