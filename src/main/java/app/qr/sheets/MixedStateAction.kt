package app.qr.sheets

import app.bottomsheet.PasswordDialogFragment
import app.session.SessionPrefs
import app.strings.string
import app.util.ViewUtils
import app.util.hideKeyboard
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Kinds 0 to 2 return Unit. Any other kind returns the rendered projection text.
 */
class MixedStateAction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            // Each map value must be an Iterable of String. Every item overwrites the hint, so
            // only the last one stays visible.
            val p1 = p1 as HashMap<*, *>
            val oldValue = target as OtpDialogFragment
            for (msg in p1.entries) {
            for (item in msg.value as Iterable<String>) {
                val binding = oldValue.binding
                binding.txtOTP.setText(string(38705))
                val binding2 = oldValue.binding
                binding2.txtOTP.setItemBackground(oldValue.requireContext().getDrawable(2131230998))
                val binding3 = oldValue.binding
                binding3.txtOTPError.setText(item)
                val binding4 = oldValue.binding
                ViewUtils.show(binding4.txtOTPError)
            }
        }
            // The submit button is refreshed after all hints are applied, including when the map
            // is empty.
            oldValue.updateSubmitButton()
            return Unit
        }
            1 -> {
            val p1 = p1 as Boolean?
            if (p1 != null) {
            val g = p1
            val fragment = target as PasswordDialogFragment
            val binding = fragment.binding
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
            // Notification state is reset only when the dialog was reached from a notification.
            if (SessionPrefs.isFromNotification) {
                SessionPrefs.setNotificationId(string(38705))
                SessionPrefs.setNotificationType(string(38705))
                SessionPrefs.setFromNotification(false)
            }
            fragment.showPasswordError()
            fragment.dismiss()
            return Unit
        }
            else -> {
            // A null variance marks a star projection and gets fixed text. Otherwise the type text
            // gets a prefix for IN or OUT and none for INVARIANT.
            val p1 = p1 as KTypeProjection
            val sb = StringBuilder()
            val variance = p1.variance
            if (variance == null) {
                sb.append(string(38707))
            } else {
                val type = p1.type
                // A TypeReference uses its own rendering. Any other type falls back to toString.
                val str = (type as? TypeReference)?.b(true) ?: type.toString()
                sb.append(
                    when (variance) {
                        KVariance.INVARIANT -> str
                        KVariance.IN -> string(38709) + str
                        KVariance.OUT -> string(38708) + str
                    }
                )
            }
            return sb.toString()
        }
        }
    }
}
