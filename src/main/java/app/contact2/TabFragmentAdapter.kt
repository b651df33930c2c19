/*
 * Feeds a FragmentStatePagerAdapter from two parallel lists that callers fill directly. The page
 * count comes from fragments, and titles must hold an entry at every fragment index, or
 * getPageTitle throws.
 */
package app.contact2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter as G_2

class TabFragmentAdapter(fragmentManager: FragmentManager) : G_2(fragmentManager) {
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one, so each page index maps to
        // the same fragment object.
        return fragments[position]
    }
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
