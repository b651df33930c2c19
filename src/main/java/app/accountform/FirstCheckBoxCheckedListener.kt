package app.accountform

import android.widget.CompoundButton

/** The form's same-as-present-address box (CheckedChangeRelay 1 takes the middle-name box). */
class FirstCheckBoxCheckedListener(private val owner: AccountApplicationForm) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        owner.setSameAsPresentAddress(isChecked)
    }
}
