/*
 * Supplies animators driven by CustomInterpolator, with PermissionResultCallback as listener and a
 * BarUpdateListener. It also holds static helpers that null-check one builder before building a
 * new one from a template.
 */
package app.di.component

import android.animation.Animator
import app.ui.callback.AnimatedView
import app.ui.callback.BackingMap.AnimatorProvider
import app.ui.animation.CustomInterpolator
import app.ui.callback.PermissionResultCallback
import app.ui.helpers.BarUpdateListener
import app.spans.SpannableBuilder
import kotlin.jvm.internal.Intrinsics

class LinearAnimatorProvider : AnimatorProvider {

    /**
     * Each call returns a new AnimatedView, so no two callers share an animator.
     */
    override fun getAnimator(): Animator {
        return AnimatedView().apply {
            interpolator = CustomInterpolator()
            listener = PermissionResultCallback(this)
            // The update listener gets this animator and the fixed argument 1.
            addUpdateListener(BarUpdateListener(this, 1))
        }
    }

    companion object {
        /**
         * Checks that [source] is not null, reporting [parameterName] otherwise, and returns a copy of [template].
         */
        @JvmStatic
        fun wrapChecked(source: SpannableBuilder?, parameterName: String?, template: SpannableBuilder): SpannableBuilder {
            // Throws when source is null, naming parameterName. Otherwise source does not affect
            // the returned builder.
            Intrinsics.checkNotNullParameter(source, parameterName)
            return SpannableBuilder(template)
        }

        /** [wrapChecked] under the name some callers use. */
        @JvmStatic
        fun create(source: SpannableBuilder?, parameterName: String?, template: SpannableBuilder): SpannableBuilder =
            wrapChecked(source, parameterName, template)
    }
}
