/*
 * Runnable that shows the submit button as disabled: it recolors the shared drawable, places it to
 * the right of the given label, turns off clicks and focus, and hides both carousel cards.
 */
package app.transfer

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import app.util.setGone as gone
import com.garvanix.android.R
import kotlin.jvm.internal.Ref

class CardButtonUpdater(
    val fragment: FundTransferFragment,
    val drawableRef: Ref.ObjectRef<Drawable?>,
    val label: String,
) : Runnable {

    /**
     * The Ref is read only here, so a drawable stored in it after construction is still used; a
     * null one makes the !! throw.
     */
    override fun run() {

        //  Dynamically tint drawable with different color
        val disabledColor = fragment.requireContext().getColor(R.color.mainMessageTextColor)
        (drawableRef.element)!!.setTint(disabledColor)

        //  Ensure proper ColorFilter mode
        (drawableRef.element)!!.setTintMode(PorterDuff.Mode.SRC_IN)

        val binding = fragment.binding

        // Inside apply, submitButton and the card bindings are properties of bannerCarousel.
        binding.bannerCarousel.apply {
            submitButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRef.element, null)
            submitButton.text = label
            val disabledColor = fragment.requireContext().getColor(R.color.mainMessageTextColor)
            submitButton.setTextColor(disabledColor)
            submitButton.setBackgroundResource(R.drawable.ripple_btn_disable)
            // Enabled, clickable and both focus flags are cleared together so neither touch nor
            // keyboard can trigger the button.
            submitButton.isEnabled = false
            submitButton.isClickable = false
            submitButton.isFocusable = false
            submitButton.isFocusableInTouchMode = false
        }

        // Both cards are hidden after the button is set, and only when run completes without
        // throwing.
        binding.bannerCarousel.primaryCard.root.gone()
        binding.bannerCarousel.secondaryCard.root.gone()
    }
}
