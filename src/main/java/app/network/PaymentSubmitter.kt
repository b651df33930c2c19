package app.network

import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.helpers.JsonArrayUtils
import app.logging.RequestLogger
import request.ApiRequest
import strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import org.json.JSONArray

/**
 * The PESONet transfer without MFA. It takes the same ten values as MfaRefNoRepository.requestRefNo,
 * the MFA request of the same transfer, checks them in the same order and sends them under the same
 * hidden keys; only the reply differs: the transfer's data instead of a reference number.
 */
class PaymentSubmitter(val api: ValueHolder) {

    suspend fun submit(sourceId: Int, accountName: String, accountNumber: String, transferType: String, amount: String, date: String, purpose: String, bankCode: String, deviceInfo: JSONArray?, token: String): Result<GenericUserData> {
        // The first failing check returns its message; zero and negative ids get separate ones.
        if (sourceId == 0) {
            return Result.Failed(StringTable.lookup(27975))
        }
        if (sourceId < 0) {
            return Result.Failed(StringTable.lookup(27976))
        }
        if (StringUtils.isNullOrBlank(accountName)) {
            return Result.Failed(StringTable.lookup(27977))
        }
        if (StringUtils.isNullOrBlank(accountNumber)) {
            return Result.Failed(StringTable.lookup(27978))
        }
        if (StringUtils.isNullOrBlank(amount)) {
            return Result.Failed(StringTable.lookup(27979))
        }
        if (StringUtils.containsLetter(amount)) {
            return Result.Failed(StringTable.lookup(27980))
        }
        if (StringUtils.isNullOrBlank(date)) {
            return Result.Failed(StringTable.lookup(27981))
        }
        if (StringUtils.isNullOrBlank(bankCode)) {
            return Result.Failed(StringTable.lookup(27982))
        }
        if (StringUtils.containsLetter(bankCode)) {
            return Result.Failed(StringTable.lookup(27983))
        }
        if (StringUtils.isNullOrBlank(transferType)) {
            return Result.Failed(StringTable.lookup(27984))
        }
        if (JsonArrayUtils.containsKey(deviceInfo, StringTable.lookup(27985))) {
            return Result.Failed(StringTable.lookup(27986))
        }
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(StringTable.lookup(27987))
        }
        val req = ApiRequest()
        RequestLogger.setRequestInfo(sourceId, req, StringTable.lookup(27988), StringTable.lookup(27989), accountName)
        req.addParam(StringTable.lookup(27990), accountNumber)
        req.addParam(StringTable.lookup(27991), transferType)
        req.addParam(StringTable.lookup(27992), amount)
        req.addParam(StringTable.lookup(27993), date)
        // purpose has no check above and is sent as given.
        req.addParam(StringTable.lookup(27994), purpose)
        req.addParam(StringTable.lookup(27995), bankCode)
        // Two substrings are stripped from the serialized array before it is added as a string.
        val paramJson = StringUtils.removeSubstring(
            StringUtils.removeSubstring(deviceInfo.toString(), StringTable.lookup(27996)),
            StringTable.lookup(27997)
        )
        req.addParam(StringTable.lookup(27998), paramJson)
        req.addParam(StringTable.lookup(27999), token)
        return when (val result = (api.value as ApiRepository).getUserProfile(req)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
