package app.text

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringDecoder {
    @JvmStatic fun decode(id: Int): String = Table[id]
}
