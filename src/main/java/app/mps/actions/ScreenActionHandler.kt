package app.mps.actions

import app.banking.adapters.ServicePagerAdapter
import app.banking3.BankingPageChangeCallback
import app.banking3.BankingServiceFragment
import app.forms.OverseasBranchFragment
import com.garvanix.android.models.BankingServiceData

/**
 * Screen callback chosen by [kind]; [target] and the value are cast to what the kind expects, so
 * a mismatch throws ClassCastException.
 *
 * Kind 0 is the MPSSuccessActivity account row appended after the account name (currency and
 * number, the row MpsActionHandler2 kind 0 builds). Kind 4 builds BankingServiceFragment's service
 * pager from the loaded list. Kind 1 is JointOrAccountActivity's message: its text is hidden text
 * that no caller hands in, so it adds none and the screen shows its buttons. Kind 2 is
 * OverseasBranchFragment's screenActionEvent, the form's other button (SubmitFormBinding's
 * alternate tap, its Back or Cancel): it leaves the step as Back does.
 */
class ScreenActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> MpsActionHandler2(target, 0).invoke(p1)
            1 -> Unit
            2 -> (target as OverseasBranchFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val services = p1 as List<BankingServiceData>
                val fragment = target as BankingServiceFragment
                val metrics = fragment.requireContext().resources.displayMetrics
                // As the payee sheet's pager: 5 services a page when five 75dp slots fit, else 4.
                val perPage = if ((metrics.widthPixels / metrics.density / 75.0f).toInt() > 4) 5 else 4
                var pages = 0
                // pages = ceil(size / perPage); an empty list gives no page.
                services.forEachIndexed { index, _ -> if (index % perPage == 0) pages++ }

                // A tapped service is stored on the sheet (MpsActionHandler2's service kind).
                fragment.adapter = ServicePagerAdapter(fragment, MpsActionHandler2(fragment, 3))
                val pager = fragment.binding.pager
                pager.adapter = fragment.adapter
                val indicator = fragment.binding.linearListView
                indicator.setViewPager(pager)
                // Keeps the indicator's dot count in step with the adapter's pages.
                fragment.adapter.registerAdapterDataObserver(indicator.adapterDataObserver)
                pager.offscreenPageLimit = 1
                pager.registerOnPageChangeCallback(BankingPageChangeCallback(fragment))

                fragment.adapter.apply {
                    items.clear()
                    items.addAll(services)
                    notifyDataSetChanged()
                    itemCount = pages
                    notifyDataSetChanged()
                    // selectedPage carries the per-page count to each page's fragment.
                    selectedPage = perPage
                    notifyDataSetChanged()
                }
            }
            else -> throw IllegalStateException("ScreenActionHandler kind $kind: not written")
        }
    }
}
