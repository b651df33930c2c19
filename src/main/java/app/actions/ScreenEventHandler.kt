/*
 * Maps one callback value to an action on the owner, chosen by kind; owner and value are cast to
 * that kind's types, so a mismatch throws ClassCastException. The branches finish an OTP dialog,
 * open a selfie step from the signature activity, mark OTP pin errors, open a credit-card OTP
 * dialog, or append the device name to a span builder.
 */
package app.actions

import androidx.core.content.res.ResourcesCompat
import android.os.Build
import androidx.fragment.app.Fragment
import app.camera.quirks3.CreditCardFragment
import app.qr.sheets.OtpDialogFragment as CreditCardOtpDialogFragment
import app.forms.AccountSelfieFragment
import app.otp.OtpDialogFragment
import app.spans.SpannableBuilder
import app.util.show
import utils.capitalizeWords as toTitleCase
import app.util.toUpperCase2
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InitializeCreditCardUnlockData
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

internal class ScreenEventHandler(
  private val owner: Any,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        p1 as GenericUserData
        val message = if (p1.message.isNullOrEmpty()) hhk.g_2.a(7429) else p1.message
        with(owner as app.actions.OtpDialogFragment) {
          finishWithMessage(message)
        }
      }

      1 -> {
        // The Unit value only signals completion; the activity's label picks the flow source
        // passed on, and a label matching neither constant does nothing. Both branches need
        // validationData, overseasBranches and listIds set, or the !! throws NullPointerException.
        p1 as Unit
        val fragment = owner as MAFESignatureActivity
        when (fragment.label) {
          hhk.g_2.a(7426) -> {
            AccountSelfieFragment().apply {
              validationData = fragment.validationData!!
              flowSource = hhk.g_2.a(7426)
              overseasBranches = fragment.overseasBranches!!
              listIdData = fragment.listIds!!
              fragment.showFragment(this)
            }
          }

          hhk.g_2.a(7427) -> {
            AccountSelfieFragment().apply {
              validationData = fragment.validationData!!
              flowSource = hhk.g_2.a(7427)
              overseasBranches = fragment.overseasBranches!!
              listIdData = fragment.listIds!!
              fragment.showFragment(this)
            }
          }
        }
      }

      2 -> {
        p1 as HashMap<String, List<String>>
        with(owner as OtpDialogFragment) {
          // Each message in each entry resets the pin, sets the error background and replaces the
          // timer text, so with several messages only the last stays visible; an empty map changes
          // nothing, but updateSubmitState still runs.
          p1.entries.forEach { m ->
            m.value.forEach {
              with(binding) {
                pinView.setText(hhk.g_2.a(7423))
                pinView.setItemBackground(
                  requireContext().getDrawable(R.drawable.pin_bg_error)
                )
                timerText.setText(it)
                timerText.show()
              }
            }
          }

          updateSubmitState()
        }
      }

      3 -> {
        p1 as InitializeCreditCardUnlockData
        with(owner as CreditCardFragment) {
          // A null otpEnabled counts as false; the fragment is dismissed either way, so with OTP
          // off the flow just closes.
          if (p1.otpEnabled ?: false) {
            val mappings = pinContentMappings
            CreditCardOtpDialogFragment().apply {
              unlockData = p1
              cardAccountData = cardAccount
              contentMappings = mappings
              show(this@with.parentFragmentManager, tag)
            }
          }

          dismiss()
        }
      }

      else -> {
        p1 as SpannableBuilder
        val fragment: Fragment = owner as EvreZaDialogFragment
        // Colour and font are set on the builder before the manufacturer and model are appended,
        // separated by a space and followed by a trailing one.
        p1.textColor = fragment.requireContext().getColor(R.color.important_text_color)
        p1.typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296271)
        p1.appendText("${Build.MANUFACTURER.toTitleCase()} ${Build.MODEL.toUpperCase2()} ")
      }
    }
  }
}
