package app.transfer.remote

import app.repository4.BankRepository
import app.services.ServiceContainer
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

class RewardsLoadTest {

    private val server = MockWebServer()

    private val loader = RewardsListLoader(ServiceContainer(BankRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCardsRewardListIsReturned() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"auth_code":"A","card_number":"4111","channel_code":"C","ref_no":"R","time_stamp":"T",
               "reward_list":[{"program_code":"MILES","avail_pts":"1200"}]}}"""
        ))
        val result = runBlocking { loader.loadRewards("4111000011112222") }
        val request = server.takeRequest()
        assertEquals("/ste/creditcard/rewards", request.path)
        assertTrue(request.body.readUtf8().contains("4111000011112222"))
        val rewards = (result as Result.Success).data
        assertEquals(listOf("MILES"), rewards.map { it.programCode })
    }
}
