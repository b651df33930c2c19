/*
 * Maps one callback value to a screen step chosen by kind, and casts target to the screen that
 * kind expects. Kind 0 stores the received transaction on the challenge dialog, then refreshes its
 * subtitle and verifies it. Kind 1 submits CONFIRM as the transfer fragment's response. Kind 2
 * ignores value and returns the target. Kind 3 stops the OTP countdown and opens the result screen
 * with the response. Any other kind saves a preference and adds the next enrollment screen chosen
 * by IntroFragment.handled. Every kind except 2 returns Unit.
 */
package app.mfa3

import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.ValidateObveTraOTPResponse
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment

import app.ui.enrollment.IntroFragment
import app.ui.enrollment.AnswersFragment
import app.session.AccountPrefs
import storage.PreferenceStore as SecurePreferences
import app.application.ObveTraOtpFragment
import elmevo.ObveTraOtpFragment as ObveTraResultFragment
import app.dalrivo.TransferConfirmFragment
import app.serialization.LocaleSerializer

import org.json.JSONArray

class CallbackAdapter(
    val target: Any,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                val transaction = value as Transaction

                val fragment = target as MultiFactorAuthenticationChallengeDialogFragment

                // Setting the transaction first puts it in place before updateSubtitle and
                // verifyTransaction run.
                fragment.transaction = transaction

                fragment.updateSubtitle()

                fragment.verifyTransaction()

                Unit
            }

            1 -> {
                val fragment = target as TransferConfirmFragment

                fragment.apply {

                    submitTransactionResponse(
                        TransactionResponse.CONFIRM
                    )
                }

                Unit
            }

            // The cast is the whole result, so a target that is not a LocaleSerializer throws
            // ClassCastException.
            2 -> target as LocaleSerializer

            3 -> {
                val response = value as ValidateObveTraOTPResponse

                val fragment = target as ObveTraOtpFragment

                // Cancels and drops the countdown before the screen is replaced, so it cannot fire
                // afterwards; the safe call covers a timer that is already null.
                fragment.timer?.cancel()

                fragment.timer = null

                // The !! throws NullPointerException when contentData is unset, and this happens
                // before any screen change.
                val data = fragment.contentData!!

                fragment.replaceFragmentAnimated(
                    ObveTraResultFragment().apply {
                        // otpResponse is set through the class rather than the new instance, so it
                        // is shared state and not per fragment.
                        ObveTraResultFragment.otpResponse = response
                        transferData = data
                    }
                )

                Unit
            }

            else -> {
                val fragment = target as IntroFragment

                val preferenceKey = StringLookup.StringTable.decode(4049)

                // Both branches save a different table string under the same encoded key before
                // adding the next screen; apply writes the preference asynchronously.
                if (fragment.handled) {
                    val prefs = AccountPrefs.prefs
                    val editor = prefs.sharedPreferences.edit()
                    editor.putString(
                        SecurePreferences.encodeKey(preferenceKey),
                        SecurePreferences.encodeValue(prefs, StringLookup.StringTable.decode(4050))
                    )
                    editor.apply()

                    // The answers screen starts with an empty JSONArray, position 0 and a table
                    // title.
                    val array = JSONArray()

                    val f = AnswersFragment()

                    f.selectedPosition = 0

                    f.answers = array

                    f.title = StringLookup.StringTable.decode(4051)

                    fragment.addFragment(f)

                } else {
                    val prefs = AccountPrefs.prefs
                    val editor = prefs.sharedPreferences.edit()
                    editor.putString(
                        SecurePreferences.encodeKey(preferenceKey),
                        SecurePreferences.encodeValue(prefs, StringLookup.StringTable.decode(4052))
                    )
                    editor.apply()

                    val f = ClientSuitabilityAssessmentFragment()

                    f.ready = false

                    fragment.addFragment(f)
                }

                Unit
            }
        }
    }


}
