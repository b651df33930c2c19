package app.resources

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringLookup {
    @JvmStatic operator fun get(id: Int): String = Table[id]

    object StringTable {
        @JvmStatic fun get(id: Int): String = Table[id]
    }
}
