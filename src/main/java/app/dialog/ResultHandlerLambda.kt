/*
 * Holds five callbacks selected by kind. Kind 0 rebuilds the account list sections. Kind 1 shows
 * or hides the shared loading dialog. Kind 2 puts server errors on the username field. Kind 3
 * clears a stored flag and then opens PersonalInfoFragment for two recognised sources. Any other
 * kind opens NominateCredentialsFragment. That last path stores validationData on the class
 * itself, where ValidationResultLambda later reads it.
 */
package app.dialog

import app.accountform.ContactDetailsFragment as AccountSetupFragment
import app.accountform.PersonalInfoFragment
import ui.checkingaccount.CheckingAccountListAdapter as MyAccountsSectionAdapter
import app.base.LoadingDialogs
import app.callbacks5.NominateCredentialsFragment
import app.di.component.BooleanPreferenceWriter
import app.everify.callbacks.OnboardingProgressFragment
import storage.PreferenceStore
import app.session.AccountPrefs
import app.ui3.ReplaceableFragment
import app.util.replaceItems
import app.util.ViewUtils
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

internal class ResultHandlerLambda(
    private val target: ReplaceableFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val t = p1 as List<*>
                // Rebuilds the account sections from the loaded categories
                with(target as AccountsFragment) {
                    // sourceAccounts is emptied first so it holds only this load: two categories
                    // with 3 and 2 accounts leave 5 entries.
                    sourceAccounts.clear()
                    // The adapter is attached before its items are replaced, so the list shows the
                    // new sections.
                    binding.accountList.adapter = sectionedRecyclerViewAdapter
                    val mutableList = accounts
                    t.forEach {
                        val category = it as AccountCategoryData
                        sourceAccounts.addAll(category.data)
                        mutableList.add(MyAccountsSectionAdapter(category, accountClickListener))
                    }
                    replaceItems(sectionedRecyclerViewAdapter, mutableList)
                }
                return Unit
            }
            1 -> {
                // A null value changes nothing: the dialog is neither shown nor hidden.
                val show = p1 as Boolean?
                if (show != null) {
                    if (show) {
                        LoadingDialogs.showDialog((target as CardlessWithdrawalFragment).requireContext())
                    } else if (LoadingDialogs.currentDialog?.isShowing == true) {
                        try {
                            LoadingDialogs.currentDialog?.dismiss()
                        } catch (e: Exception) {
                        }
                        LoadingDialogs.currentDialog = null
                    }
                }
                return Unit
            }
            2 -> {
                p1 as HashMap<*, *>
                val b = target as NominateCredentialsFragment
                // Each value must be an iterable of strings. Only one table key is acted on, and
                // each message is written in turn, so with two messages the label ends on the
                // second.
                p1.forEach { (k,v) ->
                    val error = v as Iterable<String>
                    error.forEach { msg ->
                        if ((k as String) == StringLookup.StringTable.get(31803)) {
                            with(b.binding) { txtUsernameError.setText(msg); ViewUtils.show(txtUsernameError); txtUsername.setBackgroundResource(2131230998) }
                        }
                    }
                }
                // The button is refreshed once after the whole map, including when the map is
                // empty.
                b.updateSubmitButton()
                return Unit
            }
            3 -> {
                val store = AccountPrefs.store
                // The flag is written as false before any navigation, whether or not source
                // matches either flow.
                BooleanPreferenceWriter.putBoolean(false, store, store.prefs.edit(), PreferenceStore.keyFor(StringLookup.StringTable.get(31798)))
                val b = target as OnboardingProgressFragment
                val source = b.source
                val s = StringLookup.StringTable.get(31799)
                // Both recognised sources build the same fragment and differ only in sourceFlow,
                // which gets the matched string. Any other source adds nothing.
                if (source == s) {
                    val n = PersonalInfoFragment()
                    n.validationData = b.validationData
                    n.sourceFlow = s
                    b.addFragment(n)
                } else {
                    val s1 = StringLookup.StringTable.get(31800)
                    if (source == s1) {
                        val n = PersonalInfoFragment()
                        n.validationData = b.validationData
                        n.sourceFlow = s1
                        b.addFragment(n)
                    }
                }
                return Unit
            }
            else -> {
                val b = target as AccountSetupFragment
                val prefsKey = b.prefsKey
                val s = StringLookup.StringTable.get(31796)
                if (prefsKey == s) {
                    // The !! throws a NullPointerException if the key matches while validationData
                    // is still null.
                    val validationData = b.validationData!!
                    val fragment = NominateCredentialsFragment()
                    // validationData is set on the class, not the instance, while storedKey is set
                    // on the new fragment.
                    NominateCredentialsFragment.validationData = validationData
                    fragment.storedKey = s
                    b.addFragment(fragment)
                }
                return Unit
            }
        }
    }
}
