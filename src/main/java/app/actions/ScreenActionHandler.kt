/*
 * Sends one callback value to a screen update chosen by kind, casting owner and value to the types
 * that kind expects, so a wrong pairing throws ClassCastException. The branches finish an OTP
 * dialog with a message, fill an account screen from an Account, toggle a signature screen's
 * loading state, start an OTP countdown, show card-lock success dialogs, and append styled pieces
 * to a span builder. Branches share no state; each reads and writes only its owner object.
 */
package app.actions

import androidx.core.content.res.ResourcesCompat
import android.graphics.PorterDuff
import androidx.fragment.app.Fragment
import account.NameDetailsFragment
import app.account.viewmodel.AccountFragment
import app.auth.maskAllButLast4
import app.camera.quirks3.CardLockSuccessDialog
import app.camera.quirks3.CreditCardFragment
import app.di.component.LinearAnimatorFactory as SpanAppender
import app.di.component.LinearAnimatorFactory
import app.base.sheet.OtpDialogFragment
import app.spans.SpannableBuilder
import app.util.setGone
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity

/**
 * Same dispatch pattern as the fragment handler. `owner` is typed Any because one branch expects
 * an activity, not a fragment. (Kind 3, the serialization library's descriptor builder that the
 * shrinker merged in here, is left to the library: no app code makes it.)
 */
internal class ScreenActionHandler(
  private val owner: Any,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        p1 as GenericUserData
        // A null or empty server message falls back to a fixed default string, so
        // finishWithMessage never gets a null or empty one.
        val message = if (p1.message.isNullOrEmpty()) hhk.g_2.a(7470) else p1.message
        with(owner as app.actions.OtpDialogFragment) {
          finishWithMessage(message)
        }
      }

      1 -> {
        p1 as Account
        owner as AccountFragment
        // The account and its number are stored on the fragment before any view is touched.
        owner.account = p1
        owner.accountNumber = p1.details.acctNum
        // An account that cannot act as a source has both side containers disabled, made
        // non-clickable and greyed out, with the non-clickable background and the disabled colour
        // on icons and text. Nothing here re-enables them, so an account that can be a source
        // leaves the current view state as it is.
        if (!p1.isCanBeSource) {
          with(owner.binding) {
            extraContainer.isEnabled = false
            extraContainer.isClickable = false
            rightContainer.setBackgroundResource(R.drawable.bg_non_clickable_curved)
            menuImage.setColorFilter(
              owner.requireContext().getColor(R.color.disabled_field_text_color),
              PorterDuff.Mode.SRC_IN
            )
            captionText.setTextColor(owner.requireContext().getColor(R.color.disabled_field_text_color))
            actionContainer.isEnabled = false
            actionContainer.isClickable = false
            leftContainer.setBackgroundResource(R.drawable.bg_non_clickable_curved)
            closeImage.setColorFilter(
              owner.requireContext().getColor(R.color.disabled_field_text_color),
              PorterDuff.Mode.SRC_IN
            )
            subtitleText.setTextColor(owner.requireContext().getColor(R.color.disabled_field_text_color))
          }
        }

        // The footer is shown only when a checkbook is allowed, and is otherwise gone.
        owner.binding.footerContainer.setVisibleOrGone(p1.details.isChkBookAllow)

        // With no alias, the field is set from its own trimmedText() instead of being cleared.
        owner.binding.detailText.setText(
          if (p1.accountAlias.isNullOrEmpty()) {
            owner.binding.detailText.trimmedText()
          } else {
            p1.accountAlias
          }
        )

        with(owner) {
          val cardList = p1.details.cardList
          // A null card list leaves label and badge untouched; an empty list or a first card with
          // no number hides both; otherwise only the first card's number is shown, masked by
          // maskAllButLast4.
          if (cardList != null) {
            if (cardList.isEmpty()) {
              binding.labelText.setGone()
              binding.badgeImage.setGone()
            } else {
              val value = cardList[0].cardNumber

              if (value != null) {
                binding.labelText.text = value.maskAllButLast4()
              } else {
                binding.labelText.setGone()
                binding.badgeImage.setGone()
              }
            }
          }

          // The title dialog opens on every call, whatever the card list held.
          showAccountTitleDialog()
        }
      }

      2 -> {
        // A null value returns early; while loading, the clear button is hidden and the progress
        // bar shown.
        val isLoading = p1 as Boolean? ?: return
        with(owner as MAFESignatureActivity) {
          binding.clearButton.setVisibleOrInvisible(!isLoading)
          binding.progressBar.setVisibleOrInvisible(isLoading)
        }
      }

      4 -> {
        p1 as GenericUserData
        with(owner as OtpDialogFragment) {
          // A missing OTP reference or reference number falls back to the same fixed constant.
          tokenReference = p1.otpReference ?: hhk.g_2.a(7457)
          orderId = p1.referenceNo ?: hhk.g_2.a(7457)
          // The existing timer, if any, restarts before startCountdown gets the new data, and SMS
          // retrieval is requested last.
          countDownTimer?.start()
          startCountdown(p1)
          requestSmsRetriever()
        }
      }

      5 -> {
        p1 as String

        with(owner as CreditCardFragment) {
          // one success dialog per mapping that carries the expected code
          for (mapping in pinContentMappings) {
            if (mapping.code == hhk.g_2.a(7454)) {
              val message = mapping.message.toString()
              CardLockSuccessDialog().apply {
                this.message = message
                source = hhk.g_2.a(7455)
                cardAccountData = cardAccount
                this.isCreditCard = this@with.isCreditCard
                this.isFromLockCard = this@with.isFromLockCard
                this.isCardLocked = this@with.isCardLocked
                isPhpStyleApplied = this@with.isAccountFrozen
                isPhpColorSkipped = this@with.isPhpStyled
                isUsdColorSkipped = this@with.isUsdStyled
                show(this@with.parentFragmentManager, tag)
              }
            }
          }

          // The fragment dismisses itself after the loop whether zero, one or several success
          // dialogs were shown; each dialog copies the card flags as they are at that moment.
          dismiss()
        }
      }

      else -> {
        // Builds three span pieces on p1: a first piece built and appended, a second styled with
        // the important text colour and a font resource, and a third made from the second by
        // appendAndNext, then built and appended.
        p1 as SpannableBuilder
        val first = LinearAnimatorFactory.text(p1, hhk.g_2.a(7449), p1)
        first.text = hhk.g_2.a(7450)
        first.build()
        p1.append(first)

        val fragment: Fragment = owner as NameDetailsFragment
        val second = SpannableBuilder(p1)
        second.textColor = fragment.requireContext().getColor(R.color.important_text_color)
        second.typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296271)
        second.text = hhk.g_2.a(7451)

        val third = SpanAppender.appendAndNext(second, p1, second, p1)
        third.text = hhk.g_2.a(7452)
        third.build()
        p1.append(third)
      }
    }
  }
}
