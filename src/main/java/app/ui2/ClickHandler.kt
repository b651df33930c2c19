package app.ui2

import StringLookup.StringTable
import android.view.View
import app.accountform.AccountApplicationForm
import app.address.ProvincePickerSheet
import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity

/**
 * (Kind 1, the identity-capture SDK's no face detected screen click that the shrinker merged in
 * here, is left to the library: no app code makes it.)
 */
class ClickHandler(
    val owner: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * type selects the action: 0 and 1 go to their own owners, and any other value goes to the
     * form branch.
     */
    override fun onClick(view: View) {
      when (type) {
          0 -> (owner as LoginUnregisterDeviceListActivity).onBackPressed()
          else -> {
              val form = owner as AccountApplicationForm
              // !! throws if the form has no validation data yet.
              val data = form.validationData!!
              val sheet = ProvincePickerSheet().apply {
                  validationData = data

                  // source tells this sheet which caller opened it.
                  source = StringTable.get(28677)
              }
              sheet.show(form.childFragmentManager, sheet.tag)
          }
      }
    }
}
