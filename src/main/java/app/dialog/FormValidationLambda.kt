/*
 * Handles two callbacks chosen by kind. Kind 0 reports a message with a fixed label through
 * AccountsFragment.handleError. Any other kind checks the two password fields of
 * NominateCredentialsFragment. If either field is blank once trimmed, the confirm field is reset
 * to the normal background with its error hidden, and nothing is saved. If the two fields match,
 * the confirm field is reset the same way, loading is set and a save is launched. If they differ,
 * the confirm field gets the error background and message. All three paths end with
 * updateSubmitButton.
 */
package app.dialog

import androidx.lifecycle.viewModelScope
import activation.CoroutineLauncher
import app.callbacks5.NominateCredentialsFragment
import account.onboarding.save
import app.session.AccountPrefs
import app.ui3.ReplaceableFragment
import app.util.EditTextUtils
import app.util.ViewUtils

internal class FormValidationLambda(
    private val target: ReplaceableFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val labels = Pair(p1 as String, StringLookup.StringTable.get(31774))
                (target as AccountsFragment).handleError(labels.first, labels.second)
                return Unit
            }
            else -> {
                with(target as NominateCredentialsFragment) {
                    // Blankness uses trimmed text, but the equality check below compares raw text:
                    // "abc " and "abc" both pass here, then differ and show the mismatch error.
                    if (EditTextUtils.trimmedText(binding.txtPassword).isNotEmpty() && EditTextUtils.trimmedText(binding.txtConfirmPassword).isNotEmpty()) {
                        if (binding.txtPassword.text.toString() == binding.txtConfirmPassword.text.toString()) {
                            binding.txtConfirmPassword.setBackgroundResource(2131230996)
                            ViewUtils.setGone(binding.txtConfirmPasswordError)
                            val model = viewModel
                            val store = AccountPrefs.store
                            val mobileKey = StringLookup.StringTable.get(31770)
                            val mobileFallback = StringLookup.StringTable.get(31771)
                            // A null from the store also falls back to the same default, so mobile
                            // is never null.
                            val mobile = store.getString(mobileKey, mobileFallback) ?: mobileFallback
                            // All four values are read on the main thread before launching, so the
                            // save receives the text as it was at validation time.
                            val applicationNo = binding.txtUsername.text.toString()
                            val password = binding.txtPassword.text.toString()
                            val confirmPassword = binding.txtConfirmPassword.text.toString()
                            // Loading is switched on before the save is launched in the view
                            // model's scope.
                            model.isLoading.value = true
                            CoroutineLauncher.launch(
                                model.viewModelScope, null, null,
                                { model.save(mobile, applicationNo, password, confirmPassword) }, 3,
                            )
                            // This runs after the save is launched, so the button state can
                            // reflect the loading flag just set.
                            updateSubmitButton()
                        } else {
                            binding.txtConfirmPassword.setBackgroundResource(2131230998)
                            binding.txtConfirmPasswordError.text = getString(2132017295)
                            ViewUtils.show(binding.txtConfirmPasswordError)
                            updateSubmitButton()
                        }
                    } else {
                        binding.txtConfirmPassword.setBackgroundResource(2131230996)
                        ViewUtils.setGone(binding.txtConfirmPasswordError)
                        updateSubmitButton()
                    }
                }
                return Unit
            }
        }
    }
}
