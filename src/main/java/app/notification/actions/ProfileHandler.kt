/*
 * Routes each call by kind, casting target and value to that branch's types. Kind 0 starts or
 * tears down the message activity's image request from a Boolean. Kind 1 stores product details in
 * account preferences, then opens one of three screens chosen by the product's SRDS and waiver
 * flags. Any other kind adds a BOA review fragment when the source screen matches.
 */
package app.notification.actions

import android.content.Intent
import android.os.Bundle
import app.forms.BoaReviewFragment
import app.forms.OverseasStep3Fragment
import app.session.AccountPrefs
import app.ui.handlers.UitfListFragment
import storage.PreferenceStore
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity

class ProfileHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                var that = value as Boolean
                val act = target as NotificationMessageActivity
                if (act.action != hhk.g_2.a(15284)) {
                    act.imageRequest?.start()

                    // A false value still calls start first, then the request is ended, emptied
                    // and marked destroyed; a true value leaves it running.
                    if (act.imageRequest != null && !that) {
                        val request = act.imageRequest!!
                        request.end()
                        request.items.clear()
                        request.destroyed = true
                    }
                }
            }
            1 -> {
                var that = value as InvestmentProfileData
                val self = target as UitfListFragment

                // With a null product, "null" is stored as the product id and the !! below throws,
                // after both preference writes.
                AccountPrefs.setProductId(that.product?.id.toString())
                AccountPrefs.setData(hhk.g_2.a(15280))
                val notWaiver = !that.product!!.isWaiver
                // Persist the inverted waiver flag in the encoded preference store
                val store = AccountPrefs.prefs
                // Key and value are both encoded, and the stored text is the inverse of isWaiver,
                // so isWaiver true stores the encoded "false"; apply updates memory at once and
                // writes to disk asynchronously.
                val editor = store.preferences.edit()
                editor.putString(
                    PreferenceStore.encodeKey(hhk.g_2.a(15281)),
                    PreferenceStore.encodeValue(store, notWaiver.toString())
                )
                editor.apply()
                // Not SRDS opens the risk disclosure screen with title and url; SRDS but not
                // waiver opens the waiver suitability result with only the title; SRDS and waiver
                // replaces the current fragment with DirectInvestmentFragment.
                if (!that.product.isSRDS) {
                    val intent =
                        Intent(
                            self.activity,
                            SpecificRiskDisclosureStatementActivity::class.java
                        )
                    val args = SpecificRiskDisclosureStatementActivity.SpecificRiskArgs
                    // args is one shared object, so detaching its bundle in finally stops later
                    // writes, even after a setter throws, from landing in this intent's extras.
                    val extras = intent.extras ?: Bundle()
                    // The argument spec writes into the bundle only while it is attached
                    try {
                        args.currentBundle = extras
                        args.productProfileData = that.product
                        args.title = self.agreementTitle
                        args.url = self.agreementLink
                    } finally {
                        args.currentBundle = null
                    }
                    // The filled bundle is copied onto the intent only after every argument has
                    // been written.
                    intent.replaceExtras(extras)
                    self.startActivity(intent)
                } else if (!that.product.isWaiver) {
                    val intent =
                        Intent(self.activity, UITFWaiverSuitabilityResultActivity::class.java)
                    val args = UITFWaiverSuitabilityResultActivity.UITFWaiverArgs
                    val extras = intent.extras ?: Bundle()
                    try {
                        args.currentBundle = extras
                        args.productProfileData = that.product
                        args.title = self.agreementTitle
                    } finally {
                        args.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    self.startActivity(intent)
                } else {
                    val product = that.product
                    val fragment = DirectInvestmentFragment()
                    fragment.productDetails = product
                    self.replaceFragment(fragment)
                }
            }
            else -> {
                val self = target as OverseasStep3Fragment
                // The cast throws unless value is a MAFBOAEditResponse, and a null validationData
                // makes !! throw before the fragment is built.
                var value: MAFBOAEditResponse = value as MAFBOAEditResponse
                if (self.sourceScreen == hhk.g_2.a(15278)) {
                    self.addFragment(
                        BoaReviewFragment.Factory.create(editResponse = value,
                            validationData = self.validationData!!,
                            branchesData = self.boaBranches,
                            overseasBranchesData = self.overseasBranches,
                            idListData = self.listIds
                        )
                    )
                }
            }
        }
    }
}
