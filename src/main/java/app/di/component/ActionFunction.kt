/*
 * Bundles four unrelated callbacks behind one Function1, and kind picks which one runs. Kind 0 and
 * the else branch style a SpannableBuilder for a fragment. Kind 1 opens an agreement screen from
 * the product details activity. Kind 2 posts a province choice back as a fragment result. target
 * and p1 are cast to the types that branch expects, so a wrong pairing throws ClassCastException.
 * Every branch returns Unit, so callers use the function only for its side effects.
 */
package app.di.component

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment as TermsAdapter
import app.res.ResourceCompat
import app.address.ProvincePickerSheet
import app.spans.SpannableBuilder
import app.csa.ProfileUpdateFragment
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.ProvincesItem
import com.garvanix.android.ui.maf.agreement.MAFDepositAgreementActivity
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.maf.product.MAFProductDetailsActivity
import strings.StringTable

class ActionFunction(
    val target: Any, 
    val kind: Int
) : Function1<Any?, Any?> {
    
    /**
     * Any kind other than 0, 1 and 2 falls to the else branch, so kind 7, for example, behaves as
     * the profile-footer styling.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as SpannableBuilder
                val fragment = target as TermsAdapter
                val ctx = fragment.requireContext()
                builder.color = ctx.getColor(R.color.gold)
                val tf = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_bold)
                builder.typeface = tf
                val res = fragment.resources
                // dpToPx turns 16 dp into pixels using the fragment's resources, so the text size
                // scales with screen density.
                builder.size = dpToPx(16f, res)
                builder.text = StringTable.get(18927)
            }
            1 -> {
                // Opens the agreement screen that matches the current product
                val unit = p1 as Unit
                val activity = target as MAFProductDetailsActivity
                val productId = activity.productId
                
                val termsId = StringTable.get(18924)
                // The product id is compared by equality against two table strings, and only a
                // match opens a screen; a match on neither does nothing and still returns Unit.
                if (productId == termsId) {
                    val termsIntent = Intent(activity, MAFTermsActivityV2::class.java)
                    // A freshly built Intent has no extras, so this starts from a new Bundle that
                    // is not yet linked to the intent.
                    val extras = termsIntent.extras ?: Bundle()
                    // The args holder writes into the attached bundle until it is detached
                    try {
                        MAFTermsActivityV2.Args.apply {
                            attach(extras)
                            // isUpdate is set only on the terms path; the deposit path below never
                            // sets it.
                            isUpdate = true
                            pageTitle = termsId
                            validationData = activity.validationData
                            branches = activity.overseasBranches
                        }
                    } finally {
                        // Detaching in finally means later writes to the shared holder cannot land
                        // in this bundle, even if one of the setters throws.
                        MAFTermsActivityV2.Args.attach(null)
                    }
                    // The filled bundle is separate from the intent, so the args reach the
                    // activity only through this call.
                    termsIntent.replaceExtras(extras)
                    activity.startActivity(termsIntent)
                } else {
                    val depositId = StringTable.get(18925)
                    if (productId == depositId) {
                        val depositIntent = Intent(activity, MAFDepositAgreementActivity::class.java)
                        val extras = depositIntent.extras ?: Bundle()
                        try {
                            MAFDepositAgreementActivity.Args.apply {
                                attach(extras)
                                pageTitle = depositId
                                validationData = activity.validationData
                                branches = activity.overseasBranches
                            }
                        } finally {
                            MAFDepositAgreementActivity.Args.attach(null)
                        }
                        depositIntent.replaceExtras(extras)
                        activity.startActivity(depositIntent)
                    }
                }
            }
            2 -> {
                // Hands the selected province back as a fragment result
                val item = p1 as ProvincesItem
                val sheet = target as ProvincePickerSheet
                val fragmentManager = sheet.parentFragmentManager
                val requestKey = StringTable.get(18921)
                // The province is stored under the first table key, while setFragmentResult uses
                // the second key as its request key, so a listener must register with the second
                // key and read the value with the first.
                val bundle = bundleOf(Pair(requestKey, item.province))
                val resultKey = StringTable.get(18922)
                fragmentManager.setFragmentResult(resultKey, bundle)
                sheet.dismiss()
            }
            else -> {
                val builder = p1 as SpannableBuilder
                val fragment = target as ProfileUpdateFragment
                // A second builder made from builder holds the bold question text; it is built and
                // then appended to builder as a separate piece.
                val parentBuilder = SpannableBuilder(builder)
                val binding = fragment.binding
                val colorStr = StringTable.get(18917)
                // Color.parseColor throws IllegalArgumentException if the table string is not a
                // colour it recognises; the colour goes straight to the footer view, not to the
                // builder.
                val colorHex = Color.parseColor(colorStr)
                binding.footerText.setTextColor(colorHex)
                val tf = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_bold)
                parentBuilder.typeface = tf
                val question = StringTable.get(18918)
                parentBuilder.text = question
                parentBuilder.build()
                builder.append(parentBuilder)
            }
        }
        return Unit
    }
}
