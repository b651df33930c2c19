package app.billers.form

import app.util.isNotVisible
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * Shows the biller groups only while both the primary and secondary panels are hidden.
 */
class ValidationCheckLambda(private val activity: ManageSavedBillersAddActivityV2) : Function0<Unit> {
    
    override fun invoke() {
        if (isNotVisible(activity.binding.content.primaryPanel) && isNotVisible(activity.binding.content.secondaryPanel)) {
            activity.showBillerGroups(activity.billerGroups)
        }
    }
}
