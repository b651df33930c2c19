package strings

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringPool {
    @JvmStatic fun get(id: Int): String = Table[id]
    @JvmStatic fun decode(id: Int): String = Table[id]
    @JvmStatic fun str(id: Int): String = Table[id]
    @JvmStatic fun register(type: Class<*>, baseId: Int) = Table.init(type, baseId)
}
