/*
 * Checks a PIN, a reference number and an MFA type, then sends them through
 * api.delegate.fetchCardlessWithdrawalMfa. The wrapper's Result is passed on as the same kind
 * through getSuccessResult or getFailedResult.
 */
package app.mfa4

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.MFACardlessWithdrawal
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringTable
import wrapper.Wrapper

class MfaPinRequest(private val api: Wrapper) {

    suspend fun submitPinAuth(pin: String, refNo: String, mfaType: String): Result<MFACardlessWithdrawal> = when {
        // refNo is checked before pin, so a call with both blank reports the refNo message and no
        // params are built.
        StringUtils.isNullOrBlank(refNo) -> Result.Failed(StringTable.lookup(28012))
        StringUtils.isNullOrBlank(pin) -> Result.Failed(StringTable.lookup(28013))
        // This check runs only on a non-blank pin.
        StringUtils.containsLetter(pin) -> Result.Failed(StringTable.lookup(28014))
        StringUtils.isNullOrBlank(mfaType) -> Result.Failed(StringTable.lookup(28015))
        else -> {
            val params = QueryParams.ofPairs(StringTable.lookup(28016), pin, StringTable.lookup(28017), refNo)
            params.put(StringTable.lookup(28018), mfaType)
            when (val result = api.delegate.fetchCardlessWithdrawalMfa(params)) {
                is Result.Success -> result.getSuccessResult()
                is Result.Failed -> result.getFailedResult()
            }
        }
    }

}
