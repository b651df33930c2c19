package app.transactions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter as G_2
import java.util.ArrayList

class TransactionPagerAdapter(manager: FragmentManager) : G_2(manager) {

    @JvmField
    val fragmentList = ArrayList<Fragment>()

    @JvmField
    val titleList = ArrayList<String>()

    /** Adds one tab; its title goes to the same index as the fragment. */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * titleList must have at least as many entries as fragmentList. The page count comes from
     * fragmentList alone, and a shorter titleList throws here.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }
}
