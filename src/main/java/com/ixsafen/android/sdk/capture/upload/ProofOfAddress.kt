/*
 * Serializable value for a proof-of-address upload: the document type, a required front side and
 * an optional back side, each side identified by an id.
 */
package com.ixsafen.android.sdk.capture.upload

import java.io.Serializable

data class ProofOfAddress(
    val type: String,
    val front: ProofOfAddressDocumentSide,
    val back: ProofOfAddressDocumentSide?,
) : Serializable {
    data class ProofOfAddressDocumentSide(
        val id: String,
        val type: String?,
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 0L
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
