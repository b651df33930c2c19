package account.requests

import app.account.AccountRepository
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import ocr.ValueHolder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

/** Renaming an account: the new alias goes to the account update call with the encrypted number. */
class AccountAliasUpdateTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAliasIsPostedToTheAccountUpdateCall() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        val api = server.bankingApi(GsonBuilder().serializeNulls().create())

        val result = AliasRepository(ValueHolder(AccountRepository(api)))
            .submitTransfer("Savings for rent", "ENC-0001", "aes")

        assertTrue(result is Result.Success)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v2/ste/account/update", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"alias\":\"Savings for rent\""))
        assertTrue(body, body.contains("\"account_number\":\"ENC-0001\""))
        assertTrue(body, body.contains("\"cipher_type\":\"aes\""))
    }
}
