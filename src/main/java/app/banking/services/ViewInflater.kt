/*
 * Inflates a layout resource with a LayoutInflater taken from the parent view's context, passing
 * root and attachToRoot straight to LayoutInflater.inflate; inflate only forwards to inflate2.
 */
package app.banking.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {
    fun inflate2(parent: ViewGroup, name: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        return LayoutInflater.from((parent as View).context).inflate(layoutId, root, attachToRoot)
    }

    /** [inflate2] under the name most adapters call. */
    fun inflate(parent: ViewGroup, name: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflate2(parent, name, layoutId, root, attachToRoot)
}
