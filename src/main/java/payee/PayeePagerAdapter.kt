/*
 * ViewPager2 adapter whose page count comes only from pageCount. Each page is a new PayeeFragment
 * that gets the payees list, pageType as its span count, its own position as selectedIndex and the
 * selection callback. currentFragment ends up holding whichever page was created last.
 */
package payee

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvanix.android.models.PayeeData
import payee2.PayeeFragment

class PayeePagerAdapter(
    currentFragment: Fragment,
    val onPayeeSelected: (payee: PayeeData) -> Unit
) :
    FragmentStateAdapter(currentFragment) {
    val payees: ArrayList<PayeeData> = arrayListOf()
    var currentFragment: Fragment = currentFragment
    var pageType: Int = 0
    var pageCount: Int = 0

    override fun getItemCount(): Int {
        return pageCount
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = PayeeFragment()
        fragment.payeeLists = payees
        fragment.spanCount = pageType
        fragment.selectedIndex = position
        fragment.onPayeeSelected = onPayeeSelected
        currentFragment = fragment
        return fragment
    }
}
