/*
 * Fetches a URL with OkHttp and turns the response into a result for a web page: a PDF body
 * becomes a JavaScript snippet holding its bytes as Base64, and any other content type becomes
 * UrlSuccess. The OkHttp callback is bridged into a suspend function by resuming the continuation
 * once per outcome, and cancelling the coroutine cancels the network call.
 */
package com.ixsafen.hosted.web.module.externallink

import android.util.Base64
import hhk.g_2
import java.io.IOException
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class HostedWebModuleExternalLinkRepositoryImpl(
    private val okHttpClient: OkHttpClient,
) : HostedWebModuleExternalLinkRepository {

    override suspend fun fetchExternalLink(url: URL): Result<HostedWebModuleExternalLinkResult> =
        suspendCancellableCoroutine { cancellableContinuation ->
            val request = Request.Builder()
                .url(url)
                .build()

            val externalLinkCall = okHttpClient.newCall(request)
            externalLinkCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cancellableContinuation.resume(Result.failure(IOException(g_2.a(7849))))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Content-Type is matched by substring, so "application/pdf" or any type
                    // containing "pdf" takes this branch; a missing header becomes "" and falls
                    // through to UrlSuccess.
                    if (response.header("Content-Type").orEmpty().contains("pdf")) {
                        // A null body and a read failure both leave jsCode null, which resumes
                        // with a failure below.
                        val jsCode = try {
                            response.body?.bytes()?.let {
                                "var pdfBase64 = '${Base64.encodeToString(it, Base64.NO_WRAP)}';" +
                                    "loadPDF('cors');"
                            }
                        } catch (e: IOException) {
                            null
                        }

                        if (jsCode != null) {
                            cancellableContinuation.resume(Result.success(PdfSuccess(jsCode)))
                        } else {
                            cancellableContinuation.resume(Result.failure(IOException("Failed to retrieve PDF bytes")))
                        }
                    } else {
                        response.close()
                        cancellableContinuation.resume(Result.success(UrlSuccess))
                    }
                }
            })

            cancellableContinuation.invokeOnCancellation { externalLinkCall.cancel() }
        }
}
