package app.location

import androidx.fragment.app.DialogFragment

/**
 * A parent fragment that hosts the MFA sheet as a child and wants to hear that the user backed out
 * of it. The sheet asks its parent only when the parent implements this.
 */
interface FragmentEventListener {
    fun onBottomSheetCancelled(sheet: DialogFragment)
}
