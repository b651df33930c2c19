package app.animation

import android.graphics.drawable.Drawable

class DrawableFactory(private val owner: DrawableAnimationHost) : () -> Drawable {
    /**
     * Copies are drawn at the current fraction right away, so they join the running animation in
     * step.
     */
    override fun invoke(): Drawable {
        // Prefer a fresh copy from the constant state; fall back to the shared drawable
        return owner.drawable.constantState
            ?.newDrawable()
            ?.also(owner.animatorHost.progress::apply)
            ?: owner.drawable
    }
}
