/*
 * Single-argument callback routed by type: 0 hides an AccountFragment's header and detail
 * containers on false, 1 shows the first message from a map of message lists in a
 * DirectInvestmentFragment, and any other value swaps a MAFCaptureSelfieActivity's buttons against
 * its progress bar.
 */
package app.account.viewmodel

import app.util.ViewUtils
import app.collections.CollectionUtils2
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

class VisibilityLambda(val target: Any, val type: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                // A true value leaves both containers as they are, and this code never shows them
                // again.
                if (!(p1 as Boolean)) {
                    val fragment = this.target as AccountFragment
                    ViewUtils.setGone(fragment.binding.headerContainer)
                    ViewUtils.setGone(fragment.binding.detailContainer)
                }
            }
            1 -> {
                // Shows the first message of the first map entry. A null from firstOrNull
                // makes the non-null casts throw.
                var str: Any? = CollectionUtils2.firstOrNull((p1 as HashMap<*, *>).entries as Iterable<*>)
                // Which entry counts as first follows the HashMap's iteration order, not the order
                // keys were inserted.
                val set = str as Map.Entry<*, *>
                str = set.value as List<*>
                str = CollectionUtils2.firstOrNull(str) as String
                val fragment = this.target as DirectInvestmentFragment
                fragment.showMessage(str)
            }
            else -> {
                val s = p1 as Boolean?
                if (s != null) {
                    val activity = this.target as MAFCaptureSelfieActivity
                    ViewUtils.setVisibleOrInvisible(activity.binding.primaryButton, !s)
                    ViewUtils.setVisibleOrInvisible(activity.binding.secondaryButton, !s)
                    ViewUtils.setVisibleOrInvisible(activity.binding.progressBar, s)
                }
            }
        }
        return Unit
    }
}
