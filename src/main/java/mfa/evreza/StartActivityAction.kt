/*
 * Starts an activity from the fragment's context with an Intent whose action string comes from
 * StringDecoder. requireContext throws if the fragment is detached.
 */
package mfa.evreza

import android.content.Intent
import strings.StringDecoder
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

class StartActivityAction(private val fragment: EvreZaDialogFragment): ()-> Unit {
    override fun invoke() {
        fragment.requireContext().startActivity(
            Intent(StringDecoder.decode(26494))
        )
    }
}
