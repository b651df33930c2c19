/*
 * Supplies animators that decelerate and serves as a Tasks failure listener. It also holds a
 * static helper that null-checks a builder and resolves a color.
 */
package app.di.component

import android.animation.Animator
import android.view.animation.DecelerateInterpolator
import app.spans.SpannableBuilder
import app.ui.callback.AnimatedView
import app.ui.callback.BackingMap.AnimatorProvider
import app.ui.animation.AnimatorUpdateCallback
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import app.util.AppRuntime
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import kotlin.jvm.internal.Intrinsics

class DecelerateAnimatorProvider : FailureListener, AnimatorProvider {

    /**
     * Builds a new AnimatedView on each call, with its own listener and update callback, so
     * callers never share animator state.
     */
    override fun getAnimator(): Animator {
        return AnimatedView().apply {
            interpolator = DecelerateInterpolator()
            listener = DecelerateListener(this)
            addUpdateListener(AnimatorUpdateCallback(this))
        }
    }

    override fun onFailure(exception: Exception) {
        MAADrataRoActivity.INITIAL_STATE
    }

    companion object {
        /**
         * Checks that [source] is not null, reporting [parameterName] otherwise, and resolves the color resource.
         */
        @JvmStatic
        fun colorOf(source: SpannableBuilder?, parameterName: String?, colorRes: Int): Int? {
            // Throws when source is null, using parameterName in the message. Otherwise source
            // plays no part in the result.
            Intrinsics.checkNotNullParameter(source, parameterName)
            // The color is resolved against the application context, so the app theme applies
            // rather than any activity theme.
            return AppRuntime.getContext().getColor(colorRes)
        }
    }
}
