/*
 * Checks five string arguments in a fixed order and, once they pass, packs them into a QueryParams
 * request sent through client.source.requestActivationCode. Validation stops at the first failing
 * field and returns a Result.Failed whose map has one entry. That entry is keyed by the same
 * hhk.g_2.a argument later used as that field's request key, so a caller can match the error to
 * the input. The remote result is turned back into Result<BraleFenCodeData> according to whether
 * it succeeded or failed.
 */
package app.remote.api

import account.requests.QueryParams
import app.util.StringUtils
import collections.ListUtils
import collections.MapBuilder2
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.SettingsHolder

class FormFieldsPoster(private val client: SettingsHolder) {

    /**
     * Every check runs before the remote call, so rejected input never reaches client.source;
     * dataToStore is not checked at all and is put into the request as passed.
     */
    suspend fun postFormFields(
        tableName: String?,
        rowId: String?,
        dataTypeIndex: String?,
        dataIndex: String?,
        dataToStore: String?
    ): Result<BraleFenCodeData> {

        // The blank check on tableName comes first, so the containsLetter check below only ever
        // sees values that passed it.
        if (StringUtils.isNullOrBlank(tableName)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16825) to ListUtils.errorList(
                            hhk.g_2.a(16826)
                        )
                    )
                )
            )
        }

        // This uses the same key as the blank check but a different message argument, so the two
        // ways tableName can fail stay apart for the caller.
        if (StringUtils.containsLetter(tableName)) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16825) to ListUtils.errorList(
                            hhk.g_2.a(16827)
                        )
                    )
                )
            )
        }

        // rowId gets only the blank check, with no containsLetter check after it.
        if (StringUtils.isNullOrBlank(rowId)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16828) to ListUtils.errorList(
                            hhk.g_2.a(16829)
                        )
                    )
                )
            )
        }

        // dataTypeIndex follows the same two-step pattern as tableName: first a blank check, then
        // a letter check, both under one key.
        if (StringUtils.isNullOrBlank(dataTypeIndex)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16830) to ListUtils.errorList(
                            hhk.g_2.a(16831)
                        )
                    )
                )
            )
        }

        if (StringUtils.containsLetter(dataTypeIndex)) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16830) to ListUtils.errorList(
                            hhk.g_2.a(16832)
                        )
                    )
                )
            )
        }

        if (StringUtils.isNullOrBlank(dataIndex)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16833) to ListUtils.errorList(
                            hhk.g_2.a(16834)
                        )
                    )
                )
            )
        }

        // This is the last check; past it, tableName, rowId, dataTypeIndex and dataIndex have each
        // passed every check written for them.
        if (StringUtils.containsLetter(dataIndex)) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16833) to ListUtils.errorList(
                            hhk.g_2.a(16835)
                        )
                    )
                )
            )
        }

        // tableName and rowId seed the params, and the remaining three values are added with put
        // under their own keys.
        val data = QueryParams.ofPairs(
            hhk.g_2.a(16825), tableName,
            hhk.g_2.a(16828), rowId,
        )

        data.put(
            hhk.g_2.a(16830),
            dataTypeIndex
        )
        data.put(
            hhk.g_2.a(16833),
            dataIndex
        )
        data.put(
            hhk.g_2.a(16836),
            dataToStore
        )

        // The request goes through the source of the SettingsHolder given to the constructor.
        val result = client.source.requestActivationCode(data)

        // The when covers Success and Failed, and each branch converts the remote result to this
        // method's return type.
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
