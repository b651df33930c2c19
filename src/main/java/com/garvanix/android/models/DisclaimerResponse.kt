/*
 * Wraps a list of disclaimer records together with their links and meta.
 */
package com.garvanix.android.models

data class DisclaimerResponse(val data: List<DisclaimerData>, val links: Links, val meta: Meta)
