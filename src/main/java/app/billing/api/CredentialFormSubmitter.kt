/*
 * Sends two caller-supplied values for one user id through the holder's api as form data, each
 * under a looked-up field name, and returns the updated user data as a Result.
 */
package app.billing.api

import repository.DashboardFragment
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class CredentialFormSubmitter(private val holder: DashboardFragment) {

    suspend fun submitCredentialForm(userId: String, firstValue: String, secondValue: String): Result<GenericUserData> = run {
        // Each value is placed directly after the looked-up key it is sent under.
        val formData = buildFormData(
            null,
            StringLookup.lookup(1811),
            firstValue,
            StringLookup.lookup(1812),
            secondValue
        )
        val result = holder.api.updateUserData(userId, formData)
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
