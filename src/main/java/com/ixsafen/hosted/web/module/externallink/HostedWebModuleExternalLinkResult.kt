package com.ixsafen.hosted.web.module.externallink

/**
 * Where fetching an external link stands: a PDF to show in the page ([PdfSuccess]), a plain
 * URL to open, still loading, or failed.
 */
internal sealed interface HostedWebModuleExternalLinkResult

internal object Loading : HostedWebModuleExternalLinkResult

internal object UrlSuccess : HostedWebModuleExternalLinkResult

internal object Failed : HostedWebModuleExternalLinkResult
