/*
 * Drives the OTP expiry countdown for an ObveTraOtpFragment, ticking once a second. Each tick
 * rewrites the fragment's mfaOtpError text with the remaining time as mm:ss, in red and bold. When
 * time runs out, onFinish pops the parent back stack to a named entry. If the fragment's state is
 * already saved, the pop waits until the next resume. Each tick reads the fragment's activity and
 * binding, so the timer must be cancelled before the fragment loses them.
 */
package app.application

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.CrashReporter
import com.garvanix.android.R

internal class OtpCountdownTimer(
    private val fragment: ObveTraOtpFragment,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division by 60000 ms per minute; for example, 125000 ms gives 2.
        val minutesRemaining = millisUntilFinished / 60000
        // Takes the remainder within the minute, then whole seconds; for example, 125000 % 60000 =
        // 5000, which gives 5, so the text shows "02:05 minutes.", while 45000 ms shows "00:45
        // seconds.".
        val secondsRemaining = (millisUntilFinished % 60000) / 1000

        try {
            // Format the time left with leading zeros
            val timeLeft = String.format("%02d", minutesRemaining) + ":" + String.format(
                "%02d", secondsRemaining
            )

            // Check if minutes done or not
            val isMinutes = minutesRemaining < 1

            // Create the full message
            val msg = "Your OTP will expire in " + timeLeft + " " + (if (isMinutes) "seconds." else "minutes.")

            // Create the Spannable for colors and styles
            val spannable = SpannableStringBuilder(msg)

            // Set color for the time left
            val coreRed =
                fragment.requireActivity().getColor(R.color.style_guide_core_red)
            val colorSpan = ForegroundColorSpan(coreRed)
            // The fixed prefix has no digits, so the first match is the formatted time.
            val start = msg.indexOf(timeLeft)
            val end = start + timeLeft.length
            spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Set bold style for the time left
            val boldStyle = StyleSpan(Typeface.BOLD)
            spannable.setSpan(boldStyle, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Update the text view with the formatted string
            fragment.binding.mfaOtpError.setText(spannable)
        } catch (e: IndexOutOfBoundsException) {
            // Only index errors from span placement are caught here; any other exception
            // propagates out of onTick.
            CrashReporter.logException(e)
        }
    }

    override fun onFinish() {
        try {
            val manager = fragment.getParentFragmentManager()
            // popBackStack throws once the manager has saved its state, so the pop is deferred
            // rather than attempted.
            if (manager.isStateSaved) {
                fragment.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // Removing the observer first makes the retry run once, on the first
                            // resume only.
                            source.lifecycle.removeObserver(this)
                            onFinish()
                        }
                    }
                })
                return
            }
            // POP_BACK_STACK_INCLUSIVE also removes the named entry itself, not just the entries
            // above it.
            manager.popBackStack(
                hhk.g_2.a(9161),
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }
}
