/*
 * Runs one action chosen by kind and casts target to that kind's type. Kind 0 calls bind on a
 * callback. Kind 1 scrolls a fragment's container back to the top. Kind 2 hides a dialog's left
 * button. Any other kind asks for the soft keyboard on a view.
 */
package app.runnables

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.di.component.GlobalMessageDialog
import app.ui.callbacks5.UitfFragment
import app.util.ViewUtils

class ViewActionRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(this.kind) {
            0 -> { (target as FetchDataV2Continuation.Callback).bind() }
            1 -> {(target as UitfFragment).let {
                // A zero-velocity fling replaces any fling still running before the smooth scroll
                // to 0,0.
                it.binding.scrollContainer.fling(0)
                it.binding.scrollContainer.smoothScrollTo(0, 0)
            } }
            2 -> {
                ViewUtils.setGone((target as GlobalMessageDialog).binding.leftButton)
            }
            else -> {
                // SHOW_IMPLICIT makes a non-forced keyboard request. showSoftInput acts only when
                // this view holds focus.
                with(target as View) {
                    (context.getSystemService(InputMethodManager::class.java)).showSoftInput(
                        this,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }

    }
}
