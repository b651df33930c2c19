package hhk

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringLookup {
    @JvmStatic fun get(id: Int): String = Table[id]
    @JvmStatic fun lookup(id: Int): String = Table[id]
    @JvmStatic fun getString(id: Int): String = Table[id]
}
