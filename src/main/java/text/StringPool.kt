package text

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringPool {
    @JvmStatic fun get(id: Int): String = Table[id]
}
