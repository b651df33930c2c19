/*
 * Runnable that puts the submit button into a disabled look: it tints the shared drawable, shows
 * it at the button's right edge beside the given label, blocks every kind of input on the button
 * and hides both carousel cards.
 */
package app.transfer

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import app.util.setGone as gone
import com.garvanix.android.R
import kotlin.jvm.internal.Ref

class ButtonStateUpdater(
    val fragment: FundTransferFragment,
    val drawableRef: Ref.ObjectRef<Drawable?>,
    val label: String,
) : Runnable {

    override fun run() {

        // The drawable is read from the Ref when run executes, so it must be non-null by then or
        // the !! throws.
        val disabledColor = fragment.requireContext().getColor(R.color.mainMessageTextColor)
        (drawableRef.element)!!.setTint(disabledColor)

        (drawableRef.element)!!.setTintMode(PorterDuff.Mode.SRC_IN)

        val binding = fragment.binding

        binding.bannerCarousel.apply {
            submitButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRef.element, null)
            submitButton.text = label
            // requireContext throws if the fragment has detached, so this must run while it is
            // attached.
            val disabledColor = fragment.requireContext().getColor(R.color.mainMessageTextColor)
            submitButton.setTextColor(disabledColor)
            submitButton.setBackgroundResource(R.drawable.ripple_btn_disable)
            submitButton.isEnabled = false
            submitButton.isClickable = false
            submitButton.isFocusable = false
            submitButton.isFocusableInTouchMode = false
        }

        binding.bannerCarousel.primaryCard.root.gone()
        binding.bannerCarousel.secondaryCard.root.gone()
    }
}
