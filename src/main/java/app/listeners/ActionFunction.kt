/*
 * Dispatches one callback object to several screens: the constructor fixes a target and a case
 * index, and each invoke casts both the target and the incoming value to the types that case
 * expects. Cases 0 and 3 recolour a label on a ClientSuitabilityFragment and append a styled span
 * to the given SpannableBuilder. Case 1 routes from MAFDepositAgreementActivity to a follow-up
 * screen chosen by page title, and case 2 checks a redemption account on RedemptionFragment2. Case
 * 4 styles text for FundTransferFragment, and every other index shows a transfer error on
 * FundTransferViaQRActivity. A target or value of the wrong type fails with a cast exception when
 * the callback runs.
 */
package app.listeners

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.di.component.LinearAnimatorProvider
import app.dialog.listeners.ActionFunction as DialogActionFunction
import app.fundtransfer.qr.FundTransferStateHandler
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.transfer.FundTransferFragment
import app.ui.info.InfoBottomSheetFragment
import app.util.StringTable
import app.util.StringUtils
import app.util.dpToPx
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.ui.maf.agreement.MAFDepositAgreementActivity
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.maf.product.MAFProductDetailsActivity
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment

/**
 * Holds no state beyond the two constructor values, so one instance can be passed wherever a
 * (Any?) -> Unit callback is wanted; the caller must pair caseIndex with a target of the matching
 * type.
 */
class ActionFunction(private val target: Any, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Read on every call, but only cases 0 and 3 pass it on, as the key argument to
        // wrapChecked.
        val descriptor = StringTable[19595].toString()

        when(caseIndex) {
            0 -> {
                val text = value as SpannableBuilder
                // wrapChecked gets the same builder as both its first and last argument; the span
                // object it returns is configured below and appended only after build() has run.
                val spanClickInfo = LinearAnimatorProvider
                    .wrapChecked(text, descriptor, text)
                val fragBinding = (target as ClientSuitabilityFragment).binding
                fragBinding.tvPOA_DocumentSelection.setTextColor(Color.parseColor(StringTable[19610].toString()))

                // Case 0 loads the font from the application context, while case 3 uses the
                // fragment's own context through requireContext, which throws if the fragment is
                // detached.
                spanClickInfo.typeface = ResourceCompat
                    .getFont(getAppContext(), R.font.sofia_pro_regular);
                spanClickInfo.text = StringTable[19611].toString();

                spanClickInfo.build();
                text.append(spanClickInfo);
            }
            1 -> {
                // The cast only checks the argument: anything other than Unit, including null,
                // throws before any navigation happens.
                value as Unit

                val callback = target as MAFDepositAgreementActivity
                val currentTitle = callback.pageTitle
                // Titles are matched exactly against two table entries; a title that matches
                // neither starts no activity, and the call does nothing.
                if (currentTitle == StringTable[19608].toString()) {
                    val intent = Intent(callback, MAFTermsActivityV2::class.java)
                    with(MAFTermsActivityV2.Args) {
                        // A freshly built Intent carries no extras, so this normally creates a new
                        // Bundle for the Args setters to fill.
                        val extras = intent.extras ?: Bundle()
                        // The args object writes into the bundle only while it is bound to it
                        try {
                            bindBundle(extras)
                            isUpdate = true
                            pageTitle = StringTable[19608].toString()
                            validationData = callback.validationData
                            branches = callback.overseasBranches
                        } finally {
                            // Unbinding in finally stops the shared Args object from writing into
                            // this bundle later, even if one of the setters throws.
                            bindBundle(null)
                        }
                        // replaceExtras copies the filled bundle into the intent; without it the
                        // arguments written above would never reach MAFTermsActivityV2.
                        intent.replaceExtras(extras)
                    }

                    callback.startActivity(intent)
                }  else if (currentTitle == StringTable[19609].toString()) {
                        val intent = Intent(callback, MAFProductDetailsActivity::class.java)
                        with(MAFProductDetailsActivity.ProductArgs) {
                            val extras = intent.extras ?: Bundle()
                            try {
                                bindBundle(extras)
                                productId = StringTable[19609].toString()
                                validationData = callback.validationData
                                overseasBranches = callback.overseasBranches
                            } finally {
                                bindBundle(null)
                            }
                            intent.replaceExtras(extras)
                        }

                    callback.startActivity(intent)
                }
            }
            2 ->{
                val account = value as String
                val fragment = target as RedemptionFragment2
                // Five table entries form the list of rejected account values, and the list is
                // rebuilt on every call.
                val seeDepositProducts = arrayListOf(StringTable[19604].toString(), StringTable[19602].toString(), StringTable[19603].toString(), StringTable[19605].toString(), StringTable[19606].toString())
                // First test: the normalized account equals one of the entries exactly. Every
                // branch passes the raw account, not the normalized one, to showError.
                if (seeDepositProducts.contains(StringUtils.normalize(account))) {
                    fragment.markInvalid()
                    fragment.showError(account)
                } else if ( seeDepositProducts.isNotEmpty() && seeDepositProducts.any{ account.contains(it, false) }){
                    fragment.markInvalid()
                    fragment.showError(account)
                } else if (StringUtils.containsDigit(account)) {
                    fragment.markInvalid()
                    fragment.showError(account)
                } else   { fragment.showError(account)   }
            }
            3 -> {
                val text = value as SpannableBuilder
                val spanClickInfo = LinearAnimatorProvider
                    .wrapChecked(text, descriptor, text)
                val fragment = target as ClientSuitabilityFragment
                val fragBinding = fragment.binding
                fragBinding.tvPOA_DocumentSelection.setTextColor(Color.parseColor(StringTable[19599].toString()))

                spanClickInfo.typeface = ResourceCompat
                    .getFont(fragment.requireContext(), R.font.sofia_pro_regular);
                spanClickInfo.text = StringTable[19600].toString();

                spanClickInfo.build();
                text.append(spanClickInfo);
            }
            4 -> {
                val text = value as SpannableBuilder
                with(target as FundTransferFragment) {
                    // Unlike cases 0 and 3, this sets colour, bold font, size and text directly on
                    // the passed builder instead of appending a new span; the size goes through
                    // dpToPx with the fragment's resources, so 14 is in dp.
                    text.textColor = requireContext().getColor(R.color.deep_red)
                    text.typeface = ResourceCompat
                        .getFont(requireContext(), R.font.sofia_pro_bold);
                    text.textSize = dpToPx(14.0f, resources)
                    text.text = StringTable[19598].toString();
                }
            }
            else -> {
                // Every index not matched above, including negative ones, lands here, and value
                // must be the message string.
                val text = value as String
                with(target as FundTransferViaQRActivity) {
                    // One server error code gets an info sheet with the message, and any other
                    // code gets the error dialog.
                    if (viewModel.errorCode == StringTable[19596].toString()) {
                        val infoSheet = InfoBottomSheetFragment()
                        infoSheet.message = text
                        infoSheet.show(supportFragmentManager, infoSheet.tag)
                    } else{
                        // The dialog's default action is another callback built with this activity
                        // and index 1, and its retry action hands the activity to
                        // FundTransferStateHandler.
                        showErrorDialogWithDefaults(
                            message = text,
                            defaultAction = DialogActionFunction(this, 1),
                            retryAction = FundTransferStateHandler(this)
                        )
                    }
                }


            }
        }

    }
}
