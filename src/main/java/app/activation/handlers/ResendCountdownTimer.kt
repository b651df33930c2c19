/*
 * Counts down in one-second ticks, rewriting the activity's caption each tick with the remaining
 * minutes and seconds, with the time shown bold and coloured. When time runs out it finishes the
 * activity. Exceptions from finish and index errors while building the caption go to CrashReporter
 * instead of propagating.
 */
package app.activation.handlers

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

class ResendCountdownTimer(
    private val activity: MAABraleFenCodeActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        try {
            activity.finish()
        } catch (th: Exception) {
            CrashReporter.logException(th)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val format = hhk.g_2.a(22012)
        val prefix = hhk.g_2.a(22013)
        // Whole minutes and leftover seconds, both truncated: 125000 ms gives 2 and 5, and 59999
        // ms gives 0 and 59.
        val minutes = millisUntilFinished / (60 * 1000L)
        val seconds = (millisUntilFinished % (60 * 1000L)) / 1000L
        try {
            val timeText = String.format(format, minutes) + ":" + String.format(format, seconds)
            // The suffix switches once less than a full minute remains, that is, when minutes is
            // 0.
            val suffix = if (minutes < 1) hhk.g_2.a(22014) else hhk.g_2.a(22015)
            val fullText = "$prefix$timeText $suffix"
            val spannable = SpannableStringBuilder(fullText)
            val accentColor = ForegroundColorSpan(activity.applicationContext.getColor(2131100081))
            // The span bounds come from the first occurrence of timeText in the full string, with
            // end exclusive.
            val start = fullText.indexOf(timeText)
            val end = timeText.length + start
            spannable.setSpan(accentColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            activity.binding.captionText.text = spannable
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }
}
