/*
 * Holds the list of statements carried under the JSON key response.
 */
package com.garvanix.android.models

data class StatementOfAccountData(val response: List<StatementOfAccount>)
