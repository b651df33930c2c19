/*
 * Copies each animator frame's float into the host's shared Progress, then runs the callback with
 * it.
 */
package app.animation

import android.animation.ValueAnimator
import ui.drawable.AlphaFade

internal class UpdateListener(
    private val owner: AlphaFade,
    private val callback: (AnimationDriver.Progress) -> Unit,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        owner.progress.fraction = animator.animatedValue as Float
        callback(owner.progress)
    }
}
