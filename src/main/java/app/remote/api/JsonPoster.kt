/*
 * Validates a table name, a data value and a JSON array, then turns the array into text, removes
 * two substrings from it and sends it with a boolean flag through
 * client.source.submitConfirmation. The first two checks return a Result.Failed with a
 * single-entry field map. The JSON check returns one built from a message alone.
 */
package app.remote.api

import account.requests.QueryParams
import app.util.StringUtils
import collections.ListUtils
import collections.MapBuilder2
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.helpers.JsonArrayUtils
import org.json.JSONArray
import settings.SettingsHolder

class JsonPoster(private val client: SettingsHolder) {

    suspend fun postJson(
        tableName: String?,
        dataToSave: String?,
        jsonData: JSONArray?,
        saveImmediate: Boolean,
    ): Result<Unit> {

        // The key is kept in a local because both the failure map and the request use it.
        val tableNameKey = hhk.g_2.a(17058)

        if (StringUtils.isNullOrBlank(tableName)) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        tableNameKey to ListUtils.errorList(
                            hhk.g_2.a(17059)
                        )
                    )
                )
            )
        }

        // This local is the key for dataToSave, used both for its error entry and as its request
        // key.
        val dataTypeToStore = hhk.g_2.a(17060)

        if (StringUtils.isNullOrBlank(dataToSave)) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        dataTypeToStore to ListUtils.errorList(
                            hhk.g_2.a(17061)
                        )
                    )
                )
            )
        }

        val dataToValue = hhk.g_2.a(17062)

        // Unlike the checks above, this failure has no field map, and the check is also handed the
        // dataToValue argument.
        if (JsonArrayUtils.isNullOrEmpty(jsonData, dataToValue)) {
            return Result.Failed(
                hhk.g_2.a(17063)
            )
        }

        val data = QueryParams.ofPairs(
            tableNameKey, tableName,
            dataTypeToStore, dataToSave,
        )
        // JSONArray.toString gives compact JSON text, and the two removals below act on that text,
        // the second on the output of the first.
        val jsonArrayString = jsonData.toString()
        val partlyStripped = StringUtils.removeSubstring(
            jsonArrayString, hhk.g_2.a(17064)
        )
        val strippedJson = StringUtils.removeSubstring(
            partlyStripped, hhk.g_2.a(17065)
        )

        data.put(
            hhk.g_2.a(17066), strippedJson
        )

        // saveImmediate is added through putBoolean rather than put.
        data.putBoolean(
            hhk.g_2.a(17067),
            saveImmediate
        )

        val result = client.source.submitConfirmation(data)

        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
