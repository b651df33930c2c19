/*
 * Validates four arguments and sends them as a QueryParams request through
 * client.source.resendActivationCode, returning the converted Result<BraleFenCodeData>. tableName
 * gets a blank check and a letter check, rowId and dataTypeToStore get only a blank check, and
 * dataToStore gets none. The first failing check returns a Result.Failed holding a single-entry
 * map, keyed by the same argument later used for that field in the request.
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

class FormPoster(private val client: SettingsHolder) {

    suspend fun postForm(
        tableName: String?,
        rowId: String?,
        dataTypeToStore: String?,
        dataToStore: String?
    ): Result<BraleFenCodeData> {

        if (StringUtils.isNullOrBlank(tableName)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16854) to ListUtils.errorList(
                            hhk.g_2.a(16853)
                        )
                    )
                )
            )
        }

        // This failure reuses the key and message arguments of the blank check above, so a caller
        // gets the same error in both cases.
        if (StringUtils.containsLetter(tableName)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16854) to ListUtils.errorList(
                            hhk.g_2.a(16853)
                        )
                    )
                )
            )
        }

        if (StringUtils.isNullOrBlank(rowId)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16855) to ListUtils.errorList(
                            hhk.g_2.a(16856)
                        )
                    )
                )
            )
        }

        // This is the last check; past it, tableName, rowId and dataTypeToStore are known to pass
        // it, while dataToStore may still be anything.
        if (StringUtils.isNullOrBlank(dataTypeToStore)
        ) {
            return Result.Failed(
                "",
                MapBuilder2.pairsToMap(
                    pairs = arrayOf(
                        hhk.g_2.a(16857) to ListUtils.errorList(
                            hhk.g_2.a(16858)
                        )
                    )
                )
            )
        }

        // The params are built only after all checks pass, and each field goes under the key used
        // for it in the failure maps.
        val data = QueryParams.ofPairs(
            hhk.g_2.a(16854), tableName,
            hhk.g_2.a(16855), rowId,
        )

        data.put(
            hhk.g_2.a(16857),
            dataTypeToStore
        )

        data.put(
            hhk.g_2.a(16859),
            dataToStore
        )

        // The request goes through the source of the SettingsHolder given to the constructor.
        val result = client.source.resendActivationCode(data)

        // Success and Failed are each converted to Result<BraleFenCodeData>.
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
