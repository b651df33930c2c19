/*
 * Implements a one-argument function, like ActionDispatcher, so one class can serve as several
 * callbacks, with branch selecting the handler and target cast to the screen it drives. The
 * handlers format an account label, show an error dialog, open banking services and record a
 * preference, reopen a branch dropdown unfiltered, show OTP errors, dismiss a fragment, or style a
 * label. Casts happen only when invoke runs, so a wrong target or argument type surfaces then, not
 * at construction. Any branch outside 0 to 5 runs the MoreFragment styling handler.
 */
package app.mps.actions

import app.util.Dimensions
import android.content.Intent
import app.account2.MoreFragment
import app.activation.ui.DialogActionHandler
import app.auth.ErrorDialogManager
import app.banking3.BankingServiceFragment
import app.billers.dialogs.OtpDialogFragment
import app.forms.OverseasBranchFragment
import storage.PreferenceStore
import app.res.ResourceCompat
import app.session.PreferenceWriter
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.ui.callbacks5.UitfFragment
import app.util.ViewUtils
import app.util.StringUtils as MathUtils
import app.util.StringLookup
import app.util.StringUtils
import app.ui.helpers.InsetsListener
import app.util.dpToPx
import app.util.getAppContext
import app.util.hideKeyboard
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.joint_or_account.JointOrAccountActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity

// Shared one-argument UI callback; [branch] selects which handler runs against [target].
class UiActionDispatcher(
    val target: Any,
    val branch: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (branch) {
            0 -> {
                // Follows the same steps as branch 0 of ActionDispatcher, differing only in the
                // looked-up strings passed to the builder and used in the error text.
                val spannable = p1 as SpannableBuilder
                val builder = InsetsListener.newStringBuilder(
                    spannable,
                    StringLookup.get(26428),
                    StringLookup.get(26438)
                )
                val activity = target as MPSSuccessActivity
                val detailsName = StringLookup.get(26439)
                val details = activity.summaryDetails
                    ?: throw UninitializedPropertyAccessException("lateinit property $detailsName has not been initialized")
                val currencyName = details.account?.formatCurrency?.name
                val withCurrency = builder.append(currencyName).append(' ')
                // summaryDetails is fetched again. If it became null between the two reads, this
                // throws after the currency has already been appended.
                val details1 = activity.summaryDetails
                    ?: throw UninitializedPropertyAccessException("lateinit property $detailsName has not been initialized")
                val accountNumber = details1.account?.accountNumber?.let { MathUtils.formatWithSpaces(it) }
                spannable.setText(withCurrency.append(accountNumber).toString())
                spannable.color = getAppContext().getColor(2131100069)
                spannable.typeface = ResourceCompat.getFont(getAppContext(), 2131296277)
            }

            1 -> {
                val message = p1 as String
                val activity = target as JointOrAccountActivity
                // The message from p1 is shown as given. A DialogActionHandler with branch 0,
                // bound to the activity, becomes the default button action.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = DialogActionHandler(activity, 0)
                )
            }

            2 -> {
                val fragment = target as UitfFragment
                val intent = Intent(fragment.activity, BankingServicesActivity::class.java)
                // The new screen is started before the preference is written, so a missing
                // SessionPrefs.prefs throws only after startActivity has already been called.
                fragment.startActivity(intent)
                val store = SessionPrefs.prefs
                    ?: throw UninitializedPropertyAccessException("lateinit property ${StringLookup.get(26436)} has not been initialized")
                // The value is encoded by PreferenceStore and then written under the looked-up key
                // through a fresh editor from the store's SharedPreferences.
                PreferenceWriter.write(
                    store,
                    StringLookup.get(26426),
                    store.sharedPreferences.edit(),
                    PreferenceStore.encode(StringLookup.get(26435))
                )
            }

            3 -> {
                val fragment = target as OverseasBranchFragment
                // The keyboard is hidden first, so the dropdown is not covered by it.
                hideKeyboard(fragment)
                val adapter = fragment.branchAdapter
                    ?: throw UninitializedPropertyAccessException("lateinit property ${StringLookup.get(26434)} has not been initialized")
                // Filtering with null clears any earlier constraint so the full list comes back.
                // Filter.filter publishes results asynchronously, so the dropdown may open before
                // they arrive.
                adapter.filter.filter(null)
                val binding = fragment.binding
                    ?: throw UninitializedPropertyAccessException("lateinit property ${StringLookup.get(26427)} has not been initialized")
                binding.emailInput.showDropDown()
            }

            4 -> {
                // Keys of the map are ignored. Every message of every entry is applied in turn,
                // and each value must be an Iterable of String or the loop throws.
                val errors = p1 as HashMap<*, *>
                val fragment = target as OtpDialogFragment
                val bindingName = StringLookup.get(26427)
                val pinText = StringLookup.get(26426)
                val iterator = errors.entries.iterator()

                // Each message overwrites the timer text, so only the last one in HashMap
                // iteration order stays visible. An empty map skips straight to
                // updateSubmitButton.
                while (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    val messages = iterator.next().value as Iterable<String>
                    for (message in messages) {
                        // The binding is checked again before each view access. A missing binding
                        // throws before updateSubmitButton is reached.
                        val binding = fragment.binding
                            ?: throw UninitializedPropertyAccessException("lateinit property $bindingName has not been initialized")
                        // For each message, the PIN view is reset to a looked-up text and given an
                        // error background before the message is shown.
                        binding.pinView.setText(pinText)
                        val binding1 = fragment.binding
                            ?: throw UninitializedPropertyAccessException("lateinit property $bindingName has not been initialized")
                        val drawable = fragment.requireContext().getDrawable(2131230998)
                        binding1.pinView.setItemBackground(drawable)
                        val binding2 = fragment.binding
                            ?: throw UninitializedPropertyAccessException("lateinit property $bindingName has not been initialized")
                        binding2.timerText.setText(message)
                        val binding3 = fragment.binding
                            ?: throw UninitializedPropertyAccessException("lateinit property $bindingName has not been initialized")
                        ViewUtils.show(binding3.timerText)
                    }
                }

                // updateSubmitButton runs once, after all messages, whether or not any were shown.
                fragment.updateSubmitButton()
            }

            5 -> (target as BankingServiceFragment).dismiss()

            else -> {
                val spannable = p1 as SpannableBuilder
                val fragment = target as MoreFragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this callback fires.
                spannable.color = fragment.requireContext().getColor(2131099700)
                spannable.typeface = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
                val resources = fragment.resources
                // Text size is 14 dp converted to pixels with the fragment's resources. For
                // example, at a density of 2.0 it becomes 28 px.
                spannable.textSize = Dimensions.dpToPx(14.0f, resources)
                spannable.label = StringLookup.get(26431)
            }
        }
    }
}
