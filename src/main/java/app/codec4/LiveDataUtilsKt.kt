package app.codec4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.util.AbstractList

fun MutableLiveData<Boolean>.toFlow(intialState: Boolean) : Flow<Boolean> {
    // The collector is seeded with intialState, then gets the LiveData's values.
    return this.asFlow().onStart { emit(intialState) }
}

// Joins the elements with line breaks; null elements are rejected
fun AbstractList<*>.joinLines (): String {
    val i: Iterator<*> = iterator()
    // An empty list returns "" without building anything.
    if (!i.hasNext()) {
        return ""
    }
    val sb = StringBuilder()
    try {
        // ["a", 1, "b"] gives "a\n1\nb", and a single element gives no newline. There is never a
        // trailing newline.
        var next = i.next()!!
        sb.append(if (next is CharSequence) next else next.toString())
        while (i.hasNext()) {
            sb.append("\n")
            next = i.next()!!
            sb.append(if (next is CharSequence) next else next.toString())
        }
    } catch (ioe: IOException) {
        // Any IOException is rethrown as an unchecked AssertionError.
        throw AssertionError(ioe)
    }
    return sb.toString()
}
