/*
 * Wraps one ViewWealthData read from the JSON object's data field.
 */
package com.garvanix.android.models

data class ViewWealthResponse(val data : ViewWealthData)
