/*
 * A pager adapter that creates one BankingServicesFragment per page, and all pages share the same
 * items list and click listener.
 */
package app.banking.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.banking.ui.BankingServicesFragment
import com.garvanix.android.models.BankingServiceData

class ServicePagerAdapter(
    var currentFragment: Fragment,
    val listener: (BankingServiceData) -> Unit
) : FragmentStateAdapter(currentFragment) {
    var selectedPage = 0

    val items = arrayListOf<BankingServiceData>()
    /**
     * The page count comes from this field and not from items.size, so it must be set along with
     * the list.
     */
    @JvmField
    var itemCount = 0

    override fun createFragment(position: Int): Fragment {
        // Each newly created page also becomes currentFragment.
        currentFragment = BankingServicesFragment().apply {
            bankingServices = items
            chunkSize = selectedPage
            savedServicesPosition = position
            serviceClickListener = this@ServicePagerAdapter.listener
        }

        return currentFragment
    }

    override fun getItemCount(): Int = itemCount
}
