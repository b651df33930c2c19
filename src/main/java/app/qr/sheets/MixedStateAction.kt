/*
 * Handles callbacks for the OTP and password sheets, chosen by kind. Kind 0 writes error messages
 * from a map onto the OTP field, kind 1 swaps buttons for a progress bar while loading, and kind 2
 * resets notification state and reports a password error before closing the sheet.
 */
package app.qr.sheets

import app.bottomsheet.PasswordDialogFragment
import app.session.SessionPrefs
import app.strings.string
import app.util.ViewUtils
import app.util.hideKeyboard

/**
 * Kinds 0 to 2 return Unit. (Any other kind, the Kotlin library's type projection text that the
 * shrinker merged in here, is left to the library: no app code makes it.)
 */
class MixedStateAction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            val p1 = p1 as HashMap<*, *>
            val oldValue = target as OtpDialogFragment
            // Map keys are ignored. Every string in every value list is written in turn, so only
            // the last one stays in the error text.
            for (msg in p1.entries) {
            for (item in msg.value as Iterable<String>) {
                val binding = oldValue.binding
                // Each message also clears the entered OTP and sets the error background, so the
                // field is reset even with a single message.
                binding.txtOTP.setText(string(38705))
                val binding2 = oldValue.binding
                binding2.txtOTP.setItemBackground(oldValue.requireContext().getDrawable(2131230998))
                val binding3 = oldValue.binding
                binding3.txtOTPError.setText(item)
                val binding4 = oldValue.binding
                ViewUtils.show(binding4.txtOTPError)
            }
        }
            // This runs once after the loop, even when the map is empty.
            oldValue.updateSubmitButton()
            return Unit
        }
            1 -> {
            val p1 = p1 as Boolean?
            if (p1 != null) {
            val g = p1
            val fragment = target as PasswordDialogFragment
            val binding = fragment.binding
            // True hides both buttons and shows the progress bar; false does the reverse.
            ViewUtils.setVisibleOrInvisible(binding.secondaryButton, !g)
            val binding2 = fragment.binding
            ViewUtils.setVisibleOrInvisible(binding2.actionButton, !g)
            val binding3 = fragment.binding
            ViewUtils.setVisibleOrInvisible(binding3.progressBar, g)
        }
            return Unit
        }
            2 -> {
            val fragment = target as PasswordDialogFragment
            fragment.hideKeyboard()
            // The notification fields are reset only when the sheet was opened from a
            // notification, and always before the error is shown and the sheet dismissed.
            if (SessionPrefs.isFromNotification) {
                SessionPrefs.setNotificationId(string(38705))
                SessionPrefs.setNotificationType(string(38705))
                SessionPrefs.setFromNotification(false)
            }
            fragment.showPasswordError()
            fragment.dismiss()
            return Unit
        }
        }
        return Unit
    }
}
