package com.ixsafen.hosted.web.module.externallink

import java.net.URL

/**
 * Fetches a link the hosted web module wants opened outside its page.
 */
internal interface HostedWebModuleExternalLinkRepository {
    suspend fun fetchExternalLink(url: URL): Result<HostedWebModuleExternalLinkResult>
}
