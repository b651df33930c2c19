/*
 * Response wrapper whose data field holds one CheckbookData.
 */
package com.garvanix.android.models

data class CheckbookDetailResponse(val data: CheckbookData)
