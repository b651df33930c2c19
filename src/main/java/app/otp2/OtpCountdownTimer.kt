/*
 * A countdown on MAADrataRoActivity that ticks each second. Each tick writes the remaining time as
 * minutes:seconds into thirdValueLabel, with the time digits in white bold. When time runs out,
 * the activity finishes. An exception from finish, or an index error while building the spans, is
 * logged instead of thrown.
 */
package app.otp2

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import com.garvanix.android.R
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

class OtpCountdownTimer(
    val activity: MAADrataRoActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        try {
            activity.finish()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val fmt = hhk.g_2.a(36814)
        val prefix = hhk.g_2.a(36815)

        // Integer division truncates: 125400 ms gives 125 s, so minutes 2 and seconds 5, each
        // passed through the fixed format.
        val totalSeconds = millisUntilFinished / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        try {
            val timeText = String.format(fmt, minutes) + ":" + String.format(fmt, seconds)
            // Below one minute a different unit word is used; at exactly 60 s, minutes is 1 and
            // the other word applies.
            val unit = if (minutes < 1) hhk.g_2.a(36816) else hhk.g_2.a(36817)
            val fullText = prefix + timeText + " " + unit

            val spannable = SpannableStringBuilder(fullText)

            val whiteColor = activity.getApplicationContext().getColor(R.color.white)
            val colorSpan = ForegroundColorSpan(whiteColor)
            // indexOf finds the first occurrence of timeText, so if the prefix contained the same
            // characters the spans would land there.
            val timeStart = fullText.indexOf(timeText)
            val timeEnd = timeStart + timeText.length
            spannable.setSpan(colorSpan, timeStart, timeEnd, 18) // SPAN_INCLUSIVE_INCLUSIVE

            val boldSpan = StyleSpan(Typeface.BOLD)
            spannable.setSpan(boldSpan, timeStart, timeEnd, 18) // SPAN_INCLUSIVE_INCLUSIVE

            val binding = activity.binding
            binding.thirdValueLabel.setText(spannable)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }
}
