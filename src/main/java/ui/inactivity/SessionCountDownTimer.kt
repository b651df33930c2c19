package ui.inactivity

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.text.StringReplacer
import app.text.StringUtils
import com.garvanix.android.R
import com.garvanix.android.models.UserInactivitySession
import hhk.g_2
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Session countdown timer that updates text and forces a logout when finished.
 */
class SessionCountDownTimer(
    private val session: UserInactivitySession?,
    private val fragment: UserInactivityDialogFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * The flag is set before logout() so it is already true for whatever the logout triggers.
     */
    override fun onFinish() {
        // Mark the session as expired and log out when the timer runs out.
        fragment.sessionExpired = true
        fragment.viewModel.logout()
    }

    override fun onTick(millisUntilFinished: Long) {
        val variableKeyword = g_2.a(14040)
        try {
            // A null session, warning or content falls back to a fixed text.
            val warningContent = session?.bodyWarning?.content
                ?: g_2.a(14041)

            // Minutes and seconds are each taken modulo 60. For example, 3,725,000 ms gives 2 and
            // 5, and the hour is dropped.
            val timeString = String.format(
                Locale.getDefault(),
                g_2.a(14042),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )

            // Check if the content already includes the variable keyword.
            val replaceVariableContent = if (StringUtils.contains(warningContent, variableKeyword, false)) {
                // Replace the time placeholder with the formatted time string.
                StringReplacer.replace(
                    warningContent,
                    g_2.a(14043),
                    timeString,
                    false
                )
            } else {
                // If missing, put the variable keyword right after the formatted time string.
                StringReplacer.replace(
                    warningContent,
                    g_2.a(14043), "$timeString$variableKeyword",
                    false
                )
            }

            // Replace the variable keyword with a text chosen by whether less than a minute remains.
            val finalOutput = StringReplacer.replace(
                replaceVariableContent,
                variableKeyword,
                if (millisUntilFinished < 60000L) g_2.a(14044) else g_2.a(
                    14045
                ),
                false
            )

            // Calculate the start and end index of the formatted time string within the final string.
            val i = StringUtils.indexOf(finalOutput, timeString, 0, false, 6)
            // The span end is exclusive, so it is the start plus the time string's length.
            val i2 = timeString.length + i

            // Note: The SpannableString uses the fully processed string (finalOutput) to ensure
            // the correct time string is styled, even though only the timeString part is highlighted.
            val spannableString = SpannableStringBuilder(finalOutput)

            // Apply the primary color style to the formatted time string part.
            spannableString.setSpan(
                ForegroundColorSpan(fragment.requireContext().getColor(R.color.primary)),
                i,
                i2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Apply a normal style to the formatted time string part.
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), i, i2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Post the spanned content to the ViewModel to update the body display.
            fragment.viewModel.postText(spannableString)
        } catch (exception: IllegalStateException) {
            // requireContext() throws IllegalStateException once the fragment is detached. That
            // tick is logged and skipped, and other exceptions still propagate.
            CrashReporter.logException(exception)
        }
    }
}
