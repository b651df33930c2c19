/*
 * Wraps the CSAData payload held under the response's data field.
 */
package com.garvanix.android.models

data class CSAResultResponse(
    val data: CSAData
){
}
