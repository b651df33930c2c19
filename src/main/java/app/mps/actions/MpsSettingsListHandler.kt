/*
 * Kind 0 takes the MPS settings list, stores it on MPSFragment, copies values with known codes
 * into the fragment's disclaimer and link fields, then asks the view model to load MPS data. Any
 * other kind opens a validation screen on UpgradeLaterFragment based on its origin.
 */
package app.mps.actions

import androidx.fragment.app.Fragment as BaseFragment
import app.ui.inject.UpgradeLaterFragment
import app.productflow.AccountConfirmFragment.ValidationRequestFactory
import com.garvanix.android.models.MPSSettingsData
import com.garvanix.android.ui.mps.MPSFragment

class MpsSettingsListHandler(
    private val target: BaseFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<MPSSettingsData>
                val fragment = target as MPSFragment
                fragment.settingsItems = list
                list.forEach { item ->
                    val code = item.code
                    // Items with a null or unlisted code are skipped. A repeated code lets the
                    // later item win, and the string template turns a null value into the text
                    // "null".
                    if (code != null) {
                        when (code) {
                            StringLookup.StringTable.get(25998) -> fragment.setupDisclaimerInitial("${item.value}")
                            StringLookup.StringTable.get(25997) -> fragment.setupDisclaimer("${item.value}")
                            StringLookup.StringTable.get(25996) -> fragment.unlinkValue = "${item.value}"
                            StringLookup.StringTable.get(25995) -> fragment.pendingValue = "${item.value}"
                            StringLookup.StringTable.get(25994) -> fragment.linkValue = "${item.value}"
                            StringLookup.StringTable.get(25993) -> fragment.updateLinkedValue = "${item.value}"
                        }
                    }
                }
                fragment.viewModel.loadMpsData()
                Unit
            }
            else -> {
                val fragment = target as UpgradeLaterFragment
                when (fragment.origin) {
                    // Each pair of origins maps to one request type. validationData must be
                    // non-null here, or !! throws, and other origins add nothing.
                    StringLookup.StringTable.get(25988), StringLookup.StringTable.get(25991) -> fragment.addFragment(ValidationRequestFactory.newInstance(28, fragment.validationData!!, null, StringLookup.StringTable.get(25988), null))
                    StringLookup.StringTable.get(25989), StringLookup.StringTable.get(25990) -> fragment.addFragment(ValidationRequestFactory.newInstance(28, fragment.validationData!!, null, StringLookup.StringTable.get(25989), null))
                }
                Unit
            }
        }
}
