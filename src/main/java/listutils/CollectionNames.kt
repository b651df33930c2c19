package listutils

/** Kotlin's own list helpers under the names their callers use (BelmeNiaCallback). */

/** A read-only list of the one given element (listOf). */
fun <T> listOfItem(element: T): List<T> = listOf(element)

/** A read-only copy of the elements, in order (toList). */
fun <T> Iterable<T>.toItemList(): List<T> = toList()

/** A new ArrayList of the elements, in order. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
