package strings

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object LabelObfuscator {
    @JvmStatic fun a(id: Int): String = Table[id]
}
