/*
 * Lists the kinds of field value, with UNKNOWN as the catch-all.
 */
package com.garvanix.android.models

enum class FIELD_TYPE {
    TEXT, NUMBER, NUMERIC, DATE, PICKLIST, UNKNOWN
}
