/*
 * Serves as one function object for callbacks from many screens. The constructor fixes target and
 * branch, and each invoke casts target (and, in some branches, the argument) to the type that
 * branch expects before running that screen's step. A wrong target or argument type for the chosen
 * branch throws ClassCastException. The branches show toasts and errors, start the terms flows,
 * build span labels for the pay-bills screens, submit a form through a view model, navigate to the
 * dashboard, and move from product selection or the application form to the next fragment. Every
 * branch returns Unit.
 */
package activity

import account.onboarding.loadDetails
import app.branch.ContentBindingLambda as ClickActionHandler
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.accountform.AccountApplicationForm
import app.additionalinfo.AdditionalInfoFragment
import app.cache.SessionCache
import app.cardless.mfa.DeviceDataSheet
import app.forms.OverseasStep2Fragment
import app.productflow.AccountConfirmFragment
import app.productflow.ProductUpgradeFragment
import app.session.AccountPrefs
import app.settlement.ui.SettlementAccountFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.appendImage
import app.strings.StringDecoder
import app.terms.TermsLaunchFlow
import app.terms.TermsWorkObserver
import app.ui4.ToastFactory
import com.garvanix.android.models.Features
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.manage.ManageEditActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui_v2.pay_bills.failed.PayBillsFailedActivityV2
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.res.ResourceCompat as FontLoader
import kotlinx.coroutines.launch
import app.util.createScaledDrawable
import app.util.dpToPx
import app.util.selectedText
import app.util.trimmedText

