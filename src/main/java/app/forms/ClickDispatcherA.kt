/*
 * Routes a click by kind. Kind 0 copies the data held by a BoaReviewFragment into a new
 * OverseasBranchFragment and pushes it with addFragment. Any other kind calls submit on a
 * MAFBraleFenCodeActivity.
 */
package app.forms

import android.view.View
import app.strings.StringTable
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

/**
 * Kind 0 needs target to be a BoaReviewFragment; every other kind casts it to
 * MAFBraleFenCodeActivity, so a mismatched target throws ClassCastException.
 */
class ClickDispatcherA(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val frag = target as BoaReviewFragment

                // If validationData is null, the !! throws before the next fragment is built.
                val step1 = frag.validationData!!
                val step2 = frag.branchesData
                val step3 = frag.registerEditResponse
                val step4 = frag.overseasBranchesData
                val step5 = frag.idListData

                // boaEditResponse is cleared so the new fragment starts with no edit response, and
                // the other values are handed over as read, unchecked.
                val nextFragment = OverseasBranchFragment().apply {
                    boaEditResponse = null
                    validationData = step1
                    flowType = StringTable.get(18279)
                    boaBranches = step2
                    registerBoaEditResponse = step3
                    overseasBranches = step4
                    listIdData = step5
                }

                frag.addFragment(nextFragment)
            }

            else -> {
                val frag = target as MAFBraleFenCodeActivity
                frag.submit()
            }
        }
    }
}
