package app.text

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringLookup {
    @JvmStatic fun get(id: Int): String = Table[id]

    object StringTable {
        @JvmStatic fun get(id: Int): String = Table[id]
    }
}