/** Single-argument callbacks for several screens; [branch] selects which one runs on [target]. */
class AccountStateHandler(@JvmField val target: Any?, @JvmField val branch: Int) : (Any?) -> Any? {
    /**
     * Both decoded strings are computed on every call, whatever the branch. label feeds the span
     * branches. entryKey is compared against in branches 5 and 8 and passed on as a source or
     * entry point in branches 8 and 9.
     */
    override fun invoke(it: Any?): Any? {
        val label = StringDecoder.decode(38377)
        val entryKey = StringDecoder.decode(38380)
        return when (branch) {
            0 -> {
                val message = it as String
                val activity = target as PayBillsViaQRSuccessActivity
                ToastFactory.create(activity, message).show()
                // show() only queues the toast and does not block, so disableSaveButton runs in
                // the same callback right after it.
                activity.disableSaveButton()
                Unit
            }
            1 -> {
                (target as DeviceDataSheet).sendDeviceData()
                Unit
            }
            2 -> {
                val activity = target as TermsActivity
                // The stored flag defaults to false when the key was never written, and that case
                // takes the TermsWorkObserver path. Both flows run in lifecycleScope, so they are
                // cancelled when the activity is destroyed.
                if (AccountPrefs.prefs.getBoolean(StringDecoder.decode(38396), false)) {
                    activity.lifecycleScope.launch { TermsLaunchFlow(activity).launch() }
                } else {
                    activity.lifecycleScope.launch { TermsWorkObserver(activity).observe() }
                }
                Unit
            }
            3 -> {
                val builder = it as SpannableBuilder
                val activity = target as PayBillsFailedActivityV2
                // Colour and typeface are set on the builder before appendText, so the label text
                // is added after they are in place.
                builder.textColor = activity.getColor(2131100069)
                builder.typeface = FontLoader.load(activity, 2131296278)
                builder.appendText(label)
                val image = SpannableBuilder(builder)
                val resources = activity.resources
                // The image is sized at 70 by 15 dp, each converted to pixels with the activity's
                // resources. finish() is called on the nested builder before it is appended to the
                // outer one.
                val width = dpToPx(70.0f, resources)
                val resources1 = activity.resources
                appendImage(image, createScaledDrawable(activity, 2131231276, width, dpToPx(15.0f, resources1)))
                image.finish()
                builder.append(image)
                Unit
            }
            4 -> {
                val message = it as String
                (target as PayBillsFragmentV2).showError(message)
                Unit
            }
            5 -> {
                val fragment = target as OverseasStep2Fragment
                fragment.binding.focusTarget.requestFocus()
                // Focus is requested in every case, but nothing else happens unless origin equals
                // entryKey.
                if (fragment.origin == entryKey) {
                    val viewModel = fragment.viewModel
                    val emptyValue = StringDecoder.decode(38389)
                    // A missing preference falls back to emptyValue, and a null from getString is
                    // mapped to it as well, so channel is never null.
                    val channel = AccountPrefs.prefs.getString(StringDecoder.decode(38388), emptyValue) ?: emptyValue
                    val primary = trimmedText(fragment.binding.primaryInput)
                    val secondary = trimmedText(fragment.binding.secondaryInput)
                    // Occurrences of the decoded substring in the selected dropdown text are
                    // replaced with emptyValue. Matching is case-sensitive because ignoreCase is
                    // false.
                    val option = fragment.binding.optionDropdown.selectedText()
                        .replace(StringDecoder.decode(38393), emptyValue, false)
                    val extra = trimmedText(fragment.binding.extraInput)
                    // Loading is shown and requestType set before the coroutine starts, so
                    // loadDetails runs with both already in place.
                    viewModel.isLoading.setValue(true)
                    viewModel.requestType = StringDecoder.decode(38395)
                    viewModel.viewModelScope.launch {
                        // loadDetails runs in viewModelScope, so it is tied to the view model's
                        // lifetime rather than the fragment's view and is cancelled when the view
                        // model is cleared.
                        viewModel.loadDetails(channel, primary, secondary, option, extra)
                    }
                }
                Unit
            }
            6 -> {
                val message = it as String
                val activity: Activity = target as ManageEditActivity
                ToastFactory.create(activity, message).show()
                // The result must be set before finish() for the caller to receive it.
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
                Unit
            }
            7 -> {
                val fragment = target as SettlementAccountFragment
                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                val extrasSpec = DashboardActivity.ExtrasSpec
                // A freshly built Intent has no extras, so this normally starts from a new empty
                // Bundle. replaceExtras then installs the filled bundle on the intent.
                val extras = intent.extras ?: Bundle()
                // The spec writes into the bundle only while it is bound to it.
                try {
                    // The finally block unbinds the shared ExtrasSpec even if a setter throws, so
                    // a later use of the spec does not write into this bundle.
                    extrasSpec.currentBundle = extras
                    extrasSpec.action = StringDecoder.decode(38386)
                } finally {
                    extrasSpec.currentBundle = null
                }
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
                Unit
            }
            8 -> {
                val list = it as List<ProductTypeData>
                val fragment = target as ProductUpgradeFragment
                fragment.setLoading(false)
                // The incoming list is kept as is, while productList is cleared and rebuilt,
                // so a repeated delivery replaces the copies instead of adding to them.
                fragment.productTypes = list
                val copies = fragment.productList
                copies.clear()
                for (data in list) {
                    copies.add(
                        ProductTypeData(
                            data.id, data.code, data.name, data.description,
                            data.features, data.minAgeReq, data.isNTBAllowed, data.isEtbAllowed,
                            data.isMaoAllowed, data.productType
                        )
                    )
                    for (copy in copies) {
                        val features = copy.features
                        if (features != null) {
                            for (feature in features) {
                                // Feature copies are created but not kept.
                                Features(feature.title, feature.value)
                            }
                        }
                    }
                }
                // The incoming list, not the rebuilt copies, is what goes into the session cache.
                SessionCache.cachedAccountList = list
                val entryPoint = fragment.origin
                val otherEntryKey = StringDecoder.decode(38383)
                // Each of the four recognised origins pushes an AccountConfirmFragment flagged
                // fromProductSelection. The first and third pass entryKey as source, and the
                // second and fourth pass otherEntryKey. Any other origin adds no fragment.
                // validationData!! throws if it is still null when a matching origin is reached.
                when (entryPoint) {
                    StringDecoder.decode(38385) -> {
                        val validationData = fragment.validationData!!
                        val next = AccountConfirmFragment()
                        next.validationData = validationData
                        next.source = entryKey
                        next.fromProductSelection = true
                        fragment.addFragment(next)
                    }
                    otherEntryKey -> {
                        val validationData = fragment.validationData!!
                        val next = AccountConfirmFragment()
                        next.validationData = validationData
                        next.source = otherEntryKey
                        next.fromProductSelection = true
                        fragment.addFragment(next)
                    }
                    entryKey -> {
                        val validationData = fragment.validationData!!
                        val next = AccountConfirmFragment()
                        next.validationData = validationData
                        next.source = entryKey
                        next.fromProductSelection = true
                        fragment.addFragment(next)
                    }
                    StringDecoder.decode(38384) -> {
                        val validationData = fragment.validationData!!
                        val next = AccountConfirmFragment()
                        next.validationData = validationData
                        next.source = otherEntryKey
                        next.fromProductSelection = true
                        fragment.addFragment(next)
                    }
                    else -> {
                    }
                }
                Unit
            }
            9 -> {
                val form = target as AccountApplicationForm
                // The !! throws if validationData was never set. The value is written through the
                // class name, so it is held by AdditionalInfoFragment itself rather than by next,
                // and it is set before addFragment runs.
                val validationData = form.validationData!!
                val next = AdditionalInfoFragment()
                AdditionalInfoFragment.validationData = validationData
                next.entryPoint = entryKey
                form.addFragment(next)
                Unit
            }
            else -> {
                // Starts with the same label and 70 by 15 dp image as branch 3. Then come a block
                // built around ClickActionHandler(activity, 4) and a second image of 65 by 15 dp.
                // The order of the append calls is the order of the pieces in the resulting text.
                val builder = it as SpannableBuilder
                val activity = target as PayBillsViaQRActivity
                builder.textColor = activity.getColor(2131100069)
                builder.typeface = FontLoader.load(activity, 2131296278)
                builder.appendText(label)
                val firstImage = SpannableBuilder(builder)
                val resources = activity.resources
                val width = dpToPx(70.0f, resources)
                val resources1 = activity.resources
                appendImage(firstImage, createScaledDrawable(activity, 2131231276, width, dpToPx(15.0f, resources1)))
                firstImage.finish()
                builder.append(firstImage)
                appendBlock(builder, ClickActionHandler(activity, 4))
                val secondImage = SpannableBuilder(builder)
                val resources2 = activity.resources
                val secondWidth = dpToPx(65.0f, resources2)
                val resources3 = activity.resources
                appendImage(secondImage, createScaledDrawable(activity, 2131231584, secondWidth, dpToPx(15.0f, resources3)))
                secondImage.finish()
                builder.append(secondImage)
                Unit
            }
        }
    }
}
