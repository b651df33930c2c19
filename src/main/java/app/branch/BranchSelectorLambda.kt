/*
 * Bundles three unrelated jobs into one callable, with mode choosing which runs. Each branch casts
 * the fragment and the input to fixed types, so a mode paired with the wrong fragment or input
 * throws ClassCastException. Mode 0 builds agreement text for BranchSelectionFragment. Mode 1
 * moves a CardlessMfaDialogFragment on to MFA. Every other mode loads a branch list into
 * BranchSelectFragment, stores it as JSON in shared preferences and fills the fragment's adapter
 * and input field.
 */
package app.branch

import androidx.fragment.app.Fragment
import app.R
import app.accountform.BranchSelectFragment
import app.cardless.mfa.CardlessMfaDialogFragment
import app.collections.CollectionUtils2
import collections.ListUtils
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.text.StringUtils
import com.garvanix.android.models.BOABranchesData
import com.google.gson.Gson

class BranchSelectorLambda(
    val fragment: Fragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit {
        when (mode) {
            0 -> {
                val builder = input as SpannableBuilder
                val fragment = fragment as BranchSelectionFragment
                // Each piece is built as a child builder, committed, then appended, so it keeps
                // its own text separate from the parent.
                val sb = SpannableBuilder(builder)
                // The agreement string is split around a looked-up marker; the text before it and
                // the text after it surround the clickable block.
                sb.text = StringUtils.partBefore(fragment.getString(R.string.agreement_step_1), hhk.g_2.a(21308))
                sb.commit()
                builder.append(sb)
                // ResultHandler kind 0 is the clickable span; fourthText is the only text given link movement.
                builder.appendBlock(ResultHandler(fragment, 0))
                val secondSb = SpannableBuilder(builder)
                secondSb.text = StringUtils.partAfter(fragment.getString(R.string.agreement_step_1), hhk.g_2.a(21309))
                secondSb.commit()
                builder.append(secondSb)
                return Unit
            }
            1 -> {
                // The cast only checks the type; a non-Boolean input throws before MFA proceeds.
                input as Boolean
                (fragment as CardlessMfaDialogFragment).proceedWithMfa()
                return Unit
            }
            else -> {
                val items = input as List<BOABranchesData>
                val fragment = fragment as BranchSelectFragment
                fragment.setLoading(true)

                // Copies the input into a new ArrayList before serializing.
                fragment.items = CollectionUtils2.toArrayList(CollectionUtils2.asList(items))
                // Serializing must come before items is cleared below, or the stored JSON would be
                // an empty list.
                val json = Gson().toJson(fragment.items)
                fragment.pendingItems.clear()
                fragment.sharedPreferences.edit().putString(hhk.g_2.a(21300), json).apply()
                fragment.items.clear()
                // Refills items with fresh BOABranchesData built from each entry's id, name and
                // address.
                items.forEach { item ->
                    fragment.items.add(BOABranchesData(item.id, item.name, item.address))
                }

                // pendingItems is reset on every pass, so after the loop it holds only the last
                // item; for branches A and B it ends as [B].
                CollectionUtils2.asList(items).forEach { item ->
                    fragment.pendingItems.clear()
                    fragment.pendingItems.addAll(ListUtils.singleton(item))
                    fragment.branchAdapter.add(item.name)
                    // sourceFlow is reassigned below, so from the second pass on this compares
                    // against the adapter's first entry rather than the starting value.
                    val colorFlagId = if (fragment.sourceFlow == hhk.g_2.a(21302)) R.color.colorAccent else R.color.defaultBackground

                    fragment.binding.emailInput.setTextColor(fragment.requireContext().getColor(colorFlagId))

                    if (fragment.branchAdapter.count > 0) {
                        fragment.binding.emailInput.setText(fragment.branchAdapter.getItem(0))
                        // A null first entry falls back to the looked-up string.
                        fragment.sourceFlow = fragment.branchAdapter.getItem(0) ?: hhk.g_2.a(21304)

                        // Drops any adapter entry equal to that looked-up string after the field
                        // has been filled.
                        fragment.branchAdapter.remove(hhk.g_2.a(21302))
                        fragment.binding.emailLayout.hint = hhk.g_2.a(21304)
                    }
                }
                return Unit
            }
        }
    }
}
