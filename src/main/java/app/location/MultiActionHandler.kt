/*
 * Sends a callback value by kind to one of five targets. A transactional MFA dialog takes a
 * Transaction, an OTP sheet takes field errors, and a product list takes investment profile data.
 * A signature activity and a credit card fragment each take error text. The property name used in
 * the unset-property messages is decoded once before the switch and shared by the OTP and product
 * branches. Kind 2 copies either the within- or outside-risk-profile products into new
 * ProductProfileData objects. It then hands them to the adapter or reveals an empty-state view.
 */
package app.location

import app.base.sheet.OtpDialogFragment
import app.camera.quirks3.CreditCardFragment
import app.di.component.GlobalMessageDialog
import app.inject.activity.HomeNavigationAction
import app.ui.common.ProductSelectionFragment
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.models.ProductProfileData
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity
import app.callbacks2.ActionFunction0 as FragmentDialogAction
import strings.StringTable
import app.util.ViewUtils

class MultiActionHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val kProp = StringTable.decode(32877)

        when (kind) {
            0 -> {
                val tx = p1 as Transaction
                val frag = target as MfaTransactionalDialogFragment
                
                // Stored first, so the masked-id display and button hiding that follow run with
                // this transaction already set on the fragment.
                frag.transaction = tx
                frag.showMaskedTransactionId()
                frag.hideActionButtons()
            }
            1 -> {
                val map = p1 as HashMap<*, *>
                val frag = target as OtpDialogFragment
                
                // Every message of every entry rewrites the same pin view and timer text, so the
                // last message iterated is the one left on screen. A map whose lists are all empty
                // changes nothing here but still refreshes the submit button.
                for (entry in map.entries) {
                    val message = entry.value as Iterable<String>
                    for (item in message) {
                        // The binding must be set, or an UninitializedPropertyAccessException
                        // naming the decoded property is thrown partway through the loop.
                        val php = frag.binding
                            ?: throw UninitializedPropertyAccessException("lateinit property $kProp has not been initialized")
                        
                        val color = StringTable.decode(32884)
                        // For each message, the pin text is replaced with a decoded string and the
                        // item background is swapped to a drawable resource. Only then is the
                        // message written into timerText and shown.
                        php.pinView.setText(color)
                        
                        val drawable = frag.requireContext().getDrawable(2131230998)
                        php.pinView.setItemBackground(drawable)
                        
                        php.timerText.setText(item)
                        
                        ViewUtils.show(php.timerText)
                    }
                }
                
                // Called once after all entries, however many messages were applied.
                frag.updateSubmitButton()
            }
            2 -> {
                val profileData = p1 as InvestmentProfileData
                val frag = target as ProductSelectionFragment
                val newList = ArrayList<ProductProfileData>()
                
                // showWithinRiskProfile selects which of the two product lists is copied; the
                // other list is never read.
                if (frag.showWithinRiskProfile) {
                    val withinList = profileData.products
                    // A null products object or a null list leaves newList empty, which leads to
                    // the empty-state view below.
                    if (withinList != null) {
                        val within = withinList.withinRiskProfile
                        if (within != null) {
                            var i = 0
                            val size = within.size
                            // Each source item becomes a new ProductProfileData built from
                            // twenty-one fields, read in the same order the constructor takes
                            // them.
                            while (i < size) {
                                val item = within.get(i)
                                i++
                                val bm = item.benchmark
                                val ero = item.earlyRedemptionFee
                                val fn = item.fundName
                                val hp = item.holdingPeriod
                                val ih = item.investmentHorizon
                                val io = item.investmentOutlets
                                val mmb = item.minMaintainingBalance
                                val rop = item.release_of_proceeds
                                val rp = item.riskProfile
                                val tf = item.trustFee
                                val v = item.valuation
                                val ai = item.accountId
                                val fc = item.fundClassification
                                val id = item.id
                                val mi = item.minInvestment
                                val rc = item.riskClassification
                                val curr = item.currency
                                val srds = item.isSRDS
                                val waiver = item.isWaiver
                                val dc = item.disclaimerContent
                                val ds = item.disclaimerSuccess
                                
                                // Arguments are positional, so changing the constructor's
                                // parameter order would swap values of the same type without a
                                // compile error.
                                val idata = ProductProfileData(
                                    bm,
                                    ero,
                                    fn,
                                    hp,
                                    ih,
                                    io,
                                    mmb,
                                    rop,
                                    rp,
                                    tf,
                                    v,
                                    ai,
                                    fc,
                                    id,
                                    mi,
                                    rc,
                                    curr,
                                    srds,
                                    waiver,
                                    dc,
                                    ds
                                )
                                newList.add(idata)
                            }
                        }
                    }
                } else {
                    val outsideList = profileData.products
                    if (outsideList != null) {
                        val outside = outsideList.outsideRiskProfile
                        if (outside != null) {
                            var i = 0
                            val size = outside.size
                            // Same field-by-field copy as the within-risk branch, reading
                            // outsideRiskProfile instead.
                            while (i < size) {
                                val item = outside.get(i)
                                i++
                                val bm = item.benchmark
                                val ero = item.earlyRedemptionFee
                                val fn = item.fundName
                                val hp = item.holdingPeriod
                                val ih = item.investmentHorizon
                                val io = item.investmentOutlets
                                val mmb = item.minMaintainingBalance
                                val rop = item.release_of_proceeds
                                val rp = item.riskProfile
                                val tf = item.trustFee
                                val v = item.valuation
                                val ai = item.accountId
                                val fc = item.fundClassification
                                val id = item.id
                                val mi = item.minInvestment
                                val rc = item.riskClassification
                                val curr = item.currency
                                val srds = item.isSRDS
                                val waiver = item.isWaiver
                                val dc = item.disclaimerContent
                                val ds = item.disclaimerSuccess
                                
                                val idata = ProductProfileData(
                                    bm,
                                    ero,
                                    fn,
                                    hp,
                                    ih,
                                    io,
                                    mmb,
                                    rop,
                                    rp,
                                    tf,
                                    v,
                                    ai,
                                    fc,
                                    id,
                                    mi,
                                    rc,
                                    curr,
                                    srds,
                                    waiver,
                                    dc,
                                    ds
                                )
                                newList.add(idata)
                            }
                        }
                    }
                }
                
                val size = newList.size
                // A non-empty list replaces the adapter's items; the adapter must already be set,
                // or an unset-property exception is thrown.
                if (size > 0) {
                    val adp = frag.adapter
                        ?: throw UninitializedPropertyAccessException("lateinit property ${StringTable.decode(32881)} has not been initialized")
                    adp.items = newList
                } else if (newList.isEmpty()) {
                    val tb = frag.binding
                        ?: throw UninitializedPropertyAccessException("lateinit property $kProp has not been initialized")
                    val epv = tb.textView
                    ViewUtils.show(epv)
                }
            }
            3 -> {
                val error = p1 as String
                val act = target as MAFESignatureActivity
                
                // The dialog appears only when the view model's error code equals one decoded
                // string; any other code shows nothing for this error.
                val eeCode = act.viewModel.errorCode
                if (eeCode == StringTable.decode(32879)) {
                    // The positive button runs HomeNavigationAction on this activity, and the
                    // dialog is shown on the activity's support fragment manager.
                    val homeNav = HomeNavigationAction(act)
                    val bDTitle = act.getString(2132018207)
                    val bDStPositive = act.getString(2132017733)
                    
                    val newInst = GlobalMessageDialog.Factory.newInstance(
                        header = bDTitle,
                        content = error,
                        positiveText = bDStPositive,
                        positiveAction = homeNav
                    )
                    val tag = newInst.tag
                    val stm = act.supportFragmentManager
                    newInst.show(stm, tag)
                }
            }
            else -> {
                val err = p1 as String
                val fr = target as CreditCardFragment
                // The same factory is used here, but the positive button runs a
                // FragmentDialogAction built with this fragment and 2. The dialog is shown on the
                // parent fragment manager.
                val instNew = GlobalMessageDialog.Factory.newInstance(
                    header = fr.getString(2132018207),
                    content = err,
                    positiveText = fr.getString(2132017227),
                    positiveAction = FragmentDialogAction(fr, 2)
                )
                val bdTag = instNew.tag
                instNew.show(fr.parentFragmentManager, bdTag)
            }
        }
        return
    }
}
