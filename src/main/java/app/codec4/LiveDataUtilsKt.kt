package app.codec4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.flow.FlowPair
import app.util.BooleanEmitterAsFlowCollector
import java.io.IOException
import java.util.AbstractList

fun MutableLiveData<Boolean>.toFlow(intialState: Boolean?) : FlowPair {
    // The collector is seeded with intialState; a null state is passed on as is.
    return FlowPair(this.asFlow(), BooleanEmitterAsFlowCollector(intialState, null))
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
