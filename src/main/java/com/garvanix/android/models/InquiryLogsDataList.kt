package com.garvanix.android.models

import java.io.Serializable

/**
 * One page of cardless-withdrawal inquiry logs; the empty list is what a failed refresh shows.
 */
data class InquiryLogsDataList(
    val data: List<InquiryLogsData>? = null
) : Serializable
