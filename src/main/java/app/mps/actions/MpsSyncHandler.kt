/*
 * Turns one result into screen updates, with the `kind` value picking which screen and what to do.
 * For kind 0 it fills an `MPSFragment` from `MPSData`. It shows a mobile section and an email
 * section, each either an error row, a prompt for a missing account, or an account row with a
 * product icon. If the data carries an error message, it shows a disclaimer with some phrases
 * highlighted. Kind 1 opens the PIN view on a card screen, and any other kind passes a
 * `MaoBoaResponse` on to an `UpgradeLaterFragment`.
 */
package app.mps.actions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.account.viewmodel.ViewAccessibilityHelper
import app.auth.SharedConfig
import app.creditcard.CreditCardDetailFragment
import app.text.LineExtractor
import app.spans.buildSpanText
import app.strings.StringTable
import app.text.HtmlFormatter
import app.ui.inject.UpgradeLaterFragment
import app.ui3.ReplaceableFragment
import app.util.buildDisclaimerParagraphs
import app.util.getAppContext
import app.util.removeSubstring
import app.util.setGone
import app.util.setOnClickHandler
import app.util.show
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.MPSData
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.models.DisclaimerContentData
import java.util.Locale

/**
 * Callable as `(Any) -> Unit`, so it can be passed wherever a one-argument callback is expected.
 * Each `kind` goes with one target type and one argument type, and a mismatch throws
 * `ClassCastException` at the casts inside `invoke`.
 */
