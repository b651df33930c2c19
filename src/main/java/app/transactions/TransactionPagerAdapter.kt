package app.transactions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.G_2
import java.util.ArrayList

internal class TransactionPagerAdapter(manager: FragmentManager) : G_2(manager) {

    @JvmField
    val fragments = ArrayList<Fragment>()

    @JvmField
    val titles = ArrayList<String>()

    override fun i(position: Int): Fragment {
        return fragments[position]
    }

    override fun c(): Int {
        return fragments.size
    }

    /**
     * titles must have at least as many entries as fragments. The page count comes from fragments
     * alone, and a shorter titles list throws here.
     */
    override fun d(position: Int): CharSequence? {
        return titles[position]
    }
}
