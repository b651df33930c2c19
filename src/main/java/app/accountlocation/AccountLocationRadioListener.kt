/*
 * Tells the account location fragment to refresh its next button, but only when the newly checked
 * radio option is one of three specific ids.
 */
package app.accountlocation

import android.widget.RadioGroup
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment

class AccountLocationRadioListener(val accountLocation: AccountLocationFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        radioGroup: RadioGroup,
        checkedId: Int
    ) {
        if (checkedId == 2131429701 || checkedId == 2131429697 || checkedId == 2131429698) {
            accountLocation.updateNextButtonState()
        }
    }
}
