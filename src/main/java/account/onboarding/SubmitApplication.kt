/*
 * Forwards twenty-seven address strings, by position, to bulkSubmitter.submitBulk and publishes
 * the outcome. A success sets an AdditionalInfoResponse event on additionalInfo, a failure calls
 * handleFailure, and isLoading is reset afterwards. submitUpdate writes the same additionalInfo
 * field, so an observer sees whichever call finished last.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.AdditionalInfoResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.submitApplication(
    city: String,
    country: String,
    suburb: String,
    street: String,
    street1: String,
    street2: String,
    street3: String,
    street4: String,
    street5: String,
    street6: String,
    street7: String,
    street8: String,
    street9: String,
    street10: String,
    fullAddressLine1: String,
    fullAddressLine2: String,
    fullAddressLine3: String,
    fullAddressLine4: String,
    postalCode: String,
    stateCode: String,
    fullAddressPostalCode: String,
    fullAddressAreaName: String,
    fullAddressSuburb: String,
    fullAddressCity: String,
    fullAddressStateCode: String,
    fullAddressCountry: String,
    addressTypeCode: String,
) {
    // Unlike the other loaders, this result is matched without a cast to Result<*>, so its
    // declared type must already permit the Success and Failed checks. All arguments are Strings
    // in declaration order, which the compiler cannot verify.
    bulkSubmitter.submitBulk(
        city,
        country,
        suburb,
        street,
        street1,
        street2,
        street3,
        street4,
        street5,
        street6,
        street7,
        street8,
        street9,
        street10,
        fullAddressLine1,
        fullAddressLine2,
        fullAddressLine3,
        fullAddressLine4,
        postalCode,
        stateCode,
        fullAddressPostalCode,
        fullAddressAreaName,
        fullAddressSuburb,
        fullAddressCity,
        fullAddressStateCode,
        fullAddressCountry,
        addressTypeCode,
    ).let { result ->
        when (result) {
            is Result.Success -> additionalInfo.value = Event(result.data as AdditionalInfoResponse)
            is Result.Failed -> handleFailure(result)
        }
    }
    isLoading.value = false
}
