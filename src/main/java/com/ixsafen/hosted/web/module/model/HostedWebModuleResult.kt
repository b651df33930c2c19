/* Stand-in: the capture SDK's hosted web module result (outside code, not rebuilt). */
package com.ixsafen.hosted.web.module.model

/** What the hosted web module hands back to the flow. */
class HostedWebModuleResult
