/*
 * Posts two values to the holder's api through fetchPayload and turns a successful payload into an
 * MFANonTransactional built from its type and message. The declared return type is Any, so callers
 * must cast the result.
 */
package app.billing.api

import repository.DashboardFragment
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.MFANonTransactional
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import strings.StringLookup

class MfaAuthRequester(private val holder: DashboardFragment) {

    suspend fun requestMfaAuth(firstValue: String, secondValue: String): Any = run {
        val formData = buildFormData(
            null,
            StringLookup.lookup(1786),
            firstValue,
            StringLookup.lookup(1787),
            secondValue
        )
        val result = holder.api.fetchPayload(formData)
        when (result) {
            is Result.Success -> {
                // A null type or message is replaced by this looked-up string, so
                // MFANonTransactional never receives null for either field.
                val emptyString = StringLookup.lookup(1788)
                val type = result.data.type ?: emptyString
                val msg = result.data.message ?: emptyString
                Result.Success(MFANonTransactional(type, msg))
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
