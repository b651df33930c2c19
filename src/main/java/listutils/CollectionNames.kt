package listutils

/** A new ArrayList of the elements, in order (BelmeNiaCallback's call; the stdlib has no such extension). */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
