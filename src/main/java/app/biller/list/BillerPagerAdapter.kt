/*
 * Pages biller lists in a ViewPager2: each page is a new BillerListFragment given the shared
 * billers list, the current selectedPosition, its own page index and the selection callback.
 */
package app.biller.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.billers2.BillerListFragment
import com.garvanix.android.models.Biller

class BillerPagerAdapter(var fragment: Fragment,
                         private val onBillerSelected: (Biller) -> Unit) : FragmentStateAdapter(fragment) {
    val billers = arrayListOf<Biller>()
    /**
     * getItemCount returns this, so there are no pages until a caller raises it above 0.
     */
    var pageCount = 0
    var selectedPosition = 0

    override fun createFragment(position: Int): Fragment {
        return BillerListFragment().apply {
            billerLists = billers
            spanCount = selectedPosition
            selectedIndex = position
            onBillerSelected = this@BillerPagerAdapter.onBillerSelected
            fragment = this
        }
    }

    override fun getItemCount(): Int = pageCount
}
