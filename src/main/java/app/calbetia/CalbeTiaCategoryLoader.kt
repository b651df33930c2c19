/*
 * Fetches deposits from the repository held by the ObjectHolder and groups them into categories
 * keyed by each deposit type's short name, upper-cased. A failed fetch is passed through as a
 * failed result and nothing is grouped.
 */
package app.calbetia

import app.calbetia.data.CalbeTiaRepository
import app.holder2.ObjectHolder
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.CalbeTiaCategoryData
import com.garvanix.android.models.getFailedResult

class CalbeTiaCategoryLoader(
    private val service: ObjectHolder,
) {
    suspend fun loadCategories(): Result<List<CalbeTiaCategoryData>> =
        when (val result = (service.value as CalbeTiaRepository).fetchDeposits()) {
            is Result.Success -> {
                // groupBy keeps keys in the order they are first seen and keeps each group's
                // deposits in their original order. An empty deposit list yields an empty but
                // successful result.
                val categories = result.data
                    .groupBy { it.type.shortName }
                    .map { (type, typeDeposits) ->
                        CalbeTiaCategoryData(
                            StringUtils.toUpperCase(type),
                            typeDeposits,
                        )
                    }
                Result.Success(categories)
            }
            is Result.Failed -> result.getFailedResult()
        }
}
