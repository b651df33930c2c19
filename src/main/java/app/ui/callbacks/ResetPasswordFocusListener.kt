/*
 * Listens for focus on the date-of-birth field. Gaining focus with text sets 24sp, losing focus
 * sets 16sp, and focusing an empty field keeps its size. The submit state is rechecked on every
 * change.
 */
package app.ui.callbacks

import android.util.TypedValue
import android.view.View
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class ResetPasswordFocusListener(val activity: ResetPasswordActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if(hasFocus){
            if(activity.binding.dobInput.length() > 0){
                activity.binding.dobInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            }
        }else {
            activity.binding.dobInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        activity.updateSubmitState()
    }
}
