/*
 * Hands the callback on by kind. Kind 0 passes an MFATransactional to the transactional MFA
 * dialog. Any other kind ignores the value and opens the next screen from ID-type selection.
 */
package app.location

import account.IdTypeSelectionFragment
import androidx.fragment.app.Fragment
import com.garvanix.android.models.MFATransactional

class FragmentCallbackHandler(
    val target: Fragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val trans = p1 as MFATransactional
                val frag = target as MfaTransactionalDialogFragment
                frag.handleTransactional(trans)
            }
            else -> {
                val frag = target as IdTypeSelectionFragment
                frag.openNextScreen()
            }
        }
        return
    }
}
