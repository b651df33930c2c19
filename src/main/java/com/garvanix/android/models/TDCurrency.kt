/*
 * Holds a currency code and name, both mutable and null by default, as a Serializable value.
 */
package com.garvanix.android.models

import java.io.Serializable

data class TDCurrency(var code : String? = null,
                      var name : String?  =  null) : Serializable
