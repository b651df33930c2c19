/*
 * Puts the continue button in a disabled state. The shared drawable is tinted with the disable
 * color and set as the button's right compound drawable. The label is replaced, the disabled
 * background and color are applied, and the button stops taking clicks and focus. Both cards are
 * then hidden.
 */
package app.transfer

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import com.garvanix.android.R
import kotlin.jvm.internal.Ref
import app.util.setGone

/** Tints the drawable, disables and styles the continue button and hides both cards. */
class DisableButtonStyler(
    private val fragment: FundTransferFragment,
    private val drawableRef: Ref.ObjectRef<Drawable?>,
    private val buttonText: String
) : Runnable {
    override fun run() {
        val colorHex = fragment.requireContext().getColor(R.color.colorButtonDisable)
        // The drawable must already be stored in drawableRef; a null element throws
        // NullPointerException here, before any view is changed.
        drawableRef.element = drawableRef.element!!
        drawableRef.element!!.setTint(colorHex)
        // SRC_IN keeps the drawable's shape and replaces its colors with the tint.
        drawableRef.element!!.setTintMode(PorterDuff.Mode.SRC_IN)
        with(fragment.binding) {
            bannerCarousel.submitButton.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawableRef.element, null
            )
            bannerCarousel.submitButton.text = buttonText
            bannerCarousel.submitButton.setTextColor(
                fragment.requireContext().getColor(R.color.colorButtonDisable)
            )
            bannerCarousel.submitButton.setBackgroundResource(R.drawable.button_background_disable)
            with(bannerCarousel.submitButton) {
                isEnabled = false
                isClickable = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
            bannerCarousel.primaryCard.root.setGone()
            bannerCarousel.secondaryCard.root.setGone()
        }
    }
}
