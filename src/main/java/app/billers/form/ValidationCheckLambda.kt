package app.billers.form

import app.util.isNotVisible
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * Shows the biller groups only while both the biller panel and the biller list are hidden.
 */
class ValidationCheckLambda(private val activity: ManageSavedBillersAddActivityV2) : Function0<Unit> {
    
    override fun invoke() {
        if (isNotVisible(activity.binding.content.llBillerMainContainer) && isNotVisible(activity.binding.content.llBillerContainer)) {
            activity.showBillerGroups(activity.billerGroups)
        }
    }
}
