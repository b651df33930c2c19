/*
 * Validates a transfer's source, amount, source currency and recipient, then sends them with the
 * note to the settings source's checkActivationStatus call and rewraps the outcome. Each failed
 * check returns a Result.Failed whose validation map has one entry, keyed by the same string later
 * used as that field's parameter name and holding one message.
 */
package app.remote.api

import StringLookup.StringTable
import account.requests.QueryParams
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.SettingsHolder
import app.util.StringUtils

class TransferSubmitter(
    private val repository: SettingsHolder
) {
    suspend fun submitTransfer(source: String?, amount: String?, sourceCurrency: String?, recipient: String?, note: String?): Result<BraleFenCodeData> {
        // Checks run field by field in a fixed order and the first failure wins. With source
        // "12a", the letter check fails and amount is never looked at.
        if (StringUtils.isNullOrBlank(source)) {
            return Result.Failed(
                validation = hashMapOf(
                    StringTable.get(19284) to
                        listOf(StringTable.get(19283))
                )
            )
        }
        // Blank and letter-containing sources share one message, so the result does not tell the
        // two cases apart.
        if (StringUtils.containsLetter(source)) {
            return Result.Failed(
                validation = hashMapOf(
                    StringTable.get(19284) to
                        listOf(StringTable.get(19283))
                )
            )
        }
        // amount is only checked for blankness, so any non-blank text, such as "abc", passes.
        if (StringUtils.isNullOrBlank(amount)) {
            return Result.Failed(
                validation = hashMapOf(
                    StringTable.get(19285) to
                        listOf(StringTable.get(19286))
                )
            )
        }
        if (StringUtils.isNullOrBlank(sourceCurrency)) {
            return Result.Failed(
                validation = hashMapOf(
                    StringTable.get(19287) to
                        listOf(StringTable.get(19288))
                )
            )
        }
        // The currency may hold no digits, while source and recipient may hold no letters.
        if (StringUtils.containsDigit(sourceCurrency)) {
            return Result.Failed(
                validation = hashMapOf(
                    StringTable.get(19287) to
                        listOf(StringTable.get(19289))
                )
            )
        }
        if (StringUtils.isNullOrBlank(recipient)) {
            return Result.Failed(
                validation = hashMapOf(
                    StringTable.get(19290) to
                        listOf(StringTable.get(19291))
                )
            )
        }
        if (StringUtils.containsLetter(recipient)) {
            return Result.Failed(
                validation = hashMapOf(
                    StringTable.get(19290) to
                        listOf(StringTable.get(19292))
                )
            )
        }

        // note is never validated and is passed on unchecked, even when it is null or blank.
        val parameters = QueryParams.ofPairs(
            StringTable.get(19284), source,
            StringTable.get(19287), sourceCurrency
        ).apply {
            putString(StringTable.get(19285), amount)
            putString(StringTable.get(19290), recipient)
            putString(StringTable.get(19293), note)
        }

        return when (val result = repository.source.checkActivationStatus(parameters)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
