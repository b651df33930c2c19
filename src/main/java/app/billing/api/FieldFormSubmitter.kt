/*
 * Builds a five-field form from the caller's values, passes it to the repository's
 * initializeFundTransferPayee, and returns the resulting User or failure as a Result.
 */
package app.billing.api

import app.di.component.PayloadHolder
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class FieldFormSubmitter(private val holder: PayloadHolder) {

    suspend fun submitFieldForm(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String, fifthValue: String): Result<User> = run {
        // buildFormData starts the form with the first two values, and the remaining three are
        // appended after it with addParam, each under its own looked-up key.
        val formData = buildFormData(
            null,
            StringLookup.lookup(1588),
            firstValue,
            StringLookup.lookup(1589),
            secondValue
        )
        formData.addParam(StringLookup.lookup(1590), thirdValue)
        formData.addParam(StringLookup.lookup(1591), fourthValue)
        formData.addParam(StringLookup.lookup(1592), fifthValue)
        // All five params must be added before this call, because the form is sent exactly as it
        // was built.
        val result = holder.repository.initializeFundTransferPayee(formData)
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
