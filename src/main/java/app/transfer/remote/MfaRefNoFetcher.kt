/*
 * Sends an owner account and a card number as a two-field form to the wrapped service's MFA call.
 * Only the reference number is returned from its answer.
 */
package app.transfer.remote

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import wrapper.Wrapper
import app.transfer.remote.CheckbookHashKt as FormDataBuilder

class MfaRefNoFetcher(
    val api: Wrapper
) {
    suspend fun fetchRefNo(ownerAccount: String?, cardNo: String?): Result<String?> {
        val formData = FormDataBuilder.buildFormData(
            StringLookup.StringTable.get(30029), ownerAccount,
            StringLookup.StringTable.get(30030), cardNo
        )

        // On success the MFA data is narrowed to its refNo, which may itself be null.
        return when (val result = api.delegate.fetchMfaDataK(formData)) {
            is Result.Success -> Result.Success(result.data.refNo)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
