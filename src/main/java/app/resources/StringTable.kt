package app.resources

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringTable {
    @JvmStatic fun get(id: Int): String = Table[id]
    @JvmStatic fun lookup(id: Int): String = Table[id]
}
