package ui.chip

import android.widget.CompoundButton
import app.accountform.AccountApplicationForm
import com.google.android.material.chip.Chip

/**
 * Forwards checked-state changes to a chip's own listener (mode 0) or to the form.
 */
class CheckedChangeRelay(
    val target: Any,
    val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        // Mode 0 needs a Chip target and any other mode needs the form; a mismatched pairing
        // throws ClassCastException here.
        when (mode) {
            // The chip's internal listener (set by its group) is private in the library, so it is read reflectively.
            0 -> (Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal").apply { isAccessible = true }
                .get(target as Chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(v, isChecked)
            else -> (target as AccountApplicationForm).updateMiddleNameState(isChecked)
        }
    }
}
