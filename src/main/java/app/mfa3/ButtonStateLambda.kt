/*
 * Acts as a callback whose kind chooses between styling a span and toggling loading views. Kind 0
 * receives a SpannableBuilder and appends a table prefix plus StringUtils2.takeLast(4, ...) of a
 * value stored in PrefsHolder, in main green and the medium font. Any other kind receives a
 * nullable Boolean loading flag and shows either the MAADrataRoActivity's progress bar or its two
 * buttons, never both.
 */
package app.mfa3

import androidx.core.content.res.ResourcesCompat
import app.session.PrefsHolder
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.text.StringUtils2
import app.util.ViewUtils
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

// One callback class shared by several call sites; `kind` selects the behaviour.
class ButtonStateLambda(private val capturedObject: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val thisRef = p0 as SpannableBuilder
                val context = (capturedObject as MultiFactorAuthenticationChallengeDialogFragment).requireContext()
                thisRef.color = context.getColor(com.garvanix.android.R.color.main_green)
                thisRef.font = ResourcesCompat.getFont(context, com.garvanix.android.R.font.be_vietnam_pro_medium)
                val defaultValue = StringTable.get(4123)
                // The table default is used twice: as getString's fallback for a missing key, and
                // through ?: if the call still yields null, so takeLast never receives null.
                val cardNumber = StringUtils2.takeLast(4, PrefsHolder.prefs.getString(StringTable.get(4122), defaultValue) ?: defaultValue)
                thisRef.append(StringTable.get(4124) + cardNumber)
            }
            else -> {
                // The cast lets null through; the check below then skips a null flag and leaves
                // all three views as they were.
                val it = p0 as Boolean?
                if (it != null) {
                    val thisRef = capturedObject as MAADrataRoActivity
                    val bind = thisRef.binding
                    // Buttons are hidden while loading, the progress bar shown
                    ViewUtils.setVisibleOrInvisible(bind.secondButton, !it)
                    ViewUtils.setVisibleOrInvisible(bind.firstButton, !it)
                    ViewUtils.setVisibleOrInvisible(bind.secondProgressBar, it)
                }
            }
        }
    }
}
