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
