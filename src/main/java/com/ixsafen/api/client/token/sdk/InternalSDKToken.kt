/*
 * SDK token that lazily parses its value into a payload, takes the applicant id from it, and
 * builds the API base URL.
 */
package com.ixsafen.api.client.token.sdk

import com.ixsafen.api.client.IxsafenJsonConfig
import com.ixsafen.api.client.token.InternalToken
import com.ixsafen.api.client.token.sdk.model.InternalSDKTokenPayload
import hhk.g_2
import app.marker.SerializableMarker

class InternalSDKToken internal constructor(
    tokenValue: String,
    appId: String?,
    val sdkConfig: SerializableMarker,
) : InternalToken(tokenValue) {

    private var payload: InternalSDKTokenPayload? = null

    init {
        // Reads the shared JSON configuration; the value itself is not used here.
        IxsafenJsonConfig.json
        // Set here because the base constructor receives only tokenValue.
        this.appId = appId
    }

    /**
     * Caches the first non-null parse, and a null result is parsed again on the next call.
     */
    @Synchronized
    fun getPayload(): InternalSDKTokenPayload? =
        payload ?: InternalSDKTokenPayload.parseSDKTokenPayload(tokenValue).also { payload = it }

    fun getApplicantId(): ApplicantId = if (isDemoToken) {
        ApplicantId(tokenValue)
    } else {
        ApplicantId(getPayload()?.applicantUuid ?: g_2.a(23111))
    }

    /**
     * Parses afresh without using the cache, and an absent or empty base URL gives the default
     * host.
     */
    override fun buildUrl() = InternalSDKTokenPayload.parseSDKTokenPayload(tokenValue)
        ?.baseUrl
        ?.takeIf { it.isNotEmpty() } ?: "https://api.ixsafen.com"
}
