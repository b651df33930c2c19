package app.remote7

import app.di.component.MpsHolder
import strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class CodeLookup(val api: MpsHolder) {
    suspend fun lookupCode(code: String): Any? {
        // Uses isBlank, not isEmpty, so a whitespace-only code fails this check and never reaches
        // lookupCode.
        if (code.isBlank()) {
            return Result.Failed(StringTable.get(33059))
        }
        return when (val result = api.repository.fetchUserDataByToken(code)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
