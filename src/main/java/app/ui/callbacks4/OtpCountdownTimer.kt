/*
 * Counts down in one-second ticks and on each tick rewrites the fragment's error text as a prefix,
 * a minutes:seconds value and a suffix, with the time part colored and bold. When time runs out it
 * dismisses the fragment if its dialog is showing.
 */
package app.ui.callbacks4

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.strings.StringTable
import app.util.getCurrentActivity
import com.garvanix.android.R

class OtpCountdownTimer(
    val fragment: OtpDialogFragment,
    millis: Long
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val fmt = StringTable.get(20004)
        val timerPrefix = StringTable.get(20005)
        // One minute in milliseconds, 60000, despite the name.
        val billion = 60 * 1000L

        // For 125000 ms left, minutes is 2 and seconds is 5.
        val minutes = millisUntilFinished / billion
        val seconds = (millisUntilFinished % billion) / 1000L

        val activity = getCurrentActivity()
        // With no current activity the tick leaves the text unchanged.
        if (activity != null) {
            try {
                val formatted =
                    String.format(fmt, minutes) + ":" + String.format(fmt, seconds)
                // The suffix depends on whether less than a full minute remains.
                val suffix = if (minutes < 1) StringTable.get(20006)
                    else StringTable.get(20007)
                val textFull =
                    StringBuilder(timerPrefix).append(formatted).append(' ').append(suffix).toString()

                val spannable = SpannableStringBuilder(textFull)
                val boldColor = ForegroundColorSpan(
                    fragment.requireContext().getColor(R.color.md_theme_light_primary)
                )
                // Both spans cover the first occurrence of the formatted time in the full text.
                val start = textFull.indexOf(formatted)
                val end = start + formatted.length
                spannable.setSpan(boldColor, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                fragment.binding.errorText.setText(spannable)
            } catch (e: IndexOutOfBoundsException) {
                CrashReporter.logException(e)
            }
        }
    }

    override fun onFinish() {
        try {
            val dlg = fragment.dialog
            // Nothing is dismissed when there is no dialog or it is hidden, and an
            // IllegalStateException from dismissing is logged, not thrown.
            if (dlg != null && dlg.isShowing) fragment.dismiss()
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }
}
