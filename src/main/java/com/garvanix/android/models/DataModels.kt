/*
 * Returns whatever CipherHolder.decrypt yields for the StringTable entry at key 9912.
 */
package com.garvanix.android.models

import crypto.CipherHolder
import StringLookup.StringTable

fun getDecryptCardNumber(): String = CipherHolder.decrypt(StringTable.lookup(9912))
