/*
 * Checks six text fields in order and fails on the first null or blank one, each with its own
 * table message. Only when all six are present does it build one parameter set, send it to
 * generateQrData, and map the outcome by Result type.
 */
package app.remote.service

import StringLookup.StringTable
import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import account.requests.QueryParams
import app.util.StringUtils

class FormRepository(private val service: ObveTraHolder) {
    suspend fun submitForm(
            first: String?,
            second: String?,
            third: String?,
            fourth: String?,
            fifth: String?,
            sixth: String?
    ) = when {
        // For example, if second and fifth are both blank, only the second field's message comes
        // back.
        StringUtils.isNullOrBlank(first) -> Result.Failed(StringTable.lookup(35708))
        StringUtils.isNullOrBlank(second) -> Result.Failed(StringTable.lookup(35709))
        StringUtils.isNullOrBlank(third) -> Result.Failed(StringTable.lookup(35710))
        StringUtils.isNullOrBlank(fourth) -> Result.Failed(StringTable.lookup(35711))
        StringUtils.isNullOrBlank(fifth) -> Result.Failed(StringTable.lookup(35712))
        StringUtils.isNullOrBlank(sixth) -> Result.Failed(StringTable.lookup(35713))
        else -> {
            // The first two pairs are set when the parameter set is created, and the other four
            // are added with put, so all six fields end up under separate keys.
            val params = QueryParams.ofPairs(
                    StringTable.lookup(35714), first,
                    StringTable.lookup(35715), second
            )
            params.put(StringTable.lookup(35716), third)
            params.put(StringTable.lookup(35717), fourth)
            params.put(StringTable.lookup(35718), fifth)
            params.put(StringTable.lookup(35719), sixth)

            (service.repository as ObveTraRepository).generateQrData(params).run {
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}
