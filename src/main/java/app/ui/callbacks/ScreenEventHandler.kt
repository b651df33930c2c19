/*
 * Dispatches one incoming value to one of several screen-specific UI reactions, chosen by the
 * integer kind fixed at construction. The stored target and the value are cast to whatever that
 * branch expects, so each kind is tied to one screen type and one value type. The reactions cover
 * a back press, storing an MFA transaction and refreshing its header, styling a location label,
 * routing a login message by request type, locking the change-password inputs, filling the
 * settlement screen from a disclaimer list, and marking QR bill-pay fields with errors. A mismatch
 * between kind, target and value fails at the first cast with a ClassCastException before any view
 * changes.
 */
package app.ui.callbacks

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import app.activation.flow.BillPayMfaDialogFragment
import app.auth.SharedConfig
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.branch.BranchSelectionFragment
import app.cardless.mfa.CardlessMfaDialogFragment
import app.login.ActivityCallback
import app.login.LoginResultCallback
import app.settlement.ui.SettlementAccountFragment
import app.spans.SpannableBuilder
import app.text.LineExtractor
import htmltext.fromHtml as parseBold2
import app.ui.info.InfoBottomSheetFragment
import app.util.buildDisclaimerHtml
import app.util.getAppContext
import app.util.removeSubstring
import app.util.show
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui.uitf_enrollment.nominate_settlement_account.DisclaimerContentTypeToken as MessageWithIconTypeToken

/**
 * Any kind other than 0 to 5 falls to the else branch, which expects a PayBillsViaQRActivity
 * target and a HashMap value.
 */
class ScreenEventHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    (target as NominateNewPasswordActivity).onBackPressed()
                    return@invoke Unit
                }
            }

            1 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    (target as BillPayMfaDialogFragment).apply {
                        // The value must be a Transaction; null or any other type throws here,
                        // before bindHeader or hideActionButtons run.
                        this.transaction = value as Transaction
                        bindHeader()
                        hideActionButtons()
                    }
                    return@invoke Unit
                }
            }

            2 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    (value as SpannableBuilder).apply {
                        // requireContext throws if the fragment is not attached, so this branch
                        // only works while the dialog is on screen; the location is appended with
                        // one trailing space after it.
                        color = (target as CardlessMfaDialogFragment).requireContext()
                            .getColor(R.color.pnb_blue)
                        typeface = ResourcesCompat.getFont(
                            (target as CardlessMfaDialogFragment).requireContext(),
                            R.font.rubik_medium
                        )
                        append("${(target as CardlessMfaDialogFragment).location} ")
                    }
                    return@invoke Unit
                }
            }

            3 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    val msg = value as String

                    val activity = (target as LoginActivity)
                    // The request type is compared by equality against two string table entries,
                    // checked in order.
                    val state = activity.viewModel.requestType

                    // A request type that matches neither table entry falls through to the error dialog.
                    when (state) {
                        StringLookup.StringTable.get(10565) -> {
                            InfoBottomSheetFragment().apply {
                                message = msg
                                // The sheet is shown with its own tag on the activity's fragment
                                // manager and carries the message unchanged.
                                show(activity.supportFragmentManager, tag)
                            }
                        }

                        StringLookup.StringTable.get(10566) -> {
                            val callback = LoginResultCallback()
                            val branchFragment = BranchSelectionFragment().apply {
                                // The fresh LoginResultCallback is the branch fragment's only link
                                // back for a cancel.
                                onCancelCallback = callback
                            }
                            activity.supportFragmentManager.beginTransaction().apply {
                                add(R.id.fragmentContainerView, branchFragment)
                                // Adding to the back stack means a back press removes the branch
                                // fragment and reveals the login screen beneath, instead of
                                // closing the activity.
                                addToBackStack(null)
                                commit()
                            }
                        }

                        else -> {
                            // ActivityCallback with 0 is the action the dialog runs when dismissed
                            // through its default button.
                            showErrorDialogWithDefaults(
                                message = msg,
                                defaultAction = ActivityCallback(activity, 0)
                            )
                        }
                    }

                    return@invoke Unit
                }
            }

            4 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    (target as NominateChangePasswordActivity).binding.apply {
                        // Both inputs are disabled before the root layout is shown, so the layout
                        // never appears with editable fields.
                        emailInput.isEnabled = false
                        nameInput.isEnabled = false
                        rootLayout.show()
                    }
                    return@invoke Unit
                }
            }

            5 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    // Each disclaimer is matched by code; unknown codes are skipped, and a later
                    // entry with a repeated code overwrites the view text set by an earlier one.
                    val disclaimers = (value as List<DisclaimerData>)
                    val fragment = target as SettlementAccountFragment
                    disclaimers.forEach { disclaimer ->
                        when (disclaimer.code) {
                            StringLookup.StringTable.get(10553) -> {
                                val content = disclaimer.disclaimerContent
                                // The two replacements run in sequence, so the second one also
                                // sees any text the first one produced.
                                val orig = content
                                    .replace(
                                        StringLookup.StringTable.get(10555),
                                        StringLookup.StringTable.get(10556)
                                    )
                                    .replace(
                                        StringLookup.StringTable.get(10557),
                                        StringLookup.StringTable.get(10558)
                                    )

                                fragment.binding.cardContainer.show()

                                // The displayed text has both marker strings removed, while the
                                // extraction below reads the marked-up original, so the
                                // highlighted phrase is found again by content rather than by
                                // position.
                                val spannable = SpannableStringBuilder(
                                    orig.removeSubstring(StringLookup.StringTable.get(10559))
                                        .removeSubstring(StringLookup.StringTable.get(10560))
                                )

                                // parts holds the text lying between the two markers in the
                                // original content.
                                val parts = LineExtractor.extract(
                                    orig,
                                    StringLookup.StringTable.get(10559),
                                    StringLookup.StringTable.get(10560)
                                )

                                if (parts.isNotEmpty()) {
                                    // Only a phrase longer than one character is highlighted. For
                                    // example, a five-character phrase at index 12 of the cleaned
                                    // text gets color and bold over indices 12 to 16 (end 17,
                                    // exclusive); indexOf picks the first occurrence if the phrase
                                    // appears more than once.
                                    if (parts.length > 1) {
                                        val span = ForegroundColorSpan(getAppContext().getColor(R.color.pnb_blue))
                                        val start = spannable.indexOf(parts)
                                        spannable.setSpan(
                                            span,
                                            start,
                                            start + parts.length,
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                        )
                                        // Bold covers exactly the same range as the color;
                                        // inclusive flags let text later inserted at either edge
                                        // take both styles.
                                        spannable.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            start,
                                            start + parts.length,
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                        )
                                    }
                                }

                                fragment.binding.hintText.text = spannable
                            }

                            StringLookup.StringTable.get(10546) -> {

                                // Both search strings are mapped to the same replacement before
                                // the content is parsed as JSON.
                                val json = disclaimer
                                    .disclaimerContent
                                    .replace(
                                        StringLookup.StringTable.get(10547),
                                        StringLookup.StringTable.get(10548)
                                    )
                                    .replace(StringLookup.StringTable.get(10549), StringLookup.StringTable.get(10548))
                                // The type token carries the full List<DisclaimerContentData> type
                                // to fromJson, which a class literal could not do because of
                                // generic erasure.
                                val typeToken = MessageWithIconTypeToken().type
                                val list = SharedConfig.config.fromJson<List<DisclaimerContentData>>(
                                    json,
                                    typeToken
                                )

                                val template = StringLookup.StringTable.get(10550)

                                // The template and the parsed list are merged into HTML, and
                                // parseBold2 turns that into styled text, whose plain characters
                                // are what the index math below measures.
                                val htmlContent = buildDisclaimerHtml(
                                    template,
                                    list
                                ).parseBold2()

                                // Each icon starts where its marker first occurs and covers a fixed number of characters
                                val image1StartIndex = htmlContent.split(
                                    StringLookup.StringTable.get(10551)
                                )[0].length
                                // split(...)[0].length equals the index of the marker's first
                                // occurrence, or the whole length if it is absent. With the marker
                                // at index 40, the first icon replaces characters 40 to 54.
                                val image1EndIndex = image1StartIndex + 15

                                val image2StartIndex = htmlContent.split(
                                    StringLookup.StringTable.get(10552)
                                )[0].length
                                // The second icon covers six characters; for a marker at index 90
                                // that is 90 to 95.
                                val image2EndIndex = image2StartIndex + 6

                                val spannable =
                                    SpannableString(htmlContent)

                                val image1 =
                                    fragment.requireContext().getDrawable(R.drawable.ic_radio_button_selected)
                                val image2 =
                                    fragment.requireContext().getDrawable(R.drawable.ic_radio_button_unselected)

                                // Using the subtitle's line height keeps each square icon the
                                // height of one text line.
                                val iconBoundSize = fragment.binding.subtitleText.lineHeight

                                // A drawable's bounds start empty, so without these calls the
                                // image spans would draw nothing.
                                image1!!.setBounds(0, 0, iconBoundSize, iconBoundSize)
                                image2!!.setBounds(0, 0, iconBoundSize, iconBoundSize)

                                val imageSpan1 = ImageSpan(image1)
                                spannable.setSpan(imageSpan1, image1StartIndex, image1EndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                val imageSpan2 = ImageSpan(image2)
                                // Exclusive flags keep text inserted at either edge outside the
                                // icon span.
                                spannable.setSpan(imageSpan2, image2StartIndex, image2EndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                fragment.binding.subtitleText.text = spannable
                            }

                            StringLookup.StringTable.get(10562) -> {

                                // The title receives the disclaimer content as plain text, with no
                                // marker handling or styling.
                                fragment.binding.titleText.text = disclaimer.disclaimerContent
                            }

                            StringLookup.StringTable.get(10561) -> {
                                // The content is stored as the fragment's screenTag rather than
                                // displayed.
                                fragment.screenTag = disclaimer.disclaimerContent
                            }
                        }
                    }
                    return@invoke Unit
                }
            }

            else -> {

                // Keys are matched to views by comparing each view tag's toString with the key,
                // and each value must be a non-empty list whose first item is the message.
                val fieldErrors = value as HashMap<*, *>

                (target as PayBillsViaQRActivity).apply {
                    // For each error key, the first matching LinearLayoutCompat and the first
                    // matching EditText both get the error background, so either kind of option
                    // view can be flagged.
                    fieldErrors.forEach { entry ->
                        val relatedUIComponent = optionLayoutViews
                            .filterIsInstance<LinearLayoutCompat>()
                            .find { it.tag.toString() == entry.key }
                        relatedUIComponent?.setBackgroundResource(R.drawable.bg_field_error)

                        val relatedUIComponent1 = optionLayoutViews
                            .filterIsInstance<EditText>()
                            .find { it.tag.toString() == entry.key }
                        relatedUIComponent1?.setBackgroundResource(R.drawable.bg_field_error)

                        val relatedUIComponent2 = labelTextViews
                            .find { it.tag.toString() == entry.key }
                        // Only the first message in the list is shown, and a null item clears the
                        // label text.
                        relatedUIComponent2?.text = (entry.value as List<*>).first() as CharSequence?

                        val relatedUIComponent4 = labelTextViews
                            .find { it.tag.toString() == entry.key }
                        // The label is looked up a second time by the same tag and made visible
                        // after its text is set.
                        relatedUIComponent4?.show()
                    }
                }
                return@invoke Unit
            }
        }
    }
}
