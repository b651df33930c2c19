/*
 * Submits twenty-seven string values in one request. A success is published as an Event on
 * mafRegisterBoaEdit, and a failure goes to handleFailure, matching the shorter onboarding calls.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.Result

// Suspend function for sendForm.
suspend fun OnboardingViewModel.sendForm(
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
    twelfthValue: String,
    thirteenthValue: String,
    fourteenthValue: String,
    fifteenthValue: String,
    sixteenthValue: String,
    seventeenthValue: String,
    eighteenthValue: String,
    nineteenthValue: String,
    twentiethValue: String,
    twentyFirstValue: String,
    twentySecondValue: String,
    twentyThirdValue: String,
    twentyFourthValue: String,
    twentyFifthValue: String,
    twentySixthValue: String,
    twentySeventhValue: String
) {
    // All twenty-seven values follow the leading 1 by position, so reordering the parameters or
    // the arguments silently sends values in the wrong fields. Casting to Result<*> lets the when
    // test Success and Failed, and a success carrying any other data type throws
    // ClassCastException.
    when (val result = extendedFormRequests.submitTwentySixFieldForm(
        1, firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue,
        seventhValue, eighthValue, ninthValue, tenthValue, eleventhValue, twelfthValue,
        thirteenthValue, fourteenthValue, fifteenthValue, sixteenthValue, seventeenthValue,
        eighteenthValue, nineteenthValue, twentiethValue, twentyFirstValue, twentySecondValue,
        twentyThirdValue, twentyFourthValue, twentyFifthValue, twentySixthValue, twentySeventhValue
    ) as Result<*>) {
        is Result.Success -> mafRegisterBoaEdit.setValue(Event(result.data as MAFRegisterBoaEditResponse))
        is Result.Failed -> handleFailure(result)
    }
    // Clears loading after either branch. An exception thrown by the request or a cast skips this
    // line, so the flag stays true.
    isLoading.setValue(false)
}
