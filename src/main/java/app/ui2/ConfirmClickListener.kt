package app.ui2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.accountform.AccountApplicationForm
import app.address.ProvincePickerSheet
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity
import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity

/**
 * (Kind 1, the identity-capture SDK's upload error screen click that the shrinker merged in here,
 * is left to the library: no app code makes it.)
 */
class ConfirmClickListener(
    val owner: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
      when (type) {
          0 -> {
              val activity = owner as LoginUnregisterDeviceListActivity
              val intent = Intent(activity, LoginUnregisterDeviceConfirmActivity::class.java)
              val spec = LoginUnregisterDeviceConfirmActivity.IntentExtras
              // A fresh Intent has no extras, so a new Bundle is filled and attached below.
              val extras = intent.extras ?: Bundle()
              try {
                  // Binding the bundle lets the holder delegates read and write it; finally
                  // unbinds it even if a write throws, so the shared spec keeps no stale bundle.
                  spec.setBundle(extras)
                  // A fresh list holds exactly the current selection, with no entries from an
                  // earlier bundle.
                  spec.devices = ArrayList(activity.selectedDevices)
              } finally {
                  spec.setBundle(null)
              }
              // The bundle is attached only after it has been filled.
              intent.replaceExtras(extras)
              activity.startActivity(intent)
              // Finishing takes the list screen off the back stack.
              activity.finish()
          }
          else -> {
              val form = owner as AccountApplicationForm
              val data = form.validationData!!
              val sheet = ProvincePickerSheet().apply {
                  validationData = data
              }
              sheet.show(form.childFragmentManager, sheet.tag)
          }
      }
    }
}
