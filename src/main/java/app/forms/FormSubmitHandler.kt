/*
 * Serves as a one-argument callback that runs one of two submit paths. For mode 0, it cleans the
 * masked input of an IdDetailsFragment and stores it as defaultOrigin. It then asks the fragment's
 * view model for an outcome chosen by the fragment's origin, and saves the suggestion text
 * encrypted in AccountPrefs. For other modes, it builds a card summary from a
 * CreditCardDetailFragment and shows an OTP dialog when the passed user data enables OTP. The
 * result is always Unit.
 */
package app.forms

import app.ui3.ReplaceableFragment
import app.creditcard.CreditCardDetailFragment
import app.otp3.OtpDialogFragment
import app.session.AccountPrefs
import app.di.component.PreferenceWriter.putString as putEncryptedString
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util.trimmedText as textValue
import app.util.trimmedText
import com.garvanix.android.models.CreditCardDetailSummary
import com.garvanix.android.models.GenericUserData
import storage.PreferenceStore

/**
 * mode selects the branch and the expected types. 0 needs an IdDetailsFragment; any other value
 * needs a CreditCardDetailFragment with p1 a GenericUserData. A mismatched cast throws.
 */
class FormSubmitHandler(private val target: ReplaceableFragment, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val frag = target as IdDetailsFragment
                frag.hideKeyboard()
                // Focus moves to secondaryButton after the keyboard is hidden, so the masked input
                // is no longer focused when its text is read.
                frag.binding.secondaryButton.requestFocus()
                // One substring is removed from the trimmed masked text. This cleaned value, not
                // the raw field text, becomes defaultOrigin and the last argument of every
                // calculation call.
                val cleanInput = frag.binding.maskedInput.textValue.removeSubstring(hhk.g_2.a(32367))
                val numberRegex = hhk.g_2.a(32368).toRegex()
                val numberString: String? = numberRegex.find(cleanInput)?.value
                frag.defaultOrigin = cleanInput
                // origin is matched against four values. An origin matching none of them starts no
                // calculation, but the suggestion text is still saved below.
                when (frag.origin) {
                    hhk.g_2.a(32379) -> {
                        // The two sell calls read one AccountPrefs entry and the two buy calls
                        // read another; each falls back to the same default string when getString
                        // yields null. The other arguments are the selected type id as a string,
                        // the trimmed inputField text and defaultOrigin.
                        frag.viewModel.calculateSellTrackerOutCome(
                            AccountPrefs.prefs.getString(hhk.g_2.a(32369), hhk.g_2.a(32374)) ?: hhk.g_2.a(32374),
                            frag.selectedIdTypeId.toString(),
                            frag.binding.inputField.textValue,
                            frag.defaultOrigin
                        )
                    }
                    hhk.g_2.a(32378) -> {
                        frag.viewModel.calculateBuyTrackerOutCome(
                            AccountPrefs.prefs.getString(hhk.g_2.a(32370), hhk.g_2.a(32374)) ?: hhk.g_2.a(32374),
                            frag.selectedIdTypeId.toString(),
                            frag.binding.inputField.textValue,
                            frag.defaultOrigin

                        )
                    }
                    hhk.g_2.a(32377) -> {
                        frag.viewModel.calculateSellOutCome(
                            AccountPrefs.prefs.getString(hhk.g_2.a(32369), hhk.g_2.a(32374)) ?: hhk.g_2.a(32374),
                            frag.selectedIdTypeId.toString(),
                            frag.binding.inputField.textValue,
                            frag.defaultOrigin
                        )
                    }
                    hhk.g_2.a(32376) -> {
                        frag.viewModel.calculateBuyOutCome(
                            AccountPrefs.prefs.getString(hhk.g_2.a(32370), hhk.g_2.a(32374)) ?: hhk.g_2.a(32374),
                            frag.selectedIdTypeId.toString(),
                            frag.binding.inputField.textValue,
                            frag.defaultOrigin
                        )
                    }
                }
                val selectedText = frag.binding.suggestionInput.trimmedText
                val prefs = AccountPrefs.prefs
                // The trimmed suggestion text is saved through the aliased
                // PreferenceWriter.putString under an encoded key, after whichever calculation was
                // started.
                putEncryptedString(prefs, selectedText, prefs.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(32381)))
            }
            else -> {
                // A null p1 also fails this cast, so nothing is shown.
                val data = p1 as GenericUserData
                val frag = target as CreditCardDetailFragment
                val fallback = hhk.g_2.a(32362)
                // Missing card data and each missing field fall back to the same string, so the
                // summary is always built.
                val summary = CreditCardDetailSummary(frag.cardAccountData?.cardNumber?:fallback,frag.cardAccountData?.productCode?:fallback)
                // A null otpEnabled counts as false, and then no dialog is shown.
                if (data.otpEnabled?:false) {
                    val fmt = OtpDialogFragment.newInstance(data, hhk.g_2.a(32363), cardDetailSummary = summary)
                    fmt.show(frag.parentFragmentManager, fmt.tag)
                }
            }
        }
    }
}
