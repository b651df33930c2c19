/*
 * Sends a full personal profile through profileUpdater.sendUpdate in one call: names, date of
 * birth, contact details, address, identity numbers, local ID document and employment fields. It
 * then posts an AdditionalInfoResponse on additionalInfo, or routes the failure to handleFailure,
 * and clears isLoading after either outcome. Every value is a constructor property, so each
 * instance always sends one fixed payload, and changed input needs a new instance.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.AdditionalInfoResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * dob is the only Int field. Every other value, including the two subscription flags, is passed as
 * a String.
 */
class SubmitFormLambda(
    private val viewModel: OnboardingViewModel,
    private val sessionToken: String,
    private val outletCode: String,
    private val deviceId: String,
    private val firstName: String,
    private val middleName: String,
    private val lastName: String,
    private val mothersName: String,
    private val dob: Int,
    private val gender: String,
    private val email: String,
    private val phone: String,
    private val state: String,
    private val lga: String,
    private val country: String,
    private val address: String,
    private val fxa: String,
    private val nin: String,
    private val bvn: String,
    private val localIdNo: String,
    private val localIdNoType: String,
    private val localIdIssuanceDate: String,
    private val localIdExpiryDate: String,
    private val localIdTypeId: String,
    private val occupation: String,
    private val employer: String,
    private val employerAddress: String,
    private val source: String,
    private val isEmailSubscribed: String,
    private val isPhoneSubscribed: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments go in constructor order, which must match the parameter order of sendUpdate.
        // Because nearly all of them are Strings, swapping two still compiles and silently sends
        // each value under the wrong field.
        when (val result = viewModel.profileUpdater.sendUpdate(
            sessionToken,
            outletCode,
            deviceId,
            firstName,
            middleName,
            lastName,
            mothersName,
            dob,
            gender,
            email,
            phone,
            state,
            lga,
            country,
            address,
            fxa,
            nin,
            bvn,
            localIdNo,
            localIdNoType,
            localIdIssuanceDate,
            localIdExpiryDate,
            localIdTypeId,
            occupation,
            employer,
            employerAddress,
            source,
            isEmailSubscribed,
            isPhoneSubscribed
        ) as Result<*>) {
            is Result.Success -> {
                viewModel.additionalInfo.value = Event(result.data as AdditionalInfoResponse)
                println("${hhk.g_2.a(34347)}${result.data}")
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
                println("${hhk.g_2.a(34348)}$result")
            }
        }
        viewModel.isLoading.value = false
    }
}
