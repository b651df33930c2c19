/*
 * Counts down in one-second ticks from the given milliseconds, rewriting the activity's help text
 * on each tick and closing the activity when time runs out. Each tick's text is a looked-up
 * prefix, the formatted time, a space and a unit string chosen by whether a full minute remains.
 */
package app.listeners3

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity

class OtpCountdownTimer(
    @JvmField val activity: MAFDrataRoActivity,
    initialMillis: Long,
) : CountDownTimer(initialMillis, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        val format = StringLookup.StringTable.lookup(33764)
        val prefix = StringLookup.StringTable.lookup(33765)
        val millisPerMinute = 60 * 1_000L
        // Example: 125000 ms left gives minutes 2 and seconds 5, while 59000 gives 0 and 59, so
        // the under-a-minute unit string is picked.
        val minutes = millisUntilFinished / millisPerMinute
        val seconds = (millisUntilFinished % millisPerMinute) / 1_000L
        try {
            val time = String.format(format, minutes) + ':' + String.format(format, seconds)
            val unit =
                if (
                    minutes < 1L
                ) StringLookup.StringTable.lookup(33766)
                else StringLookup.StringTable.lookup(33767)
            val text = StringBuilder(prefix).append(time).append(' ').append(unit).toString()
            val spannable = SpannableStringBuilder(text)
            val color = activity.applicationContext.getColor(2131100081)
            // The spans cover only the time substring, found at its first occurrence in the
            // assembled text.
            val start = text.indexOf(time, 0, false)
            val end = start + time.length
            // 남은 시간 부분만 색상과 굵게 강조
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                18
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                18
            )
            activity.binding.helpText.setText(spannable)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }

    override fun onFinish() {
        try {
            // Failures while finishing are reported, not rethrown.
            activity.finish()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }
}
