/*
 * Provides the pages of a ViewPager2. Each page is a SavedPaymentsFragment. Every page receives
 * the same fragments list, fragmentMode as its spanCount and the same listener. Only pageIndex
 * differs.
 */
package pay.qr.saved

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.injection.holder.SavedPaymentsFragment
import app.ui.dashboard.ActionHandler
import com.garvanix.android.models.custom.QRPaymentData
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

@SuppressLint("NotifyDataSetChanged")
class SavedQrPagerAdapter(val activity: SavedPaymentsViaQRActivity,
                          val listener: ActionHandler) :
    FragmentStateAdapter(activity) {
    /**
     * No pages exist until pageCount is set above zero.
     */
    var pageCount = 0
    var fragmentMode: Int = 0
    /**
     * Despite its name, this holds QR payment data shared by all pages, not fragments.
     */
    val fragments: ArrayList<QRPaymentData> = arrayListOf()
    override fun createFragment(position: Int): Fragment {
        return SavedPaymentsFragment().apply {
            savedPayments = this@SavedQrPagerAdapter.fragments
            spanCount = this@SavedQrPagerAdapter.fragmentMode
            pageIndex = position
            onPaymentSelected = listener
        }
    }

    override fun getItemCount(): Int {
        return pageCount
    }
}
