package app.remote6

import StringLookup.StringTable
import app.di.ApiServiceHolder
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.OACRegisteredData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Confirms a registered applicant's details (the workflow's fetchRegisteredInitialInfo); the body
 * has the fields of RegistrationRequest, which the same screen sends with the same arguments.
 */
class CreateRequester(private val service: ApiServiceHolder) {
    suspend operator fun invoke(referenceNumber: String?, mobileNumber: String?, accountType: Int, branchCode: Int,
                                firstName: String?, middleName: String?, lastName: String?,
                                birthDate: String?, email: String?, deviceId: String?): Result<OACRegisteredData> {
        val formData = buildFormData<String?>(StringTable.get(24879), referenceNumber, StringTable.get(24880), mobileNumber)
        formData.addInt(accountType, StringTable.get(24881))
        formData.addInt(branchCode, StringTable.get(24882))
        formData.addString(StringTable.get(24883), firstName)
        formData.addString(StringTable.get(24884), middleName)
        formData.addString(StringTable.get(24885), lastName)
        formData.addString(StringTable.get(24886), birthDate)
        formData.addString(StringTable.get(24887), email)
        formData.addString(StringTable.get(24888), deviceId)
        return when (val result = service.repository.fetchRegisteredInitialInfo(formData)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
