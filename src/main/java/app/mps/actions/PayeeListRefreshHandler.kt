/*
 * Bundles three callbacks into one Function1, keyed by the branch index given at construction,
 * with target and p1 cast to what that branch expects. Branch 0 repeats ListRefreshHandler's
 * branch 0 account styling but passes a different table string to colorOf. Branch 1 may show a
 * warning dialog for a failure message. The remaining branch fills the biller pager of a
 * PayeeSelectionDialog and turns payee mode off. Each branch returns Unit.
 */
package app.mps.actions

import StringLookup.StringTable
import app.banking3.PayeeSelectionDialog
import app.di.component.DecelerateAnimatorProvider
import app.di.component.GlobalMessageDialog
import app.forms.BoaReviewFragment
import app.forms.NavigationAction
import app.mps.actions.AccountSummaryUpdater as PayeeSelectionSummaryUpdater
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.R
import com.garvanix.android.ui.mps.MPSSuccessActivity
import app.res.ResourceCompat
import app.util.getAppContext

/**
 * Branch 0 needs an MPSSuccessActivity target; 1 needs a BoaReviewFragment and a String; any other
 * value needs a PayeeSelectionDialog and Unit.
 */
class PayeeListRefreshHandler(val target: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val context = target
        when (branch) {
            0 -> {
                val builder = p1 as SpannableBuilder
                builder.color = DecelerateAnimatorProvider.colorOf(builder, StringTable.get(14642), R.color.dark)
                val drawable = ResourceCompat.getDrawable(getAppContext(), R.drawable.icon_bank)
                builder.apply { this.drawable = drawable }
                val activity = context as MPSSuccessActivity
                val data = activity.summaryDetails
                builder.appendValue(data.account?.formatDisplayAccountName.orEmpty())
                // PayeeSelectionSummaryUpdater is an import alias of AccountSummaryUpdater, so
                // this appends the same block as ListRefreshHandler's branch 0.
                appendBlock(builder, PayeeSelectionSummaryUpdater(activity, 0))
            }
            1 -> {
                val failMsg = p1 as String
                val fragment = context as BoaReviewFragment
                // The failure message is shown only for this request type; for any other it is dropped
                // without a dialog.
                if (fragment.viewModel.requestType == StringTable.get(14641)) {
                    // The positive button runs NavigationAction with branch 0 on this fragment.
                    // The dialog is shown on the parent fragment manager under its own tag.
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = fragment.getString(R.string.warning),
                        content = failMsg,
                        positiveText = fragment.getString(R.string.ok),
                        positiveAction = NavigationAction(fragment, 0),
                    )
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
            else -> {
                p1 as Unit
                val dialog = context as PayeeSelectionDialog
                val ctx = dialog.requireContext()
                val displayMetrics = ctx.resources.displayMetrics
                // This uses the same width rule as ListRefreshHandler. A 411 dp screen gives 5.48,
                // truncated to 5, which is above 4, so there are 5 items per page; 300 dp gives 4,
                // so 4 per page.
                val pagerType = if ((displayMetrics.widthPixels / displayMetrics.density / 75.0f).toInt() > 4) 5 else 4

                val billers = dialog.billerItems
                var pages = 0
                // Page count is the list size divided by pagerType, rounded up: ten billers at 5
                // per page hit indices 0 and 5, giving 2 pages.
                billers.forEachIndexed { idx, _ ->
                    if (idx % pagerType == 0) pages++
                }

                dialog.setupBillerPager()
                dialog.billerPagerAdapter.apply {
                    this.billers.clear()
                    this.billers.addAll(billers)
                    notifyDataSetChanged()
                    pageCount = pages
                    notifyDataSetChanged()
                    // selectedPosition receives pagerType, the same 4 or 5 used to count pages.
                    this.selectedPosition = pagerType
                    notifyDataSetChanged()
                }
                // This branch lists billerItems on the biller pager and marks payee mode off.
                dialog.isPayeeMode = false
            }
        }
        return Unit
    }
}
