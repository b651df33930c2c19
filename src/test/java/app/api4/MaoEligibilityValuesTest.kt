package app.api4

import app.coroutine4.ResultMapper
import app.wrapper.WrappedPayload
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.bankingApi

/** Before applying: the countries from which an account may be opened come with the list of values. */
class MaoEligibilityValuesTest {

    private val server = MockWebServer()

    private val api = RefreshApi(WrappedPayload(ResultMapper(server.bankingApi(GsonBuilder().serializeNulls().create()))))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAllowedCountriesComeWithTheListOfValues() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"mao_allowed_countries":[{"id":1,"country":"Philippines","country_code":"PH","is_mao_allowed":true}]}}"""))
        val values = (api.refreshToken() as Result.Success<*>).data as ListOfValidationData
        assertEquals("GET /dvc/mao/v2/list-of-values", server.takeRequest().let { it.method + " " + it.path })
        val allowed = values.maoAllowedCountries!!.single()
        assertEquals("PH", allowed.countryCode)
        assertEquals(true, allowed.isMaoAllowed)
    }
}
