/*
 * Forwards twenty-nine form values to sendTransfer and publishes the returned
 * AdditionalInfoResponse as an updatedAdditionalInfo Event. Failures go to handleFailure, and
 * isLoading is cleared after either outcome. The function adds no checks or changes of its own, so
 * its parameter list has to match sendTransfer's signature position by position.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.AdditionalInfoResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.submitFormCoroutine(
    firstField: String,
    secondField: String,
    thirdField: String,
    fourthField: String,
    fifthField: String,
    sixthField: String,
    seventhField: String,
    eighthField: Int,
    ninthField: String,
    tenthField: String,
    eleventhField: String,
    twelfthField: String,
    thirteenthField: String,
    fourteenthField: String,
    fifteenthField: String,
    sixteenthField: String,
    seventeenthField: String,
    eighteenthField: String,
    nineteenthField: String,
    twentiethField: String,
    twentyFirstField: String,
    twentySecondField: String,
    twentyThirdField: String,
    twentyFourthField: String,
    twentyFifthField: String,
    twentySixthField: String,
    twentySeventhField: String,
    twentyEighthField: String,
    twentyNinthField: String
) {

    // Values pass positionally in declaration order, and eighthField is the only Int, so swapping
    // two String arguments still compiles but sends each value to the wrong slot.
    when (val result = sendTransferRequest.sendTransfer(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField, tenthField, eleventhField, twelfthField, thirteenthField, fourteenthField, fifteenthField, sixteenthField, seventeenthField, eighteenthField, nineteenthField, twentiethField, twentyFirstField, twentySecondField, twentyThirdField, twentyFourthField, twentyFifthField, twentySixthField, twentySeventhField, twentyEighthField, twentyNinthField)) {
        is Result.Success -> {
            // Data that is null or of another type makes this cast throw, which skips the
            // isLoading reset below.
            updatedAdditionalInfo.value = Event(result.data as AdditionalInfoResponse)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
