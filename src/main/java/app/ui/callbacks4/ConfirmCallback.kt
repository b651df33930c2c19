/*
 * A three-way callback. Kind 0 shows timer text from a map of string lists on an
 * OtpDialogFragment. Kind 1 adds two styled spans to a SpannableBuilder for a ConfirmationDialog.
 * Any other kind puts a non-editing SettlementAccountFragment on UITFAgreement3Activity's back
 * stack.
 */
package app.ui.callbacks4

import androidx.fragment.app.commit
import app.di.component.LinearAnimatorFactory
import app.res.ResourceCompat
import app.settlement.ui.SettlementAccountFragment
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.ui.common.ConfirmationDialog
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.EnrollClientDetailsData
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity

class ConfirmCallback(
    @JvmField val `target`: Any,
    @JvmField val `kind`: Int
) : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    when(kind){
      0->{
        val result=p1 as HashMap<*, *>
        with(`target` as OtpDialogFragment) {
          // Each string resets the pin view and overwrites timerText, so only the last string of
          // the last entry stays shown. For a map {k=["a","b"]}, the timer ends on "b". An empty
          // map skips all of this.
          result.entries.forEach { entry ->
            (entry.value as Iterable<String>).forEach {
              binding.pinView.setText(StringTable.decode(19327))
              binding.pinView.setItemBackground(requireContext().getDrawable(R.drawable.shape_rounded_et_secondary))
              binding.timerText.text = it
              ViewUtils.show(binding.timerText)
            }
          }
          // This runs once after the loop, even when the map is empty.
          updateConfirmButton()
        }
      }
      1->{
        val builder=p1 as SpannableBuilder
        with(`target` as ConfirmationDialog) {
          val firstSpan=SpannableBuilder(builder)
          firstSpan.color = requireContext().getColor(2131100080)
          firstSpan.icon = ResourceCompat.getFont(requireContext(), 2131296271)
          firstSpan.text = StringTable.decode(19323)
          // Finishes the first span and opens the next one on the same builder
          val secondSpan=LinearAnimatorFactory.appendAndNext(firstSpan, builder, firstSpan, builder)
          secondSpan.color = requireContext().getColor(2131100080)
          secondSpan.icon = ResourceCompat.getFont(requireContext(), 2131296277)
          secondSpan.text = StringTable.decode(19324)
          // All three fields are set before applySpans is called, and the result is appended to
          // the same builder that the first span was built on.
          secondSpan.applySpans()
          builder.append(secondSpan)
        }
      }
      else-> {
        // The enrollment data is only type-checked here; the new fragment does not receive it.
        p1 as EnrollClientDetailsData
        with(`target` as UITFAgreement3Activity) {
          val fragment=SettlementAccountFragment().apply { editMode=false }
          supportFragmentManager.commit {
            add(R.id.fcv, fragment)
            addToBackStack(null)
          }
        }
      }
    }
  }
}
