package com.ixsafen.hosted.web.module.externallink

import android.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An external link that serves a PDF reaches the web module as its bytes; any other link as a URL. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkPdfTest {

    private val server = MockWebServer()
    private val repository = HostedWebModuleExternalLinkRepositoryImpl(OkHttpClient())

    @After
    fun stop() = server.shutdown()

    @Test
    fun pdfIsHandedOnAsBase64AndOtherLinksAsUrl() = runBlocking {
        val pdf = "%PDF-1.4 x".toByteArray()
        server.enqueue(MockResponse().setHeader("Content-Type", "application/pdf").setBody(String(pdf)))
        server.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody("<html/>"))

        val first = repository.fetchExternalLink(server.url("/doc").toUrl()).getOrThrow()
        val second = repository.fetchExternalLink(server.url("/page").toUrl()).getOrThrow()

        val encoded = Base64.encodeToString(pdf, Base64.NO_WRAP)
        assertEquals(PdfSuccess("var pdfBase64 = '$encoded';loadPDF('cors');"), first)
        assertEquals(UrlSuccess, second)
    }
}
