/*
 * Runs one of five screen callbacks picked by kind, casting the stored target and the incoming
 * value to the types that branch expects. A kind paired with the wrong target or value type fails
 * with a ClassCastException. Kind 0 and the fallback build styled SpannableBuilder text, and kind
 * 1 paints field errors on a password screen. Kinds 2 and 3 compare a screen value with looked-up
 * strings to choose which fragment to add.
 */
package app.branch

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.accountform.BranchSelectFragment
import app.accountform.MaoBoaReviewFragment
import app.branches2.CountrySelectionFragment
import app.cache.SessionCache
import app.productflow.AccountConfirmFragment
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.strings.StringTable
import kotlin.text.substringBefore as withSuffix
import app.util.ViewUtils
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.mobile_account_application.ReadyOpenAccountActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

/** Shared callback body; [kind] selects which screen's action runs on [target]. */
class ContentBindingLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Looked up on every call, whatever the kind; only kinds 2 and 3 use it.
        val string = StringTable.lookup(20838)
        when (kind) {
            0 -> {
                val builder = value as SpannableBuilder
                val fragment = target as BranchSelectionFragment
                val title = SpannableBuilder(builder)
                val text = fragment.getString(R.string.title_unable_to_scan_code)
                // substringBefore (imported as withSuffix) keeps the text before the first
                // delimiter, or the whole string if the delimiter is absent. The child is
                // committed and appended before appendBlock, so the title comes before
                // ActionHandler kind 0's block.
                title.text = text.withSuffix(StringTable.lookup(20852))
                title.commit()
                builder.append(title)
                appendBlock(builder, ActionHandler(fragment, 0))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val errors = value as HashMap<String, List<String>>
                val activity = target as NominateNewPasswordActivity
                // errorViews and passwordFields are indexed in parallel, so the index of the view
                // whose tag matches the key also picks the input to mark. A key with no matching
                // tag, or an empty message list, changes nothing.
                for (entry in errors.entries) {
                    activity.errorViews.forEachIndexed { index, item ->
                        val view = item as TextView
                        // Error views are matched to their field by tag
                        if (view.tag == entry.key) {
                            // Each message overwrites the text, so with messages [a, b] the view
                            // ends up showing b. The visibility, background and hint styling are
                            // reapplied on every pass.
                            for (message in entry.value) {
                                view.text = message
                                // Passes true here, since the tag has just matched, so the error
                                // view becomes visible.
                                ViewUtils.setVisibleOrGone(activity.errorViews[index] as View, view.tag == entry.key)
                                (activity.passwordFields[index] as EditText).setBackgroundResource(R.drawable.error_input_background)
                                val binding = activity.binding
                                val parseColor = Color.parseColor(StringTable.lookup(20849))
                                binding.hintText.setTextColor(parseColor)
                                activity.binding.hintText.text = StringTable.lookup(20850)
                            }
                        }
                    }
                }
                // Called once after every entry is handled, including when the map is empty.
                activity.updateSubmitButtonState()
            }
            2 -> {
                val activity = target as ReadyOpenAccountActivity
                val message = activity.message
                // The two branches differ only in the countryText they hand over; a message
                // matching neither leaves the screen unchanged.
                if (message == string) {
                    // !! throws if validationData is null. The data goes into
                    // CountrySelectionFragment's shared listOfValidationData before the fragment
                    // is added into fcvCountry with a back-stack entry, so Back removes it.
                    val validationData = activity.validationData!!
                    val fragment = CountrySelectionFragment()
                    CountrySelectionFragment.listOfValidationData = validationData
                    fragment.countryText = string
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(R.id.fcvCountry, fragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                } else {
                    val other = StringTable.lookup(20846)
                    if (message == other) {
                        val validationData = activity.validationData!!
                        val fragment = CountrySelectionFragment()
                        CountrySelectionFragment.listOfValidationData = validationData
                        fragment.countryText = other
                        val supportFragmentManager = activity.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.add(R.id.fcvCountry, fragment)
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            3 -> {
                val response = value as MaoBoaResponse
                val fragment = target as BranchSelectFragment
                // Loading is switched on and the response cached in SessionCache before the flow
                // type is checked. Both happen even when the flow type matches neither branch and
                // no fragment is added.
                fragment.setLoading(true)
                SessionCache.cachedMaoBoaResponse = response
                val flowType = fragment.flowType
                // A match on the string looked up at the top opens the confirm fragment; the other
                // flow type opens the review fragment with this response and the fragment's
                // branches.
                if (flowType == string) {
                    val validationData = fragment.validationData!!
                    val confirmFragment = AccountConfirmFragment.ValidationRequestFactory
                        .newInstance(28, validationData, null, string, null)
                    fragment.addFragment(confirmFragment)
                } else if (flowType == StringTable.lookup(20843)) {
                    val validationData = fragment.validationData!!
                    val branches = fragment.branches
                    val reviewFragment = MaoBoaReviewFragment.Factory
                        .newInstance(validationData, StringTable.lookup(20844), response, branches)
                    fragment.addFragment(reviewFragment)
                }
            }
            else -> {
                // Reached by any kind other than 0 to 3. Styles the given builder red and semibold
                // at 16 dp, converted to pixels with the activity's resources.
                val builder = value as SpannableBuilder
                val activity = target as PayBillsViaQRActivity
                builder.textColor = activity.getColor(R.color.redPrimary)
                builder.typeface = ResourceCompat.getFont(activity, R.font.inter_semibold)
                builder.text = StringTable.lookup(20840)
                val resources = activity.resources
                builder.textSize = dpToPx(16.0f, resources)
            }
        }
    }
}

/** BranchSelectionFragment's second text: kind 0 above (the title with ActionHandler kind 0's block). */
typealias SecondTextSpanLambda = ContentBindingLambda
