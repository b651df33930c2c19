/*
 * Runs the activation-code countdown for OacVerificationFragment at one-second intervals. Each
 * tick rewrites the fragment's countdown text with the remaining minutes and seconds in coloured
 * bold. When time runs out, the fragment is popped off the back stack.
 */
package app.qr

import android.graphics.Typeface
import android.os.CountDownTimer
import app.auth.CrashReporter
import app.strings.StringTable

class OacCountDownTimer(private val fragment: OacVerificationFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        try {
            // parentFragmentManager throws IllegalStateException once the fragment is detached;
            // the catch logs it instead of crashing.
            fragment.parentFragmentManager.popBackStack()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val timerFormat = StringTable.get(30099)
        val expiryPrefix = StringTable.get(30100)
        // For 125000 ms left, minutes is 2 and seconds is 5000 / 1000 = 5; under one minute the
        // other validity string is picked.
        val minutes = (millisUntilFinished / (60 * 1000))
        val seconds = (millisUntilFinished % (60 * 1000) / 1000)
        try {
            val timeString = String.format(timerFormat, minutes) + ":" + String.format(timerFormat, seconds)
            val validityString = if (minutes < 1L) StringTable.get(30101) else StringTable.get(30102)
            val fullText = StringBuilder(expiryPrefix).append(timeString).append(' ').append(validityString).toString()
            val spannable = android.text.SpannableStringBuilder(fullText)
            val colorSpan = android.text.style.ForegroundColorSpan(fragment.requireActivity().getColor(2131100081))
            // If timeString is not found, start is -1 and setSpan throws, which the catch below
            // logs.
            val start = fullText.indexOf(timeString)
            val end = timeString.length + start
            spannable.setSpan(
                colorSpan,
                start,
                end,
                android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                android.text.style.StyleSpan(Typeface.BOLD),
                start,
                end,
                android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            fragment.binding.countDownText.setText(spannable)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }
}
