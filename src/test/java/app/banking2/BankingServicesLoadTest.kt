package app.banking2

import app.measurement.FragmentBinding
import app.repository3.BankingRepository
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.BankingServiceStatus
import com.garvanix.android.models.Result
import data.remote.SessionFetcher
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.bankingApi

/** The banking-services hub's list, loaded the way its screen's view model loads it. */
class BankingServicesLoadTest {

    private val server = MockWebServer()

    private val services = SessionFetcher(FragmentBinding(BankingRepository(
        server.bankingApi()
    )))

    @After
    fun stop() = server.shutdown()

    @Test
    fun everyServiceComesBackWithItsStatus() {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"code":"CHK","description":"Order Checkbook","sequence":1,"status_id":"active","is_authenticatable":true},
               {"code":"QR","description":"Share My Account","sequence":2,"status":"Coming Soon","is_authenticatable":false}]}"""
        ))
        val result = runBlocking { services.fetchSession() }
        assertEquals("/ste/services/showAll", server.takeRequest().path)
        @Suppress("UNCHECKED_CAST")
        val list = (result as Result.Success<*>).data as List<BankingServiceData>
        assertEquals(listOf("CHK", "QR"), list.map { it.code })
        assertEquals(listOf(BankingServiceStatus.ACTIVE, BankingServiceStatus.COMING_SOON), list.map { it.statusType })
    }

    @Test
    fun aForbiddenReplyIsAFailureThatLogsOut() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error_code":"E403"}"""))
        val failed = runBlocking { services.fetchSession() } as Result.Failed
        assertEquals(true, failed.isForceLogout)
        assertEquals("E403", failed.errorCode)
    }
}
