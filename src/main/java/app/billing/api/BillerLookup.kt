/*
 * Loads favorites for one biller id through the holder's repository and rejects a null or blank id
 * first, so both outcomes come back as a Result.
 */
package app.billing.api

import app.di.component.PayloadHolder
import com.garvanix.android.models.FavoriteData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup
import app.util.StringUtils

class BillerLookup(private val holder: PayloadHolder) {

    suspend fun fetchBillerDetails(billerId: String): Result<List<FavoriteData>> = run {
        if (StringUtils.isNullOrBlank(billerId)) {
            // Because run is inline, this return exits fetchBillerDetails itself, so an id such as
            // " " never reaches the repository.
            return Result.Failed(StringLookup.lookup(1546))
        }
        val result = holder.repository.getFavoritesDvc(billerId)
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
