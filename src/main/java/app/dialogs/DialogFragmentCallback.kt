/*
 * Routes one callback value to one of several fragments, with the id choosing both the branch and
 * the fragment type that target is cast to. Id 0, and any id outside 0 to 3, show an error dialog
 * whose message is the value and which carries a retry action. Id 1 saves a trimmed alias, id 2
 * styles disclaimer text on a redemption screen, and id 3 posts a picked municipality as a
 * fragment result.
 */
package app.dialogs

import app.dialogs.DownloadDialogFragment as BranchDialogFragment
import app.account.viewmodel.AccountAliasDialog
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults as showErrorDialog
import app.di.component.StyleSpanAnimatorFactory
import app.forms.RetryCallback
import app.text.LineExtractor
import app.util.StringUtils
import app.util.getAppContext
import app.util.trimmedText
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.MunicipalitiesItem
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsFragment
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.address.MunicipalityPickerSheet

/**
 * id is fixed when the callback is built, so each instance handles one kind of event. Both target
 * and p1 must match the types its branch casts to, or invoke throws ClassCastException.
 */
class DialogFragmentCallback(private val target: Fragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val value = p1
        when (id) {
            // The retry is a ValueCallback with id 0, which refetches the branch dialog's data
            // only when its view model url matches a looked-up string.
            0 -> showErrorDialog(
                message = value as String,
                retryAction = ValueCallback(target as BranchDialogFragment, 0),
            )
            // listener is nullable; with no listener the alias is dropped, but the dialog still
            // dismisses.
            1 -> (target as AccountAliasDialog).run {
                listener?.onAliasChanged(binding.txtAccountAlias.trimmedText)
                dismiss()
            }
            2 -> {
                // The element type is not checked by this cast. Entries whose code matches neither
                // looked-up string are skipped, and if several entries share a code the last one
                // wins, since each sets the same view.
                val data = value as List<DisclaimerData>
                val target = target as RedemptionFragment
                data.forEach {
                    with(it) {
                        when (code) {
                            StringLookup.StringTable.lookup(6636) -> {
                                // content keeps the raw text. Both the marker test and the
                                // unstyled fallback below use it rather than the replaced string.
                                val content = disclaimerContent
                                // Two substrings are replaced first. The replaced string, not the
                                // raw content, feeds both the marker stripping and the highlight
                                // extraction.
                                val string = content
                                    .replace(StringLookup.StringTable.lookup(6641), StringLookup.StringTable.lookup(6637))
                                    .replace(StringLookup.StringTable.lookup(6642), StringLookup.StringTable.lookup(6643))
                                // Both markers are removed from the displayed text. The highlight,
                                // by contrast, is read from the unstripped string, between those
                                // same two markers.
                                val stripped = StringUtils.removeSubstring(
                                    StringUtils.removeSubstring(string, StringLookup.StringTable.lookup(6640)),
                                    StringLookup.StringTable.lookup(6639),
                                )
                                val spannable = SpannableStringBuilder(stripped)
                                val highlight = LineExtractor.extract(
                                    string,
                                    StringLookup.StringTable.lookup(6640),
                                    StringLookup.StringTable.lookup(6639),
                                )

                                // The highlight must be longer than 4 characters, which already
                                // implies it is not empty. For example, a 3-character highlight
                                // leaves the text unstyled.
                                if (highlight.isNotEmpty() && highlight.length > 4) {
                                    val styleSpan = ForegroundColorSpan(
                                        getAppContext().getColor(2131100078)
                                    )
                                    // Offsets are looked up in stripped, the text the spannable
                                    // holds. indexOf takes the first occurrence, so an identical
                                    // earlier run gets the style instead. Example: stripped "Read
                                    // ABCDE now" and highlight "ABCDE" give start 5 and end 10.
                                    val start = stripped.indexOf(highlight)
                                    val end = highlight.length + start
                                    spannable.setSpan(styleSpan, start, end, SPAN_INCLUSIVE_INCLUSIVE)
                                    StyleSpanAnimatorFactory.applyStyleSpan(Typeface.BOLD, spannable, start, end, SPAN_INCLUSIVE_INCLUSIVE)
                                }

                                // The styled text is shown only when the content carries the marker
                                target.binding.emptyText.text =
                                    if (StringLookup.StringTable.lookup(6644) in content) spannable else content
                            }
                            // Follows the same steps with its own replacement pairs, a different
                            // color and a threshold of more than 2 characters. It writes to the
                            // title instead.
                            StringLookup.StringTable.lookup(6645) -> {
                                val string = disclaimerContent
                                    .replace(StringLookup.StringTable.lookup(6646), StringLookup.StringTable.lookup(6637))
                                    .replace(StringLookup.StringTable.lookup(6647), StringLookup.StringTable.lookup(6648))
                                val stripped = StringUtils.removeSubstring(
                                    StringUtils.removeSubstring(string, StringLookup.StringTable.lookup(6640)),
                                    StringLookup.StringTable.lookup(6639),
                                )
                                val spannable = SpannableStringBuilder(stripped)
                                val highlight = LineExtractor.extract(
                                    string,
                                    StringLookup.StringTable.lookup(6640),
                                    StringLookup.StringTable.lookup(6639),
                                )

                                if (highlight.isNotEmpty() && highlight.length > 2) {
                                    val styleSpan = ForegroundColorSpan(
                                        getAppContext().getColor(2131100080)
                                    )
                                    val start = stripped.indexOf(highlight)
                                    val end = highlight.length + start
                                    spannable.setSpan(styleSpan, start, end, SPAN_INCLUSIVE_INCLUSIVE)
                                    StyleSpanAnimatorFactory.applyStyleSpan(Typeface.BOLD, spannable, start, end, SPAN_INCLUSIVE_INCLUSIVE)
                                }

                                // Unlike the first code, no marker test applies here. The title
                                // always gets the marker-free spannable, styled or not.
                                target.binding.titleText.text = spannable
                            }
                            else -> {}
                        }
                    }
                }
            }
            3 -> {
                val item = value as MunicipalitiesItem
                with(target as MunicipalityPickerSheet) {
                    // The bundle carries only the chosen municipality under one looked-up key.
                    // dismiss runs after the result is set.
                    val pair = Pair(StringLookup.StringTable.lookup(6633), item.municipality)
                    // setFragmentResult hands the bundle to a listener registered under that
                    // request key on the parent fragment manager. If none is registered yet, the
                    // manager keeps the latest result until one registers.
                    parentFragmentManager.setFragmentResult(
                        StringLookup.StringTable.lookup(6634),
                        bundleOf(pair),
                    )
                    dismiss()
                }
            }
            else -> {
                // Any id outside 0 to 3 ends here, so target must be an AgreementFormsFragment.
                // The retry wraps it in a RetryCallback.
                showErrorDialog(
                    message = value as String,
                    retryAction = RetryCallback(target as AgreementFormsFragment),
                )
            }
        }
    }
}
