/*
 * Wraps the checkbook order result in one non-nullable data property.
 */
package com.garvanix.android.models

data class OrderCheckbookResultResponse (

    val data : OrderCheckbookResultData

)
