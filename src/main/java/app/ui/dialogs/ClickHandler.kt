package app.ui.dialogs

import android.view.View
import app.di.component.GlobalMessageDialog
import app.notification.actions.NotificationClearAction
import com.garvanix.android.R
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.ui.notification.tab.NotificationActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import app.accountform.AccountApplicationForm
import app.address.MunicipalityPickerSheet

/**
 * (Kind 0, the Carbon library's floating action button menu toggle that the shrinker merged in
 * here, is left to the library: no app code makes it. Kind 3, the identity-capture SDK's upload
 * error screen click that the shrinker merged in here, is left to the library: no app code makes
 * it.)
 */
class ClickHandler(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // type picks the cast applied to target, so each type must be paired with a target of the
        // matching class.
        when (type) {
            1 -> {
                (target as DrataRoActivity).finish()
            }
            2-> {
                val activity = target as NotificationActivity
                val dialog = GlobalMessageDialog.Factory.newInstance(
                    content = activity.getString(R.string.il),
                    positiveAction = NotificationClearAction(activity),
                    positiveText = activity.getString(R.string.ba),
                    header = hhk.g_2.a(31481),
                    from = hhk.g_2.a(31482)
                )
                // The dialog is stored before show() because the tag is read back through
                // activity.messageDialog.
                activity.messageDialog = dialog
                dialog.show(activity.supportFragmentManager, activity.messageDialog.tag)
            }
            else -> {
                // The tap is ignored if validation data is not loaded yet, so the
                // sheet never opens without it.
                val validationData: ListOfValidationData = (target as AccountApplicationForm).validationData ?: return
                val municipalityPickerSheet = MunicipalityPickerSheet()
                municipalityPickerSheet.validationData = validationData
                // Using the child fragment manager nests the sheet under the form fragment.
                municipalityPickerSheet.show((target as AccountApplicationForm).childFragmentManager, municipalityPickerSheet.tag)
            }
        }
    }
}
