package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Ixsafen Assets API retrieves model file assets
 */
internal interface IxsafenAssetsApi {
    /**
     * Retrieves assets of given [modelName]
     *
     * @param modelName
     * Name of model to retrieve
     *
     * @return
     * Returns model file response body
     */
    @GET("{modelName}")
    suspend fun getModel(@Path("modelName") modelName: String): ResponseBody
}
