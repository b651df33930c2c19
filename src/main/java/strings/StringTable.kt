package strings

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringTable {
    @JvmStatic fun get(id: Int): String = Table[id]
    @JvmStatic fun lookup(id: Int): String = Table[id]
    @JvmStatic fun decode(id: Int): String = Table[id]
    @JvmStatic fun getString(id: Int): String = Table[id]
    @JvmStatic fun decrypt(id: Int): String = Table[id]
    @JvmStatic fun bindStrings(type: Class<*>, baseId: Int) = Table.init(type, baseId)
    @JvmStatic fun register(type: Class<*>, baseId: Int) = Table.init(type, baseId)
    @JvmStatic fun init(type: Class<*>, baseId: Int) = Table.init(type, baseId)
}
