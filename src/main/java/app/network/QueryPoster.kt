/*
 * Checks user, store, browser, page, address, affiliate and token inputs, then builds an
 * ApiRequest from them. It sends the request through ApiRepository.getUserAccount and returns that
 * result unwrapped as a GenericUserData result. The checks run in a fixed order, and the first one
 * that fails returns its own Result.Failed before any request is built. Which page or field values
 * are sent depends on slotNumber2.
 */
package app.network

import request.ApiRequest
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.request.JsonUtils
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import org.json.JSONArray

class QueryPoster(
    val repositoryHolder: ValueHolder
) {

    suspend fun postQuery(
        userId: Int,
        storeId: Int,
        remoteAddress: String,
        browser: String,
        pageIdentifier: String,
        operator: String,
        isEnabled: Boolean,
        slotNumber2: Int,
        fieldType: String,
        field2: String,
        field3: String,
        affiliates: JSONArray,
        jwtToken: String
    ): Result<GenericUserData> {

        // The order decides the error: with userId 0 and a blank browser, the userId check wins
        // and the hhk.g_2.a(3755) failure comes back. operator, isEnabled, slotNumber2, fieldType,
        // field2 and field3 are never checked and may be blank.
        when {
            userId == 0 -> return Result.Failed(hhk.g_2.a(3755))
            userId < 0 -> return Result.Failed(hhk.g_2.a(3756))
            storeId == 0 -> return Result.Failed(hhk.g_2.a(3757))
            storeId < 0 -> return Result.Failed(hhk.g_2.a(3758))
            StringUtils.isNullOrEmptyOrBlank(browser) -> return Result.Failed(hhk.g_2.a(3759))
            StringUtils.containsNumbers(browser) -> return Result.Failed(hhk.g_2.a(3760))
            StringUtils.isNullOrEmptyOrBlank(pageIdentifier) -> return Result.Failed(hhk.g_2.a(3761))
            StringUtils.isNullOrEmptyOrBlank(remoteAddress) -> return Result.Failed(hhk.g_2.a(3762))
            JsonUtils.isEmptyArray(affiliates, hhk.g_2.a(3763)) -> return Result.Failed(hhk.g_2.a(3764))
            StringUtils.isNullOrEmptyOrBlank(jwtToken) -> return Result.Failed(hhk.g_2.a(3765))
            else -> {
                val request = ApiRequest()
                    .apply {
                        // setIntParam takes the value first and the key second, the reverse of
                        // setParam and setBooleanParam.
                        setIntParam(userId, hhk.g_2.a(3766))
                        setIntParam(storeId, hhk.g_2.a(3767))
                        setParam(hhk.g_2.a(3768), remoteAddress)
                        setParam(hhk.g_2.a(3769), browser)
                        setParam(hhk.g_2.a(3770), operator)
                        setBooleanParam(hhk.g_2.a(3771), isEnabled)
                        setIntParam(slotNumber2, hhk.g_2.a(3772))
                        val affiliatesString = affiliates.toString()
                        // Removes the substring from hhk.g_2.a(3773) from the array's JSON text,
                        // then the one from hhk.g_2.a(3774), and sends what remains as a plain
                        // string parameter.
                        val cleanedAffiliates = StringUtils.remove(StringUtils.remove(affiliatesString, hhk.g_2.a(3773)), hhk.g_2.a(3774))
                        setParam(hhk.g_2.a(3775), cleanedAffiliates)
                        setParam(hhk.g_2.a(3776), jwtToken)

                        // Slot 1 sends fieldType, field2 and field3 in place of pageIdentifier.
                        // Any other value, including 0 or a negative, sends only pageIdentifier.
                        // So pageIdentifier is still required above for slot 1, where it is not
                        // sent.
                        if (slotNumber2 == 1) {
                            setParam(hhk.g_2.a(3777), fieldType)
                            setParam(hhk.g_2.a(3778), field2)
                            setParam(hhk.g_2.a(3779), field3)
                        } else {
                            setParam(hhk.g_2.a(3780), pageIdentifier)
                        }
                    }

                val apiRepository = repositoryHolder.value as ApiRepository
                val responseString = apiRepository.getUserAccount(request)

                return when (responseString) {
                    is Result.Success -> {
                        responseString.getSuccessResult()
                    }
                    is Result.Failed -> {
                        responseString.getFailedResult()
                    }
                }
            }
        }
    }
}
