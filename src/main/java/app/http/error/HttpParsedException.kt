/*
 * Wraps parsed ErrorData in an Exception; data-class equality compares only errorData.
 */
package app.http.error

import com.ixsafen.api.client.data.ErrorData

data class HttpParsedException(
    val errorData: ErrorData
) : Exception()
