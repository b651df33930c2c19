/*
 * Groups a list of PayeeData with its Links and Meta objects; toString prints all three.
 */
package com.garvanix.android.models

data class PayeeListResponse (
    val data: List<PayeeData>,
    val links: Links,
    val meta: Meta,
) {
    override fun toString(): String {
        return "PayeeListResponse(data=$data, links=$links, meta=$meta)"
    }
}
