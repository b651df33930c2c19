package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

/**
 * Twelve String parameters follow requestId = 1 by position, so a reordering in
 * maoBoaUseCase.execute would not be caught by the compiler.
 */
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

    coroutineScope.launch {

        val x = maoBoaUseCase.execute(
            requestId = 1,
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
        )

        when (x) {
            is Result.Success -> {

                mafBoaEditEvent.setValue(Event((x.data)))
            }
            is Result.Failed -> {
                this@syncRecordCoroutine.handleFailure(x)
            }
        }

        // After the when, so it runs whether the call succeeded or failed.
        isLoading.setValue(false)

    }
}
