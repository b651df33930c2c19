package app.strings

import StringLookup.StringTable as Table

/**
 * Stand-in facade for a hidden string given as cipher text and its number: nothing is decoded, the
 * number is handed on to the one table, StringLookup.StringTable, like every other hidden string.
 */
object StringCipher {
    @JvmStatic fun decode(@Suppress("UNUSED_PARAMETER") cipherText: String, id: Int): String = Table[id]
}
