package app.base.fragment

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui3.ReplaceableFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A message dialog set up by [alert]: its [description], then the action of its positive button
 * ([onPositive]), then [show].
 */
class AlertBuilder(val context: Context) {
    var description: CharSequence? = null
    private var positiveAction: () -> Unit = {}

    fun onPositive(action: () -> Unit): AlertBuilder {
        positiveAction = action
        return this
    }

    fun show(): AlertDialog = MaterialAlertDialogBuilder(context)
        .setMessage(description)
        .setPositiveButton(android.R.string.ok) { _, _ -> positiveAction() }
        .show()
}

fun Fragment.alert(block: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(requireContext()).apply(block)

/** The app's string resource named [name]. */
fun Context.message(name: String): String = getString(resources.getIdentifier(name, "string", packageName))

fun Fragment.message(name: String): String = requireContext().message(name)

/**
 * Opens a new [fragmentClass] screen with [args] in the container in place of this one, as
 * [ReplaceableFragment.addFragment] does (back returns here); [addTransition] slides it in, and
 * [clearStack] makes it the only screen (the back stack is emptied and back leaves).
 */
fun ReplaceableFragment.openNext(fragmentClass: Class<out Fragment>, args: Bundle?, addTransition: Boolean = false, clearStack: Boolean = false) {
    val manager = requireActivity().supportFragmentManager
    val next = manager.fragmentFactory.instantiate(requireContext().classLoader, fragmentClass.name)
    next.arguments = args
    if (clearStack) manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val transaction = manager.beginTransaction()
    // The same four animations as addFragmentWithTag.
    if (addTransition) transaction.setCustomAnimations(2130772037, 2130772038, 2130772036, 2130772039)
    transaction.replace(containerId, next, null)
    if (!clearStack) transaction.addToBackStack(null)
    transaction.commit()
}
