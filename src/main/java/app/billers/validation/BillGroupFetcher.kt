/*
 * Loads biller categories from the service with one fixed query parameter set to 0. On success it
 * wraps each returned entry in a BillGroup; a failed call is handed to getFailedResult.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.BillCategory
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import StringLookup.StringTable

class BillGroupFetcher(private val api: ServiceHolder) {

    suspend fun fetchBillGroups(): Result<List<BillGroup>> {
        val queryParams = mapOf(StringTable.get(4148) to 0)

        return when (val result = api.service.getBillerCategories(queryParams)) {
            is Result.Success -> {
                val iconsAndCategories = ArrayList<String?>()
                for (group in result.data) {
                    iconsAndCategories.add(group.icon)
                    iconsAndCategories.add(group.category)
                }
                val groups = ArrayList<BillGroup>()
                // Ids come from list position, not from the entry: for three entries the ids are
                // 0, 1 and 2 in server order. The two middle BillCategory strings are the same
                // fixed table values for every group.
                result.data.forEachIndexed { index, group ->
                    groups.add(BillGroup(BillCategory(index, group.category,
                            StringTable.get(4149),
                            StringTable.get(4150),
                            group.icon),
                            group.billers))
                }
                Result.Success(groups)
            }
            is Result.Failed -> getFailedResult(result)
        }
    }

}
