/*
 * Carries the JavaScript, built from a fetched PDF, that sets pdfBase64 and calls loadPDF.
 */
package com.ixsafen.hosted.web.module.externallink

internal data class PdfSuccess(val jsCode: String) : HostedWebModuleExternalLinkResult
