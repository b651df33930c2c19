package stringlookup

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringTable {
    @JvmStatic fun get(id: Int): String = Table[id]
    @JvmStatic fun lookup(id: Int): String = Table[id]
    @JvmStatic fun decode(id: Int): String = Table[id]
}
