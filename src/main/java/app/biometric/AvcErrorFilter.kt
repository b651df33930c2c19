/*
 * Predicate that is true only for MotionHostFragment.AvcHostResult.Error values; any other object,
 * including other AVC host results, yields false.
 */
package app.biometric

import app.functions.ThrowingPredicate
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment

object AvcErrorFilter : ThrowingPredicate<Any> {

    override fun test(type: Any): Boolean {

        return (type is MotionHostFragment.AvcHostResult.Error)
    }
}
