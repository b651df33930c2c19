package app.strings

import StringLookup.StringTable as Table

/** Stand-in facade for hidden strings, in the function form: hands the id on to the one table. */
fun string(id: Int): String = Table[id]
