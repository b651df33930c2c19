/*
 * An event observer whose behaviour is picked by type. With 0 it scrolls an AccountsFragment back
 * to the top. With any other value it treats the target as a DepositAgreementActivity. For two
 * reference ids it then pushes an OnboardingProgressFragment that carries the activity's
 * validation data, and for every reference id it writes false to an encrypted preference. The Unit
 * payload only signals when to act.
 */
package app.dialog

import app.di.component.saveEncryptedBoolean
import app.everify.callbacks.OnboardingProgressFragment
import app.session.AccountPrefs.prefs
import com.garvanix.android.R
import com.garvanix.android.ui.mobile_account_application.deposit_agreement.DepositAgreementActivity
import storage.PreferenceStore
import strings.StringTable

/**
 * The target is typed Any because it holds either kind of screen; each branch casts it, so a wrong
 * pairing of type and target throws ClassCastException on the first event.
 */
internal class ShowValidationHandler(private val fragment: Any, private val type: Int) : (Unit) -> Unit {

    override fun invoke(data: Unit) {
        when (type) {
            0 -> {
                val fragment = fragment as AccountsFragment
                // post queues the scroll on the view's message queue, so it runs after the current
                // callback returns rather than inside it.
                fragment.binding.scrollView.post(ScrollToTopRunnable2(fragment))
            }

            else -> {
                val activity = fragment as DepositAgreementActivity
                when (activity.referenceId) {
                    StringTable.get(32498) -> {
                        // validationData must already be set on the activity; the !! throws
                        // NullPointerException otherwise.
                        val validation = activity.validationData!!
                        val fragment = OnboardingProgressFragment().apply {
                            validationData = validation
                            source = StringTable.get(32498)
                        }
                        // add plus addToBackStack stacks the progress fragment over the
                        // container's current content, and Back pops it off again.
                        activity.supportFragmentManager.beginTransaction().apply {
                            add(R.id.fragmentContainerView, fragment, null)
                            addToBackStack(null)
                            commit()
                        }
                        prefs.getString(StringTable.get(32500), StringTable.get(32499))
                    }

                    StringTable.get(32502) -> {
                        // Same steps as the branch above; only the source given to the fragment
                        // differs.
                        val validation = activity.validationData!!
                        val fragment = OnboardingProgressFragment().apply {
                            validationData = validation
                            source = StringTable.get(32502)
                        }
                        activity.supportFragmentManager.beginTransaction().apply {
                            add(R.id.fragmentContainerView, fragment, null)
                            addToBackStack(null)
                            commit()
                        }

                        prefs.getString(StringTable.get(32500), StringTable.get(32499))
                    }
                }
                // This sits after the inner when, so it runs for every reference id, including
                // ones that match neither branch. The key goes through PreferenceStore.encryptKey
                // before the write.
                saveEncryptedBoolean(false, prefs, prefs.preferences.edit(), PreferenceStore.encryptKey(StringTable.get(32503)))
            }
        }
    }
}
