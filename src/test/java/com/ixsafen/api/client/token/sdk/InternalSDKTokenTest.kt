package com.ixsafen.api.client.token.sdk

import app.marker.SerializableMarker
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test

/** The SDK token names the applicant and the API host; a demo token is its own applicant id. */
class InternalSDKTokenTest {

    private fun jwt(claims: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
            encoder.encodeToString(claims.toByteArray()) + ".sig"
    }

    @Test
    fun applicantAndHostComeFromTheTokenClaims() {
        val token = InternalSDKToken(
            jwt("{\"applicantUuid\":\"a-1\",\"baseUrl\":\"https://api.example.test\",\"extra\":1}"),
            null,
            SerializableMarker()
        )
        assertEquals(ApplicantId("a-1"), token.getApplicantId())
        assertEquals("https://api.example.test", token.buildUrl())
    }

    @Test
    fun demoTokenAndTokenWithoutHost() {
        assertEquals(ApplicantId("demo"), InternalSDKToken("demo", null, SerializableMarker()).getApplicantId())
        assertEquals("https://api.ixsafen.com", InternalSDKToken(jwt("{}"), null, SerializableMarker()).buildUrl())
    }
}
