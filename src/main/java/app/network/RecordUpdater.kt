/*
 * Checks user, page, record, source, affiliate and token inputs, then builds an ApiRequest and
 * sends it through ApiRepository.getUserSummary. It returns that result unwrapped as a
 * GenericUserData result. It has the same shape as the submit path in RecordSubmitter, but sends
 * isEnabled and has no details, referral or membership fields. The first failing check returns its
 * own Result.Failed, and no request is made.
 */
package app.network

import request.ApiRequest
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.request.JsonUtils
import app.logging.RequestLogger as RequestUtils
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import org.json.JSONArray

class RecordUpdater(
    val repositoryHolder: ValueHolder
) {

    suspend fun updateRecord(
        userId: Int,
        remoteAddress: String,
        browser: String,
        dataSource: String,
        pageIdentifier: String,
        recordId: String,
        operator: String,
        isEnabled: Boolean,
        slotNumber: Int,
        bannerUrl: String,
        windowUrl: String,
        infoText: String,
        affiliates: JSONArray,
        jwtToken: String
    ): Result<GenericUserData> {

        // Checks run in order, so for userId -1 with every other field blank, only the
        // hhk.g_2.a(3604) failure comes back. operator, isEnabled, slotNumber, bannerUrl,
        // windowUrl and infoText are not checked and may be blank.
        when {
            userId == 0 -> return Result.Failed(hhk.g_2.a(3603))
            userId < 0 -> return Result.Failed(hhk.g_2.a(3604))
            StringUtils.isNullOrEmptyOrBlank(remoteAddress) -> return Result.Failed(hhk.g_2.a(3605))
            StringUtils.isNullOrEmptyOrBlank(browser) -> return Result.Failed(hhk.g_2.a(3606))
            StringUtils.isNullOrEmptyOrBlank(pageIdentifier) -> return Result.Failed(hhk.g_2.a(3607))
            // A pageIdentifier that passes the blank check is still rejected when
            // StringUtils.containsNumbers flags it.
            StringUtils.containsNumbers(pageIdentifier) -> return Result.Failed(hhk.g_2.a(3608))
            StringUtils.isNullOrEmptyOrBlank(recordId) -> return Result.Failed(hhk.g_2.a(3609))
            StringUtils.isNullOrEmptyOrBlank(dataSource) -> return Result.Failed(hhk.g_2.a(3610))
            JsonUtils.isEmptyArray(affiliates, hhk.g_2.a(3611)) -> return Result.Failed(hhk.g_2.a(3612))
            StringUtils.isNullOrEmptyOrBlank(jwtToken) -> return Result.Failed(hhk.g_2.a(3613))
            else -> {
                val request = ApiRequest()
                    .apply {
                        // Passes the request being built, as this, to RequestUtils
                        // (app.logging.RequestLogger) together with userId, remoteAddress and two
                        // keys; that call decides what is written.
                        RequestUtils.putIntAndString(userId, this, hhk.g_2.a(3614), hhk.g_2.a(3615), remoteAddress)
                        // Each let here forwards the value straight to setParam, so these four
                        // parameters are always written.
                        browser.let {
                            setParam(hhk.g_2.a(3616), it)
                        }
                        dataSource.let {
                            setParam(hhk.g_2.a(3617), it)
                        }
                        pageIdentifier.let {
                            setParam(hhk.g_2.a(3618), it)
                        }
                        operator.let {
                            setParam(hhk.g_2.a(3619), it)
                        }
                        setBooleanParam(hhk.g_2.a(3620), isEnabled)
                        // setIntParam takes the value before the key, the reverse of setParam.
                        setIntParam(slotNumber, hhk.g_2.a(3621))
                        val affiliatesString = affiliates.toString()
                        // Strips the substring from hhk.g_2.a(3622), then the one from
                        // hhk.g_2.a(3623), from the array's JSON text before sending it.
                        val cleanedAffiliates = StringUtils.remove(StringUtils.remove(affiliatesString, hhk.g_2.a(3622)), hhk.g_2.a(3623))
                        setParam(hhk.g_2.a(3624), cleanedAffiliates)
                        setParam(hhk.g_2.a(3625), jwtToken)
                        // Only slotNumber 1 sends the three display strings. Every other value,
                        // including 0, sends recordId instead.
                        if (slotNumber == 1) {
                            bannerUrl.let {
                                setParam(hhk.g_2.a(3626), it)
                            }
                            windowUrl.let {
                                setParam(hhk.g_2.a(3627), it)
                            }
                            infoText.let {
                                setParam(hhk.g_2.a(3628), it)
                            }
                        } else {
                            recordId.let {
                                setParam(hhk.g_2.a(3629), it)
                            }
                        }
                    }

                val apiRepository = repositoryHolder.value as ApiRepository
                val responseString = apiRepository.getUserSummary(request)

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
