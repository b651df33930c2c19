package hhk

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object g_2 {
    @JvmStatic fun a(id: Int): String = Table[id]
    @JvmStatic fun a(type: Class<*>, baseId: Int) = Table.init(type, baseId)
}
