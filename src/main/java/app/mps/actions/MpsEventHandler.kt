/*
 * Handles a result object for one of four screens, chosen by index, and casts both fragment and
 * obj to what that branch expects. Index 0 gathers retry account details for the current MPS type
 * and shows a payment summary dialog with the reference number. Index 1 opens a BoaReviewFragment
 * when the ID details came from one origin. Index 2 maps a list of text views into a DrawableGroup
 * builder. Any other index flips MoreFragment's locationReady and publishes the new value.
 */
package app.mps.actions

import androidx.core.os.bundleOf
import androidx.appcompat.widget.AppCompatTextView
import app.account2.MoreFragment
import app.animation.DrawableGroup
import app.forms.BoaReviewFragment
import app.forms.IdDetailsFragment
import app.mapping.ItemMapper
import app.strings.StringTable
import app.auth.mfa.AccountFragment as PaymentSummaryDialog
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.MFAMps
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.mps.MPSFragment

class MpsEventHandler(val fragment: Any,
                      val index: Int) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (index) {
            0 -> with(fragment as MPSFragment) {
                obj as MFAMps
                // Each branch of the when below assigns all three values exactly once. toString
                // turns a null anywhere in a chain into the text "null", so a missing retry
                // account gives "null" rather than a null value.
                val pType: String?
                val pnt: String?
                val pntAccountName: String?
                when (mpsType) {
                    StringTable.get(26106) -> {
                        pType =
                                mpsData?.mobile?.retryDetails?.account?.productType?.description.toString()
                        pnt = mpsData?.mobile?.retryDetails?.account?.accountNumber.toString()
                        pntAccountName = mpsData?.mobile?.retryDetails?.oldAccount.toString()
                    }
                    StringTable.get(26107) -> {
                        pType =
                                mpsData?.email?.retryDetails?.account?.productType?.description.toString()
                        pnt = mpsData?.email?.retryDetails?.account?.accountNumber.toString()
                        pntAccountName = mpsData?.email?.retryDetails?.oldAccount.toString()
                    }
                    else -> {
                        // Any other MPS type uses one table string for the product type, account
                        // number and account name alike.
                        pType = StringTable.get(26108)
                        pnt = pType
                        pntAccountName = pnt
                    }
                }

                val paymentSummary =
                    PaymentSummary(mpsType = mpsType, mpsTitle = mpsTitle,
                        pType= pType, pnt= pnt, pntAccountName= pntAccountName)
                val refNo = obj.refNo
                PaymentSummaryDialog().apply {
                    this.refNo = refNo
                    this.paymentSummary = paymentSummary
                }.also {
                    it.show(parentFragmentManager, it.tag)
                }
            }
            1 -> with(fragment as IdDetailsFragment) {
                obj as MAFRegisterBoaEditResponse
                if (origin == StringTable.get(26103)) {
                    // Throws NullPointerException when validation data was never set. An origin
                    // other than the one checked does nothing at all.
                    val validation = validationData!!
                    val branches = boaBranches
                    val overseas = overseasBranches
                    val idList = idTypes
                    addFragment(
                        BoaReviewFragment().apply {
                            editResponse = null
                            validationData = validation
                            branchesData = branches
                            flowSource = StringTable.get(26104)
                            registerEditResponse = obj
                            overseasBranchesData = overseas
                            idListData = idList
                            // Inside apply these names resolve to the new BoaReviewFragment's own
                            // properties, which were just assigned above, so the bundle repeats
                            // those same values as arguments.
                            arguments = bundleOf("validationData" to validationData, "branchesData" to branchesData, "flowSource" to flowSource,
                                "registerEditResponse" to registerEditResponse, "overseasBranchesData" to overseasBranchesData, "idListData" to idListData)
                        }
                    )
                }
            }
            // Here fragment is a list of text views rather than a fragment. A null entry throws at
            // item!!, and each view is mapped in list order into children.
            2 -> with(obj as DrawableGroup.Builder) {
                (fragment as ArrayList<AppCompatTextView?>).forEachIndexed { _, item ->
                    children.add(ItemMapper.map(item!!))
                }

            }
            else -> with (fragment as MoreFragment) {
                obj as Unit
                // The toggled flag is also pushed into networkAvailable, so observers of the view
                // model see the new value.
                locationReady = !locationReady
                viewModel.networkAvailable.value = locationReady
            }
        }
    }

}