class MpsSyncHandler(
    val target: ReplaceableFragment,
    val kind: Int
) : (Any) -> Unit {

    /**
     * Runs one branch per call, and every branch works on the fragment's views, so it should run
     * where those views can be touched.
     */
    override fun invoke(argument: Any) {
        when (kind) {
            0 -> {
                // Kind 0 needs an `MPSData` argument and an `MPSFragment` target.
                val data = argument as MPSData
                val frag = target as MPSFragment
                // The data is stored on the fragment, and the click handlers below also get the
                // same instance.
                frag.mpsData = data
                // A null email or mobile entry sets null text here, but the `!!` checks further
                // down throw for that same case.
                frag.binding!!.noteText.text = data.email?.value
                frag.binding!!.labelThree.text = data.mobile?.value

                // A null `errorMessage` selects the normal mobile and email layout. Any other
                // value hides that layout and shows the disclaimer instead.
                val errorMsg = data.errorMessage
                if (errorMsg == null) {
                    frag.binding!!.detailsRow.show()
                // Throws if `mobile` is null. An error entry shows a message row, and an entry
                // without an error shows either the account row or a prompt.
                if (data.mobile!!.isError) {
                    // The code is lowercased with `Locale.ROOT` so the match does not depend on
                    // the device language. A null code, or one matching no case, leaves the views
                    // unchanged.
                    when (data.mobile.errorCode?.lowercase(Locale.ROOT)) {
                        // This code shows only the highlighted message, with no click action.
                        StringTable.get(26018) -> {
                            frag.binding!!.rowThree.setGone()
                            frag.binding!!.rowFour.show()
                            frag.binding!!.extraText.text = MPSFragment.formatHighlighted(data.mobile.message.toString())
                        }
                        // Same as the case above, but the whole row also opens an action when
                        // tapped.
                        StringTable.get(26017) -> {
                            frag.binding!!.rowThree.setGone()
                            frag.binding!!.rowFour.show()
                            frag.binding!!.extraText.text = MPSFragment.formatHighlighted(data.mobile.message.toString())
                            frag.binding!!.rowFour.setOnClickListener(MpsClickListener(data, frag))
                        }
                        // This code also shows the right-hand panel and gives it a handler, while
                        // the row itself stays without a listener.
                        StringTable.get(26019) -> {
                            frag.binding!!.rowThree.setGone()
                            frag.binding!!.rowFour.show()
                            frag.binding!!.rightPanel.show()
                            frag.binding!!.extraText.text = MPSFragment.formatHighlighted(data.mobile.message.toString())
                            frag.binding!!.rightPanel.setOnClickHandler(MpsViewLambda(data, frag))
                        }
                    }
                } else {
                    var accountNumber = data.mobile.accounts?.accountNumber
                    // A null or empty account number hides the account label and icon, and shows
                    // the message with a tappable prompt row instead.
                    if ((accountNumber == null) || (accountNumber.length == 0)) {
                        frag.binding!!.labelTwo.setGone()
                        frag.binding!!.iconView.setGone()
                        frag.binding!!.subtitleText.text = data.mobile.message.toString()
                        frag.binding!!.extraRow.show()
                        frag.binding!!.extraRow.setOnClickHandler(MobileDialogAction(data, frag))
                    } else {
                        // The account label is built as styled text by `AccountRowBinder` from the
                        // same data.
                        frag.binding!!.labelTwo.text = buildSpanText(AccountRowBinder(data, frag))
                        // The icon is picked from the product image name. Keys 26011 and 26014 map
                        // to the same drawable, and a null or unknown name falls through to the
                        // default drawable in `else`.
                        when (data.mobile.accounts?.productType?.productImages?.image?.name) {
                            StringTable.get(26009) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231174, frag.binding!!.iconView)
                            StringTable.get(26010) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231104, frag.binding!!.iconView)
                            StringTable.get(26011) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231158, frag.binding!!.iconView)
                            StringTable.get(26012) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231106, frag.binding!!.iconView)
                            StringTable.get(26013) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231175, frag.binding!!.iconView)
                            StringTable.get(26014) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231158, frag.binding!!.iconView)
                            StringTable.get(26015) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231107, frag.binding!!.iconView)
                            StringTable.get(26016) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231157, frag.binding!!.iconView)
                            else -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.iconView, StringTable.get(26025), 2131231227, frag.binding!!.iconView)
                        }
                        // Tapping the account label opens the mobile settings action.
                        frag.binding!!.labelTwo.setOnClickHandler(MobileSettingsAction(data, frag))
                    }
                }

                // The email section follows the mobile logic with its own views, and it also
                // throws if `email` is null. Here the 26017 code gets the row click and 26018 does
                // not, which is the opposite of the mobile section.
                if (data.email!!.isError) {
                    when (data.email.errorCode?.lowercase(Locale.ROOT)) {
                        StringTable.get(26017) -> {
                            frag.binding!!.bodyLayout.setGone()
                            frag.binding!!.rowOne.show()
                            frag.binding!!.emailMessageText.text = MPSFragment.formatHighlighted(data.email.message.toString())
                            frag.binding!!.rowOne.setOnClickListener(EmailSettingsClickListener(data, frag))
                        }
                        StringTable.get(26018) -> {
                            frag.binding!!.bodyLayout.setGone()
                            frag.binding!!.rowOne.show()
                            frag.binding!!.emailMessageText.text = MPSFragment.formatHighlighted(data.email.message.toString())
                        }
                        StringTable.get(26019) -> {
                            frag.binding!!.bodyLayout.setGone()
                            frag.binding!!.rowOne.show()
                            frag.binding!!.leftPanel.show()
                            frag.binding!!.emailMessageText.text = MPSFragment.formatHighlighted(data.email.message.toString())
                            frag.binding!!.leftPanel.setOnClickHandler(EmailRefreshAction(data, frag))
                        }
                    }
                } else {
                    // Same empty check as for mobile: null or "" shows the prompt row in place of
                    // the account row.
                    val accountNumber2 = data.email.accounts?.accountNumber
                    if ((accountNumber2 == null) || (accountNumber2.length == 0)) {
                        frag.binding!!.statusText.setGone()
                        frag.binding!!.badgeView.setGone()
                        frag.binding!!.titleText.text = data.email.message.toString()
                        frag.binding!!.footerRow.show()
                        frag.binding!!.footerRow.setOnClickHandler(EmailDialogAction(data, frag))
                    } else {
                        frag.binding!!.statusText.text = buildSpanText(EmailAccountRowBinder(data, frag))
                        // Same image-name-to-drawable table as for mobile, but with the email
                        // description key 26031 in place of 26025.
                        when (data.email.accounts?.productType?.productImages?.image?.name) {
                            StringTable.get(26009) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231174, frag.binding!!.badgeView)
                            StringTable.get(26010) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231104, frag.binding!!.badgeView)
                            StringTable.get(26011) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231158, frag.binding!!.badgeView)
                            StringTable.get(26012) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231106, frag.binding!!.badgeView)
                            StringTable.get(26013) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231175, frag.binding!!.badgeView)
                            StringTable.get(26014) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231158, frag.binding!!.badgeView)
                            StringTable.get(26015) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231107, frag.binding!!.badgeView)
                            StringTable.get(26016) -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231157, frag.binding!!.badgeView)
                            else -> ViewAccessibilityHelper.applyAccessibility(frag.binding!!.badgeView, StringTable.get(26031), 2131231227, frag.binding!!.badgeView)
                        }
                        frag.binding!!.statusText.setOnClickHandler(EmailSettingsAction(data, frag))
                    }
                }
                } else {
                    // `toString()` on the non-null message. The same text is both parsed and
                    // passed to the paragraph builder.
                    val errorText = data.errorMessage.toString()
                    // The details row is hidden so that only the disclaimer row is visible.
                    frag.binding!!.detailsRow.setGone()
                    frag.binding!!.rowFive.show()
                    // errorText is parsed as a JSON list of DisclaimerContentData.
                    val contentList = SharedConfig.getConfig().fromJson<List<DisclaimerContentData>?>(errorText, (object : TypeToken<List<DisclaimerContentData>?>() { }).type)
                    val disclaimerText = buildDisclaimerParagraphs(errorText, contentList)

                    // Text with the phrase markers kept, used to find the phrases to highlight
                    val disclaimerFormatted = HtmlFormatter.toSpanned(
                            if (disclaimerText != null) disclaimerText
                                    .replace(StringTable.get(26045), StringTable.get(26044), false)
                                    .replace(StringTable.get(26043), StringTable.get(26042), false)
                                    .replace(StringTable.get(26041), StringTable.get(26040), false)
                                    .replace(StringTable.get(26039), StringTable.get(26038), false)
                                    .replace(StringTable.get(26037), StringTable.get(26036), false)
                                    .replace(StringTable.get(26035), StringTable.get(26047), false)
                                    .replace(StringTable.get(26034), StringTable.get(26046), false)
                            else null,
                    )

                    // The paragraphs are built again and run through the same replacement chain.
                    // The two marker strings 26047 and 26046 are then stripped, so offsets found
                    // in this text match the displayed text.
                    val rawDisclaimerText = buildDisclaimerParagraphs(errorText, contentList)
                    // Displayed text, with the phrase markers removed
                    val disclaimerRaw = HtmlFormatter.toSpanned(
                            if (rawDisclaimerText != null) removeSubstring(
                                    removeSubstring(
                                            rawDisclaimerText
                                                    .replace(StringTable.get(26045), StringTable.get(26044), false)
                                                    .replace(StringTable.get(26043), StringTable.get(26042), false)
                                                    .replace(StringTable.get(26041), StringTable.get(26040), false)
                                                    .replace(StringTable.get(26039), StringTable.get(26038), false)
                                                    .replace(StringTable.get(26037), StringTable.get(26036), false)
                                                    .replace(StringTable.get(26035), StringTable.get(26047), false)
                                                    .replace(StringTable.get(26034), StringTable.get(26046), false),
                                            StringTable.get(26047),
                                    ), StringTable.get(26046),
                            ) else null,
                    )

                    // Spans are added onto a copy of the displayed text, so every start and end
                    // index must be taken from `disclaimerRaw`, not from the text that still has
                    // the markers.
                    val accountNumber3 = SpannableString(disclaimerRaw)
                    // Each of the two fixed keywords is highlighted at every place it occurs.
                    for (keyword in ArrayList<CharSequence>(arrayOf(
                            StringTable.get(26048), StringTable.get(26049)
                    ).asList())) {
                        val keyStr = keyword.toString()
                        var searchIdx = disclaimerRaw.indexOf(keyStr)
                        while (searchIdx != -1) {
                            // Flag 18 is `Spanned.SPAN_INCLUSIVE_INCLUSIVE`, so the color and bold
                            // spans also cover text inserted at either edge.
                            accountNumber3.setSpan(
                                    ForegroundColorSpan(getAppContext().getColor(R.color.secondaryOpacity50)),
                                    searchIdx,
                                    searchIdx + keyStr.length,
                                    18,
                            )
                            accountNumber3.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    searchIdx,
                                    searchIdx + keyStr.length,
                                    18
                            )
                            // The next search starts two characters past the last match. For
                            // example, a match at 10 makes the search resume at 12.
                            searchIdx = disclaimerRaw.indexOf(keyStr, searchIdx + 2)
                        }
                    }

                    // The text with markers kept is split on the 26046 marker. `LineExtractor`
                    // then pulls the marked phrase out of each piece using both markers.
                    for (segment in disclaimerFormatted.split(StringTable.get(26046))) {
                        val extracted = LineExtractor.extract(
                                segment,
                                StringTable.get(26047),
                                StringTable.get(26046),
                        )
                        println(extracted)
                        // Only phrases of 1 to 55 characters are styled, so empty pieces and long
                        // runs are skipped. Each phrase is found by its first match in the
                        // displayed text, so if a phrase appears twice, only its first place is
                        // highlighted.
                        if (extracted.length > 0 && extracted.length < 56) {
                            val fgSpan = ForegroundColorSpan(getAppContext().getColor(R.color.secondaryOpacity50))
                            val spanStart = disclaimerRaw.indexOf(extracted, 0)
                            val spanEnd = spanStart + extracted.length
                            accountNumber3.setSpan(fgSpan, spanStart, spanEnd, 18)
                            accountNumber3.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    spanStart, spanEnd, 18
                            )
                        }
                    }

                    // The built text with its color and bold spans becomes the disclaimer row's
                    // text.
                    frag.binding!!.actionText.text = accountNumber3
                }
            }
            // Kind 1 ignores the argument and only needs a `CreditCardDetailFragment` target.
            1 -> (target as CreditCardDetailFragment).handleViewPin()
            else -> {
                val info = argument as MaoBoaResponse
                val fragment = target as UpgradeLaterFragment
                // Loading is turned off before the response is routed, so the routing runs with
                // the progress state already cleared.
                fragment.setLoading(false)
                fragment.routeResponse(info)
            }
        }
    }
}
