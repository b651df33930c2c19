/*
 * Usable wherever a (View) -> Unit is expected.
 */
package app.transfer

import android.view.View

/**
 * Enables the given view.
 */
class EnableViewAction : kotlin.jvm.functions.Function1<View, Unit> {
    override fun invoke(v: View) {
        v.isEnabled = true
    }
}
