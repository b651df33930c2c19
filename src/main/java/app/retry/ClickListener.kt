/*
 * Dispatches a click by kind and casts target to the type that kind expects, with no check, so
 * each caller must pair kind and target to match. Kind 0 posts an empty fragment result from a
 * retry fragment to its parent fragment manager. Kind 1 opens a city search sheet on an overseas
 * branch form. Any other kind dismisses a snackbar.
 */
package app.retry

import android.os.Bundle
import android.view.View
import app.accountform.CityPickerSheet as CitySearchSheet
import app.forms.OverseasBranchFragment
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.models.ListOfValidationData
import hhk.g_2

class ClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(this.kind) {
            // The result key is read from the fragment's arguments. If the key is missing, this
            // throws and nothing is posted.
            0 -> {  val string: String = (this.target as RetryFragment).requireArguments().getString(g_2.a(38846))
                ?: throw IllegalArgumentException(g_2.a(38847))
                (this.target as RetryFragment).parentFragmentManager.setFragmentResult(string, Bundle(0))
            }
            // The double-bang throws if validationData is still null when the click arrives.
            1 -> {val validationData: ListOfValidationData = (this.target as OverseasBranchFragment).validationData!!
                val citySearchSheet = CitySearchSheet()
                citySearchSheet.validationData = validationData
                citySearchSheet.show(
                    (this.target as OverseasBranchFragment).childFragmentManager,
                    citySearchSheet.tag
                )}
            else -> {
                val snackbar = this.target as Snackbar
                // The manager dismisses the bar (event 3, manual) only while it is the current one.
                snackbar.dismiss()
                }
        }
    }
}
