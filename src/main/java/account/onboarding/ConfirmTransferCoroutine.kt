/*
 * Submits twelve string values in one request and routes the outcome the same way as the other
 * onboarding calls: a MAFRegisterBoaEditResponse event on success, or handleFailure on failure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.Result

// Suspend function for confirmTransfer.
suspend fun OnboardingViewModel.confirmTransfer(
    firstValue: String,
    secondValue: String,
    thirdValue: String,
    fourthValue: String,
    fifthValue: String,
    sixthValue: String,
    seventhValue: String,
    eighthValue: String,
    ninthValue: String,
    tenthValue: String,
    eleventhValue: String,
    twelfthValue: String
) {
    // The values are passed positionally after the leading 1, so their order must match the
    // parameter list. A success whose data is not a MAFRegisterBoaEditResponse throws
    // ClassCastException.
    when (val result = elevenFieldRequests.submitElevenFieldForm(
        1, firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue,
        seventhValue, eighthValue, ninthValue, tenthValue, eleventhValue, twelfthValue
    ) as Result<*>) {
        is Result.Success -> mafRegisterBoaEdit.setValue(Event(result.data as MAFRegisterBoaEditResponse))
        is Result.Failed -> handleFailure(result)
    }
    isLoading.setValue(false)
}
