/*
 * Builds a four-field form from the caller's values, passes it to the repository's
 * initializeSavedBiller, and returns the resulting User or failure as a Result.
 */
package app.billing.api

import app.di.component.PayloadHolder
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class FormSubmitter(private val holder: PayloadHolder) {

    suspend fun submitForm(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String): Result<User> = run {
        val formData = buildFormData(
            null,
            StringLookup.lookup(1565),
            firstValue,
            StringLookup.lookup(1566),
            secondValue
        )
        // The third and fourth values are appended to the form that buildFormData started with the
        // first two, so the request carries all four values.
        formData.addParam(StringLookup.lookup(1567), thirdValue)
        formData.addParam(StringLookup.lookup(1568), fourthValue)
        val result = holder.repository.initializeSavedBiller(formData)
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
