/*
 * Submits msisdn, mondoNumber, pinId and pin through submitFourFields and posts a
 * MAFBOAEditResponse to mafBoaEdit on success. A failure goes to handleFailure and is printed, and
 * isLoading is cleared afterwards.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.requestWithLogCoroutine(msisdn: String, mondoNumber: String, pinId: String, pin: String) {
    launch {
        val x = submitFourFieldForm.submitFourFields(1, msisdn, mondoNumber, pinId, pin) as Result<*>
        when (x) {
            is Result.Success -> {
                mafBoaEdit.setValue(Event((x.data as MAFBOAEditResponse)))
            }
            is Result.Failed -> {
                this@requestWithLogCoroutine.handleFailure(x)

                // Runs after handleFailure and writes the Failed result's string form to standard
                // output.
                println(hhk.g_2.a(34088) + x)
            }
        }

        isLoading.setValue(false)

    }
}
