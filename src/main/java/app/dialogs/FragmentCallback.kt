/*
 * Applies data pushed to a fragment, with the id choosing both the branch and the fragment type
 * that target is cast to. Id 0 fills the branch dialog's message with clickable spans, and id 1
 * styles a SpannableBuilder for the global message dialog. Id 2 updates an alias. Id 3 and the
 * default branch copy each incoming item into a new object before handing the list to the
 * fragment's list or adapter.
 */
package app.dialogs

import app.dialogs.DownloadDialogFragment as BranchDialogFragment
import app.util.setVisibleOrInvisible
import app.util.show
import app.account.viewmodel.AccountAliasDialog
import app.di.component.GlobalMessageDialog
import app.spans.SpannableBuilder
import app.util.dpToPx
import com.garvanix.android.models.AgreementDetailsData
import com.garvanix.android.models.AgreementFormsData
import com.garvanix.android.models.COPData
import com.garvanix.android.models.Event
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsFragment
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

class FragmentCallback(private val target: Fragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val delegate = p1
        when (id) {
            0 -> {
                val html = delegate as String
                val target = target as BranchDialogFragment
                target.binding.run {
                    // Linkify spans
                    val spannable = SpannableStringBuilder(html)
                    // Each index is the first match of a looked-up string. The spans then cover a
                    // fixed 13 and 6 characters starting at those positions.
                    val contactIndex = html.indexOf(StringLookup.StringTable.lookup(6595))
                    val branchesIndex = html.indexOf(StringLookup.StringTable.lookup(6596))
                    // Both spans receive the fragment itself. Their clicks are delivered only
                    // because LinkMovementMethod is set below; without it, a TextView ignores taps
                    // on clickable spans.
                    spannable.setSpan(
                        PermissionRequestSpan(target),
                        contactIndex,
                        contactIndex + 13,
                        SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    spannable.setSpan(
                        WebLinkSpan(target),
                        branchesIndex,
                        branchesIndex + 6,
                        SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    message.text = spannable
                    message.movementMethod = LinkMovementMethod.getInstance()
                    // The footer is shown only after the linked text is in place.
                    footer.show()
                }
            }
            1 -> {
                // All four properties are set on the SpannableBuilder receiver, while context and
                // resources come from the dialog. The dialog must therefore be attached, or
                // requireContext throws.
                with(delegate as SpannableBuilder) {
                    (target as GlobalMessageDialog).run {
                        color = requireContext().getColor(2131099700)
                        typeface = ResourcesCompat.getFont(requireContext(), 2131296277)
                        // Converts 16 dp to pixels using the dialog's resources.
                        size = 16.0f.dpToPx(resources)
                        text = StringLookup.StringTable.lookup(6593)
                    }
                }
            }
            // p1 is ignored on this branch.
            2 -> (target as AccountAliasDialog).updateAlias()
            3 -> {
                // A null contentIfNotHandled, or a null payload, leaves the screen untouched. The
                // element type is not checked by this cast.
                val data = (delegate as Event<*>).contentIfNotHandled as List<COPData>?
                if (data != null) {
                    // Each item is rebuilt with the same fields except currency. Currency is taken
                    // from the fragment's fundData and is null whenever fundData is null.
                    val mapped = data.map {
                        with(it) {
                            COPData(
                                copNo = copNo,
                                fundId = fundId,
                                marketValue = marketValue,
                                participationDate = participationDate,
                                pendingRedemption = pendingRedemption,
                                isGrayedOut = isGrayedOut,
                                principal = principal,
                                currency = (target as RedemptionFragment).fundData?.currency,
                            )
                        }
                    }
                    (target as RedemptionFragment).run {
                        // Both fields get the same items so the fragment and adapter stay in step.
                        items.clear(); items.addAll(mapped)
                        redemptionAdapter.items = mapped
                        binding.run {
                            // The header's visibility follows whether the mapped list is empty.
                            headerText.setVisibleOrInvisible(mapped.isEmpty())
                        }
                    }
                }
            }
            else -> {
                val data = delegate as AgreementFormsData
                val list = mutableListOf<AgreementDetailsData>()
                // Null forms leave the list empty. Each form is copied field by field into an
                // AgreementDetailsData.
                data.forms?.forEach {
                    with(it) {
                        AgreementDetailsData(
                            name = name,
                            path = path,
                            title = title,
                            url = url,
                            version = version,
                            type = type,
                            details = details,
                            srdsList = srdsList,
                        )
                    }.let(list::add)
                }
                // An empty list is never pushed, so the adapter keeps its previous agreements.
                // adapter is nullable, and with no adapter nothing is updated.
                if (list.size > 0) {
                    (target as AgreementFormsFragment).run {
                        adapter?.agreements = list
                    }
                }
            }
        }
    }
}
