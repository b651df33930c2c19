/*
 * Submits one long personal and identification record through overseasBranchUseCase in a coroutine
 * and reports back through the view model's LiveData. On success the MAFBOAEditResponse goes to
 * mafBoaEdit, on failure the result goes to handleFailure, and then isLoading is set to false.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

/**
 * All twenty-seven values are forwarded unchanged. Nothing here checks them, so blank strings
 * reach submitRecord as they are.
 */
fun OnboardingViewModel.executeWithProgressCoroutine(
    msisdn: String,
    imsisdn: String,
    prepaid: String,
    hashedIdentification: String,
    encryptedIdentification: String,
    email: String,
    expiry: String,
    identificationType: String,
    identificationMake: String,
    issuingCountry: String,
    identificationNumber : String,
    firstName : String,
    lastName : String,
    nationality : String,
    gender: String,
    maritalStatus: String,
    dateOfBirth: String,
    placeOfBirth: String,
    nationalityCountry: String,
    residentCountry: String,
    occupation: String,
    employerName: String,
    homeAddress1 : String,
    homeAddress2 : String,
    facebookAccount : String,
    twitterHandle : String,
    identificationFront : String

){

    // The bare launch runs on the view model's own coroutine scope rather than viewModelScope, so
    // this function returns at once and the result is handled later.
    launch {

        // recordType is fixed at 1. The remaining arguments are positional and all Strings, so
        // their order must match submitRecord's parameter list exactly, or fields would be swapped
        // without a compile error.
        val x = overseasBranchUseCase.submitRecord(
            recordType = 1,
            msisdn,
            imsisdn,
            prepaid,
            hashedIdentification,
            encryptedIdentification,
            email,
            expiry,
            identificationType,
            identificationMake,
            issuingCountry,
            identificationNumber,
            firstName,
            lastName,
            nationality,
            gender,
            maritalStatus,
            dateOfBirth,
            placeOfBirth,
            nationalityCountry,
            residentCountry,
            occupation,
            employerName,
            homeAddress1,
            homeAddress2,
            facebookAccount,
            twitterHandle,
            identificationFront
        )

        when (x) {
            is Result.Success -> {

                // The success data must be a MAFBOAEditResponse. Any other type throws
                // ClassCastException here, and the isLoading line below is then never reached.
                mafBoaEdit.setValue(Event((x.data as MAFBOAEditResponse)))
            }
            is Result.Failed -> {
                this@executeWithProgressCoroutine.handleFailure(x)
            }
        }

        // This sits outside the when, so isLoading.setValue(false) runs after either outcome, once the
        // event or handleFailure is done.
        isLoading.setValue(false)

    }
}
