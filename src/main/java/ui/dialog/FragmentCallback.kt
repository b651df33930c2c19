/*
 * Serves as a no-argument callback and reloads data only when the fragment's view model still
 * records the matching action. Kind 0 checks lastAction on DialogViewModelFragment before
 * loadProfile. Any other kind checks currentAction on UitfFragment before loadUitfList. When the
 * action differs, nothing happens.
 */
package ui.dialog

import ui.dialog.DialogViewModelFragment as AccountViewModel2
import androidx.fragment.app.Fragment
import app.ui.callbacks5.UitfFragment

/**
 * Retries the pending view model action of one of two fragments, selected by [kind].
 */
class FragmentCallback(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                fragment as AccountViewModel2
                fragment.run {
                    if (viewModel.lastAction == hhk.g_2.a(27463)) viewModel.loadProfile()
                }
            }

            else -> {
                (fragment as UitfFragment).let {
                    it.run {
                        if (it.viewModel.currentAction == hhk.g_2.a(27462)) it.viewModel.loadUitfList()
                    }
                }
            }
        }

        return Unit
    }
}
