/*
 * Checks user, page, record, details, referral, source, affiliate and token inputs, then builds an
 * ApiRequest and sends it through ApiRepository.getUserLimits. It returns that result unwrapped as
 * a GenericUserData result. The first failing check returns its own Result.Failed, and nothing is
 * sent. slotNumber chooses between sending three display strings and sending recordId.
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

class RecordSubmitter(
    val repositoryHolder: ValueHolder
) {

    suspend fun submitRecord(
        userId: Int,
        remoteAddress: String,
        browser: String,
        dataSource: String,
        pageIdentifier: String,
        recordId: String,
        operator: String,
        details: String,
        circleMembership: Boolean,
        referralToken: String,
        slotNumber: Int,
        bannerUrl: String,
        windowUrl: String,
        infoText: String,
        affiliates: JSONArray,
        jwtToken: String
    ): Result<GenericUserData> {

        // Checks run top to bottom, so a valid userId with a blank remoteAddress yields the
        // hhk.g_2.a(3537) failure even when every later field is also bad. operator,
        // circleMembership, slotNumber, bannerUrl, windowUrl and infoText are not checked.
        when {
            userId == 0 -> return Result.Failed(hhk.g_2.a(3535))
            userId < 0 -> return Result.Failed(hhk.g_2.a(3536))
            StringUtils.isNullOrEmptyOrBlank(remoteAddress) -> return Result.Failed(hhk.g_2.a(3537))
            StringUtils.isNullOrEmptyOrBlank(browser) -> return Result.Failed(hhk.g_2.a(3538))
            StringUtils.isNullOrEmptyOrBlank(pageIdentifier) -> return Result.Failed(hhk.g_2.a(3539))
            // pageIdentifier and referralToken are rejected when StringUtils.containsNumbers flags
            // them. details is instead rejected when containsLetters flags it, so it is held to a
            // different content rule.
            StringUtils.containsNumbers(pageIdentifier) -> return Result.Failed(hhk.g_2.a(3540))
            StringUtils.isNullOrEmptyOrBlank(recordId) -> return Result.Failed(hhk.g_2.a(3541))
            StringUtils.isNullOrEmptyOrBlank(details) -> return Result.Failed(hhk.g_2.a(3542))
            StringUtils.containsLetters(details) -> return Result.Failed(hhk.g_2.a(3543))
            StringUtils.isNullOrEmptyOrBlank(referralToken) -> return Result.Failed(hhk.g_2.a(3544))
            StringUtils.containsNumbers(referralToken) -> return Result.Failed(hhk.g_2.a(3545))
            StringUtils.isNullOrEmptyOrBlank(dataSource) -> return Result.Failed(hhk.g_2.a(3546))
            JsonUtils.isEmptyArray(affiliates, hhk.g_2.a(3547)) -> return Result.Failed(hhk.g_2.a(3548))
            StringUtils.isNullOrEmptyOrBlank(jwtToken) -> return Result.Failed(hhk.g_2.a(3549))
            else -> {
                val request = ApiRequest()
                    .apply {
                        // Hands the request under construction, as this, to RequestUtils together
                        // with userId, remoteAddress and two keys. RequestUtils is an alias for
                        // app.logging.RequestLogger, and what gets written is decided there.
                        RequestUtils.putIntAndString(userId, this, hhk.g_2.a(3550), hhk.g_2.a(3551), remoteAddress)
                        // These parameters are typed as non-null String, so each ?.let block here
                        // always runs and writes its value.
                        browser?.let {
                            setParam(hhk.g_2.a(3552), it)
                        }
                        dataSource?.let {
                            setParam(hhk.g_2.a(3553), it)
                        }
                        pageIdentifier?.let {
                            setParam(hhk.g_2.a(3554), it)
                        }
                        operator?.let {
                            setParam(hhk.g_2.a(3555), it)
                        }
                        details?.let {
                            setParam(hhk.g_2.a(3556), it)
                        }
                        setBooleanParam(hhk.g_2.a(3557), circleMembership)
                        referralToken?.let {
                            setParam(hhk.g_2.a(3558), it)
                        }
                        // setIntParam takes the value before the key, unlike setParam and
                        // setBooleanParam.
                        setIntParam(slotNumber, hhk.g_2.a(3559))
                        val affiliatesString = affiliates.toString()
                        // The substrings from hhk.g_2.a(3560) and then hhk.g_2.a(3561) are removed
                        // from the affiliates JSON text before it is sent.
                        val cleanedAffiliates = StringUtils.remove(StringUtils.remove(affiliatesString, hhk.g_2.a(3560)), hhk.g_2.a(3561))
                        setParam(hhk.g_2.a(3562), cleanedAffiliates)
                        setParam(hhk.g_2.a(3563), jwtToken)
                        // slotNumber 1 sends bannerUrl, windowUrl and infoText and omits recordId.
                        // Any other value sends only recordId, though recordId is validated in
                        // every case.
                        if (slotNumber == 1) {
                            bannerUrl?.let {
                                setParam(hhk.g_2.a(3564), it)
                            }
                            windowUrl?.let {
                                setParam(hhk.g_2.a(3565), it)
                            }
                            infoText?.let {
                                setParam(hhk.g_2.a(3566), it)
                            }
                        } else {
                            setParam(hhk.g_2.a(3567), recordId)
                        }
                    }

                val apiRepository = repositoryHolder.value as ApiRepository
                val responseString = apiRepository.getUserLimits(request)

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
