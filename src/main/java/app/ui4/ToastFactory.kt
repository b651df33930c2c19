package app.ui4

import android.content.Context
import android.widget.Toast

/**
 * Marked so public inline functions can call this internal helper.
 */
@PublishedApi
internal fun makeToast(context: Context, message: CharSequence): Toast {
    return Toast.makeText(context, message, Toast.LENGTH_SHORT)
}

/** The same short toast called on the context that shows it. */
@JvmName("makeContextToast")
fun Context.makeToast(message: CharSequence): Toast = makeToast(this, message)

/** Shows the short toast on this context (the form screens call on requireContext()). */
fun Context.showToast(message: CharSequence) = makeToast(this, message).show()

/** The short toast that screens show, under the names their callers use. */
object ToastFactory {
    @JvmStatic
    fun makeToast(context: Context, message: CharSequence): Toast = app.ui4.makeToast(context, message)

    @JvmStatic
    fun create(context: Context, message: CharSequence): Toast = app.ui4.makeToast(context, message)

    @JvmStatic
    fun make(context: Context, message: CharSequence): Toast = app.ui4.makeToast(context, message)

    @JvmStatic
    fun makeText(context: Context, message: CharSequence): Toast = app.ui4.makeToast(context, message)
}
