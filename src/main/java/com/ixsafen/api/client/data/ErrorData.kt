/* Stand-in: the identity-capture SDK's parsed API error body (the SDK isn't served by a registry).
 * HttpParsedException only carries it; no member of it is read. */
package com.ixsafen.api.client.data

class ErrorData
