package app.dialog

import app.accountform.PersonalInfoFragment
import app.dialogs2.AccountFormFragment
import storage.PreferenceStore
import app.session.PreferenceWriter
import app.session.SessionPrefs
import app.ui3.ReplaceableFragment
import app.util.ViewUtils
import com.garvanix.android.models.ProcessObveTraData
import elmevo.ObveTraOtpFragment
import elmevo.TransferIntroFragment

/**
 * One callback type serves three screens. The kind value picks the branch, and each branch casts
 * target and p1 to its own types, so a kind paired with the wrong target or argument throws
 * ClassCastException.
 */
internal class TransferUpdateLambda(
    private val target: ReplaceableFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val b = target as AccountsFragment
                AccountFormFragment().apply { show(b.parentFragmentManager, tag) }
                return Unit
            }
            1 -> {
                val v = (p1 as ProcessObveTraData).token.toString()
                val store = SessionPrefs.store
                // The token is written to the session store before the intro screen is pushed.
                PreferenceWriter.putString(store, v, store.prefs.edit(), PreferenceStore.keyFor(StringLookup.StringTable.get(31664)))
                val b = target as ObveTraOtpFragment
                val g = b.transferData
                // The intro screen gets the same transferData reference that the OTP screen held.
                b.replaceFragmentAnimated(TransferIntroFragment().apply {
                    this.transferData = g
                })
                return Unit
            }
            else -> {
                // p1 must be a HashMap whose values are string iterables. Keys that match none of
                // the four fields are skipped.
                p1 as HashMap<*, *>
                val b = target as PersonalInfoFragment
                // Puts every error message on the label of the field its key names
                p1.forEach { (k,v) ->
                    val error = v as Iterable<String>
                    // When a field has several messages, each one overwrites the label, so only
                    // the last one stays visible.
                    error.forEach { msg ->
                        when (k as String) {
                            StringLookup.StringTable.get(31661) -> with(b.binding) { dateErrorText.text = msg; ViewUtils.show(dateErrorText); maskedPhoneInput.setBackgroundResource(2131230998) }
                            StringLookup.StringTable.get(31659) -> { with(b.binding) { errorText.text = msg; ViewUtils.show(errorText); firstEditText.setBackgroundResource(2131230998) } }
                            StringLookup.StringTable.get(31657) -> { with(b.binding) { thirdErrorText.text = msg; ViewUtils.show(thirdErrorText); thirdEditText.setBackgroundResource(2131230998) } }
                            StringLookup.StringTable.get(31655) -> { with(b.binding) { secondErrorText.text = msg; ViewUtils.show(secondErrorText); secondEditText.setBackgroundResource(2131230998) } }
                        }
                    }
                }
                // This runs after all labels are set, including when the map is empty, so the
                // continue button's state is refreshed after the labels change.
                b.updateContinueButton()
                return Unit
            }
        }
    }
}

/**
 * The avatar's reset (resetTrigger, which carries no value): the account form sheet opens, as kind
 * 0 does; the image's dismiss (hideLoadingOverlay) closes it again.
 */
internal fun AccountsFragment.setShimmerVisible(reset: Unit) {
    TransferUpdateLambda(this, 0)(reset)
}
