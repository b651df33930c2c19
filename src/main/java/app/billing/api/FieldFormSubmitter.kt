package app.billing.api

import repository.DashboardFragment
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class FieldFormSubmitter(private val holder: DashboardFragment) {

    suspend fun submitFieldForm(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String, fifthValue: String): Any = run {
        // Two pairs are built here and three more are appended, giving five fields in this order.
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
        // The shape of the result depends on getSuccessResult and getFailedResult, so callers
        // receive Any.
        val result = holder.api.register(formData)
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
