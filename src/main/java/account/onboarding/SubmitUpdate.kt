/*
 * Sends twenty-seven personal, tax and employment strings to
 * submitTwentySixFieldForm.submitTwentySixFields and then routes the result. A success posts an
 * AdditionalInfoResponse event on additionalInfo, a failure goes to handleFailure, and isLoading
 * is set to false only after that routing returns. submitApplication targets the same
 * additionalInfo field.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.AdditionalInfoResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.submitUpdate(
    initials: String,
    firstName: String,
    lastName: String,
    sex: String,
    race: String,
    language: String,
    nationality: String,
    educationLevel: String,
    title: String,
    mobileNumber: String,
    email: String,
    idDocumentType: String,
    identityNumber: String,
    birthCity: String,
    birthCountry: String,
    taxCountryCode: String,
    taxPayerNumber: String,
    occupationCategoryCode: String,
    workName: String,
    occupationCode: String,
    sourceOfIncomeCode: String,
    employmentTypeCode: String,
    employmentStatusCode: String,
    monthlyIncomeCode: String,
    residentialStatusCode: String,
    maritalStatusCode: String,
    industryCode: String,
) {
    // The arguments are positional Strings, so a swapped pair such as firstName and lastName would
    // go unnoticed by the compiler. Keep this list in the callee's order.
    submitTwentySixFieldForm.submitTwentySixFields(
        initials,
        firstName,
        lastName,
        sex,
        race,
        language,
        nationality,
        educationLevel,
        title,
        mobileNumber,
        email,
        idDocumentType,
        identityNumber,
        birthCity,
        birthCountry,
        taxCountryCode,
        taxPayerNumber,
        occupationCategoryCode,
        workName,
        occupationCode,
        sourceOfIncomeCode,
        employmentTypeCode,
        employmentStatusCode,
        monthlyIncomeCode,
        residentialStatusCode,
        maritalStatusCode,
        industryCode,
    ).let { it as Result<*> }.let { result ->
        when (result) {
            is Result.Success -> additionalInfo.value = Event(result.data as AdditionalInfoResponse)
            is Result.Failed -> handleFailure(result)
        }
    }
    // If the cast to AdditionalInfoResponse throws, this line is skipped and isLoading keeps its
    // previous value.
    isLoading.value = false
}
