package app.strings

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings: hands every id on to the one table, StringLookup.StringTable. */
object StringDecoder {
    @JvmStatic fun decode(id: Int): String = Table[id]
    @JvmStatic fun decryptStringByJNI(id: Int): String = Table[id]
}
