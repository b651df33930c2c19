package app.billing.api

import repository.DashboardFragment
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class FormSubmitter(private val holder: DashboardFragment) {

    suspend fun submitForm(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String): Any = run {
        // The first two key/value pairs go through buildFormData and the last two are appended, so
        // the form holds four fields in this order.
        val formData = buildFormData(
            null,
            StringLookup.lookup(1565),
            firstValue,
            StringLookup.lookup(1566),
            secondValue
        )
        formData.addParam(StringLookup.lookup(1567), thirdValue)
        formData.addParam(StringLookup.lookup(1568), fourthValue)
        val result = holder.api.login(formData)
        // Both branches are unwrapped, so callers receive Any and must check the type.
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
