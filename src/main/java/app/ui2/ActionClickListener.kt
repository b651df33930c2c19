/*
 * One click listener serves three screens and picks its behaviour by type. owner is cast to the
 * screen that type expects, so a mismatched pair throws ClassCastException. Type 0 closes the
 * device list. Type 1 opens the dashboard and stores an encoded value in session preferences. Any
 * other type opens the municipality picker sheet for the account form.
 */
package app.ui2

import StringLookup.StringTable
import android.content.Intent
import android.view.View
import app.accountform.AccountApplicationForm
import app.address.MunicipalityPickerSheet
import storage.PreferenceStore
import app.session.PreferenceWriter
import app.session.SessionPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity
import com.garvanix.android.ui.notification.tab.NotificationActivity

class ActionClickListener(
    val owner: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
      when (type) {
          0 -> (owner as LoginUnregisterDeviceListActivity).finish()
          1 -> {
              val activity = owner as NotificationActivity
              activity.startActivity(Intent(activity, DashboardActivity::class.java))
              val store = SessionPrefs.store
              val editor = store.prefs.edit()
              // The value is encoded by PreferenceStore before the writer saves it under the key
              // through the editor taken above.
              val value = PreferenceStore.encode(StringTable.get(28654))
              PreferenceWriter.saveStringPreference(store, StringTable.get(28655), editor, value)
          }
          else -> {
              val form = owner as AccountApplicationForm
              // The !! throws NullPointerException if the form has no validation data yet, so no
              // sheet opens in that case.
              val validationData = form.validationData!!

              MunicipalityPickerSheet().apply {
                  this.validationData = validationData
                  source = StringTable.get(28653)
              }.let { it.show(form.childFragmentManager, it.tag) }
          }
      }
    }
}
