package app.strings

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringTable {
    @JvmStatic fun get(id: Int): String = Table[id]
    @JvmStatic fun lookup(id: Int): String = Table[id]
    @JvmStatic fun decode(id: Int): String = Table[id]
    @JvmStatic fun getString(id: Int): String = Table[id]
    @JvmStatic fun a(id: Int): String = Table[id]
    @JvmStatic fun decompose(id: Int): String = Table[id]

    /** No id is given here, so the stand-in has no index to hide: 0 keeps the whole text. */
    @JvmStatic fun getIndex(): Int = 0
}
