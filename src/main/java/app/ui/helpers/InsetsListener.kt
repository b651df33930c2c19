package app.ui.helpers

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.spans.SpannableBuilder
import app.ui.callback.AnimatedView
import app.ui.callback.AnimatorCallback
import app.ui.callback.BackingMap as AnimatorHost
import app.ui.callback.InterpolatorUpdateListener
import androidx.core.view.WindowInsetsCompat as q0
import androidx.core.view.OnApplyWindowInsetsListener as v_2

/**
 * Window insets listener and hide-animation provider. (The material text field's own listener
 * that the shrinker merged in here is left to the library: no app code makes it.)
 */
class InsetsListener : v_2, AnimatorHost.AnimatorProvider
{
    override fun getAnimator(): Animator
    {
        val animator = AnimatedView()
        lateinit var accelerate: AccelerateDecelerateInterpolator

        accelerate = AccelerateDecelerateInterpolator()
        animator.interpolator = accelerate
        animator.callback = AnimatorCallback(animator)

        // The update listener gets the same interpolator instance that is set on the animator.
        animator.addUpdateListener(InterpolatorUpdateListener(animator, accelerate))
        return animator
    }

    override fun onApplyWindowInsets(v: View, insets: q0): q0
    {
        // The insets of types 519 become the padding in left, top, right, bottom order. The insets
        // are returned unchanged so they still reach other listeners.
        val result = insets.getInsets(519)
        v.setPadding(result.left, result.top, result.right, result.bottom)
        return insets
    }

    companion object
    {
        // Only text is used; spannable and name are ignored.
        @JvmStatic
        fun newStringBuilder(spannable: SpannableBuilder?, name: String?, text: String?): StringBuilder
        {
            return StringBuilder(text)
        }
    }
}
