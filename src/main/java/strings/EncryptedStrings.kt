package strings

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object EncryptedStrings {
    @JvmStatic fun get(id: Int): String = Table[id]
}
