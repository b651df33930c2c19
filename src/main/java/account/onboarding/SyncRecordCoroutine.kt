/*
 * Sends twelve identification and contact strings, plus intValue 1, through submitElevenFields on
 * the view model's own scope. It posts the MAFBOAEditResponse to mafBoaEdit on success or hands
 * the failure to handleFailure, and clears isLoading in both cases.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.syncRecordCoroutine(
    msisdn: String,
    imsisdn: String,
    walletNumber: String,
    hashedIdentification: String,
    encryptedIdentification: String,
    email: String,
    expiry: String,
    identificationType: String,
    identificationMake: String,
    issuingCountry: String,
    identificationNumber : String,
    firstName : String
){

    launch {

        // intValue is named and the twelve Strings follow positionally, so their order must match
        // submitElevenFields' parameters; swapping two would still compile and send values under
        // the wrong fields.
        val x = submitElevenFieldForm.submitElevenFields(
            intValue = 1,
            msisdn,
            imsisdn,
            walletNumber,
            hashedIdentification,
            encryptedIdentification,
            email,
            expiry,
            identificationType,
            identificationMake,
            issuingCountry,
            identificationNumber,
            firstName
        ) as Result<*>

        when (x) {
            is Result.Success -> {

                mafBoaEdit.setValue(Event((x.data as MAFBOAEditResponse)))
            }
            is Result.Failed -> {
                this@syncRecordCoroutine.handleFailure(x)
            }
        }

        // Reached after either branch, but skipped if the cast on the result or on its data
        // throws.
        isLoading.setValue(false)

    }
}
