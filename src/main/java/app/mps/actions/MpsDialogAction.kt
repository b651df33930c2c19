/*
 * Index 0 replaces the MPSFragment with a new MoreFragment. Any other index unchecks the
 * MoreFragment's first toggle. A fragment of the wrong type for the index throws
 * ClassCastException.
 */
package app.mps.actions

import app.account2.MoreFragment
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.mps.MPSFragment

class MpsDialogAction(val fragment: ReplaceableFragment,
										  val index: Int) : () -> Unit {
	override fun invoke() {
		when (index) {
			0 -> {
				val moreFragment = MoreFragment()
				(fragment as MPSFragment).replaceFragment(moreFragment)
			}
			else -> (fragment as MoreFragment).binding.toggleOne.isChecked = false
		}
	}

}
