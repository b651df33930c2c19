/*
 * Runs one of four fragment actions chosen by kind. Kind 0 puts a MoreFragment on the MPS
 * dashboard. Kind 1 shows field messages on the ID details form. Kind 2 starts a branch fetch on
 * the upgrade-later screen. Any other kind opens a web page from MoreFragment with argument 1. The
 * target is cast per kind, so it must match, and every branch returns Unit.
 */
package app.mps.actions

import app.account2.MoreFragment
import androidx.fragment.app.Fragment as BaseFragment
import app.forms.IdDetailsFragment
import app.session.AccountPrefs
import app.ui.inject.UpgradeLaterFragment
import app.util.ViewUtils
import com.garvanix.android.ui.mps.MPSFragment

class MpsFragmentActionHandler(
    private val target: BaseFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> {
                (target as MPSFragment).apply {
                    dashboard.showFragment(MoreFragment())
                    dashboard.setCardVisible(true)
                }
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val map = p1 as HashMap<String, Iterable<String>>
                val fragment = target as IdDetailsFragment
                // p1 maps a field key to its messages, and only the two looked-up keys are acted
                // on. If one key has several messages, each overwrites the text, so the last in
                // iteration order stays shown.
                map.forEach { (k, v) ->
                    v.forEach { m ->
                        when (k) {
                            StringLookup.StringTable.get(26149) -> {
                                fragment.binding.hintText.text = m
                                ViewUtils.show(fragment.binding.hintText)
                                // hintText pairs with maskedInput and errorText with inputField,
                                // and both inputs get the same background resource.
                                fragment.binding.maskedInput.setBackgroundResource(2131230998)
                            }
                            StringLookup.StringTable.get(26152) -> {
                                fragment.binding.errorText.text = m
                                ViewUtils.show(fragment.binding.errorText)
                                fragment.binding.inputField.setBackgroundResource(2131230998)
                            }
                        }
                    }
                }
                // This runs after every message is applied, and it also runs when the map is
                // empty.
                fragment.updateNextButton()
                Unit
            }
            2 -> {
                val fragment = target as UpgradeLaterFragment
                // MpsDialogActionHandler's non-zero kind sets loading back to false when it routes
                // a response.
                fragment.setLoading(true)
                // An origin that matches none of the four strings starts no fetch.
                when (fragment.origin) {
                    StringLookup.StringTable.get(26147) -> {
                        // The same looked-up string is both the getString default and the elvis
                        // fallback, so the first argument is never null. Each fetch then passes 0
                        // and two nulls.
                        fragment.viewModel.fetchBranchesByCity(
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(26140), StringLookup.StringTable.get(26143)
                            ) ?: StringLookup.StringTable.get(26143),
                            0,
                            null,
                            null,
                        )
                    }
                    StringLookup.StringTable.get(26146) -> {
                        fragment.viewModel.fetchBranchList(
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(26141), StringLookup.StringTable.get(26143)
                            ) ?: StringLookup.StringTable.get(26143),
                            0,
                            null,
                            null,
                        )
                    }
                    StringLookup.StringTable.get(26145) -> {
                        fragment.viewModel.fetchOverseasBranches(
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(26140), StringLookup.StringTable.get(26143)
                            ) ?: StringLookup.StringTable.get(26143),
                            0,
                            null,
                            null,
                        )
                    }
                    StringLookup.StringTable.get(26144) -> {
                        fragment.viewModel.fetchBranchDetails(
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(26141), StringLookup.StringTable.get(26143)
                            ) ?: StringLookup.StringTable.get(26143),
                            0,
                            null,
                            null,
                        )
                    }
                }
                Unit
            }
            else -> {
                (target as MoreFragment).openWebPage(1)
                Unit
            }
        }
}
