/*
 * Runs one of six behaviours chosen by `kind`, after casting the stored target to a specific
 * screen and the argument to the type that behaviour expects. Kinds 0 and 1 start activities. Kind
 * 2 switches an account number between full and masked display. Kind 3 builds HTML disclaimer text
 * for a stored product id. Kind 4 passes a captured selfie to the view model, and any other kind
 * shows field validation messages. Each branch returns Unit, and a caller that pairs a kind with
 * the wrong target or argument type gets a ClassCastException.
 */
package app.callbacks2

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import app.account.viewmodel.AccountFragment
import app.account.viewmodel.ViewAccessibilityHelper
import app.actions.OtpDialogFragment
import app.auth.FormatUtils
import app.auth.SharedConfig
import app.cardless.withdrawal.DisclaimerTextHelper
import com.afollestad.materialdialogs.MaterialDialog as ActionDialog
import app.session.AccountPrefs
import app.strings.StringDecoder.decode
import app.text.HtmlFormatter.fromHtml
import app.util.StringUtils
import app.util.ViewUtils
import account.NameDetailsFragment
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.DisclaimerContentData.DisclaimerType
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.models.ProductProfileData
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity
import com.garvanix.android.ui.onboarding.OnBoardingCompleteActivity
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity
import com.garvanix.android.ui.security.SecurityActivity
import com.garvanix.android.ui.uitf.direct_investment.DisclaimerContentListTypeToken
import com.garvanix.android.ui.uitf.direct_investment.DisclaimerContentListTypeToken2
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity

/** Shared callback whose behaviour and target screen are selected by [kind]. */
class LambdaHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts its argument and its target before any side effect. A mismatched pairing
     * therefore throws before anything is launched or changed.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The Unit cast only checks the argument; the value is never read.
                p1 as Unit
                val `this` = target as SecurityActivity
        val prefs = AccountPrefs.prefs
        // The flag defaults to false when absent, so a missing preference leads to
        // OnBoardingCompleteActivity.
        if (prefs.getBoolean(decode(15274), false)) {
            `this`.startActivity(Intent(`this`, OnBoardingBSPActivity::class.java))
        } else {
            `this`.startActivity(Intent(`this`, OnBoardingCompleteActivity::class.java))
        }
        return Unit

            }
            1 -> {
                p1 as ActionDialog
                val `this` = target as OtpDialogFragment
        // The URI and the intent action both come from decoded strings, and the intent is sent
        // with no explicit component.
        val url = Uri.parse(decode(15272))
        val intent = Intent(decode(15273), url)
        `this`.startActivity(intent)
        // The dialog is dismissed only after startActivity returns. If startActivity throws, for
        // example when no activity matches the intent, the dismiss is skipped.
        p1.dismiss()
        return Unit

            }
            2 -> {
                p1 as Unit
                val `this` = target as AccountFragment
        // The state is read from the visible text itself: a case-insensitive match on the decoded
        // marker counts as masked. Each call therefore flips the display, revealing it when masked
        // and masking it otherwise.
        val masked = `this`.binding.summaryText.text.contains(decode(15269), ignoreCase = true)

        if (masked) {
            `this`.binding.avatarImage.let {
                // Both branches pass the same decoded accessibility string; only the drawable
                // differs, showing visibility_on while the full number is displayed.
                ViewAccessibilityHelper.applyAccessibility(it, decode(15270), R.drawable.ic_visibility_on, it)
            }
            `this`.binding.summaryText.text = StringUtils.formatWithSpaces(`this`.accountNumber)

        } else {
            `this`.binding.avatarImage.let {
                ViewAccessibilityHelper.applyAccessibility(it, decode(15270), R.drawable.ic_visibility_off, it)
            }
            // The masked form comes from FormatUtils, and the next call's check relies on that
            // output containing the marker tested above.
            `this`.binding.summaryText.text = FormatUtils.maskAllButLast4(`this`.accountNumber)

        }
        return Unit

            }
            3 -> {
                p1 as InvestmentProfileData
                val `this` = target as InvestmentSuccessActivity
                // Both product lists are scanned in turn for products whose id string equals the
                // stored id. A missing preference and a null result both fall back to the same
                // decoded default. Every match overwrites the summary status and the disclaimer
                // text, so the last matching product, with outsideRiskProfile scanned second,
                // decides what is shown.
                var tdrBFList: List<ProductProfileData>?
                val withinProfile = p1.products?.withinRiskProfile
                tdrBFList = withinProfile
                if (tdrBFList != null) {
                    for (productData in tdrBFList) {
                        if (productData.id.toString() ==
                            (AccountPrefs.prefs.getString(decode(15261), decode(15238)) ?: decode(15238))
                        ) {
                            // The status receives the raw disclaimer string before parsing, so it
                            // is set even if the later parsing produces no list.
                            `this`.summary.status = productData.disclaimerSuccess

                            // The disclaimer string is parsed as a JSON list through
                            // SharedConfig.config. A null disclaimerSuccess skips parsing and
                            // leaves disclaimers null.
                            val disclaimers: List<DisclaimerContentData>? =
                                productData.disclaimerSuccess?.let {
                                    SharedConfig.config.fromJson(
                                        productData.disclaimerSuccess,
                                        DisclaimerContentListTypeToken().type
                                    )
                                }

                            // HTML fragments build up here in list order, and the builder is
                            // rendered only once, after every entry has been appended.
                            val modifiedString = SpannableStringBuilder()
                            if (disclaimers != null) {
                                disclaimers.forEach {
                                    when (it.disclaimerType) {
                                        // A NO_BULLET entry is appended by the helper, which
                                        // receives its own opening and closing wrapper strings.
                                        DisclaimerType.NO_BULLET -> {
                                            DisclaimerTextHelper.appendDisclaimer(
                                                it,
                                                StringBuilder(decode(15262)),
                                                decode(15257),
                                                modifiedString
                                            )
                                        }
                                        DisclaimerType.BULLET -> {
                                            val bulletInner =
                                                it.bulletInner ?: mutableListOf()

                                            // The opening list marker is added only if the builder
                                            // does not already contain it. Consecutive bullet
                                            // entries therefore share a single list opening.
                                            if (!modifiedString.contains(decode(15265))) {
                                                modifiedString.append(decode(15265))
                                            }
                                            // An entry with nested items is written as a wrapped
                                            // item for its content, then a nested opening marker,
                                            // then one wrapped item per map value with keys
                                            // ignored, then a nested closing marker. For example,
                                            // two maps with one value each produce three wrapped
                                            // items in total.
                                            if (bulletInner.isNotEmpty()) {
                                                val disclaimerContent =
                                                    decode(15267) + it.content + decode(15266)
                                                modifiedString.append(disclaimerContent)
                                                modifiedString.append(decode(15259))
                                                bulletInner.forEach { map ->
                                                    map.forEach { (_, v) ->
                                                        modifiedString.append(decode(15267) + v + decode(15266))
                                                    }
                                                }
                                                modifiedString.append(decode(15258))

                                            } else {
                                                // A bullet entry without nested items is appended by
                                                // the helper, using the same item wrappers as the
                                                // nested case.
                                                DisclaimerTextHelper.appendDisclaimer(
                                                    it,
                                                    StringBuilder(decode(15267)),
                                                    decode(15266),
                                                    modifiedString
                                                )
                                            }
                                            // The closing marker is appended only when the text
                                            // doesn't already contain it and doesn't already end
                                            // with the other marker.
                                            if (!modifiedString.contains(decode(15264))) {
                                                if (!modifiedString.toString().endsWith(decode(15262), false)) {
                                                    // This check runs after each bullet entry, so at
                                                    // most one closing marker is ever appended per
                                                    // builder.
                                                    modifiedString.append(decode(15264))
                                                }
                                            }
                                        }
                                        // UNKNOWN entries add nothing and leave the builder
                                        // unchanged.
                                        DisclaimerType.UNKNOWN -> {}
                                    }
                                }
                                // One case-sensitive replacement pass runs over the whole text
                                // before it is parsed as HTML.
                                val replaceValue = modifiedString.toString()
                                    .replace(decode(15255), decode(15256), ignoreCase = false)

                                // trimIndent drops blank first and last lines and the shared
                                // leading indentation before fromHtml turns the markup into spans.
                                `this`.binding.disclaimerText.text =
                                    fromHtml(replaceValue.trimIndent())
                            } else {
                                // With no parsed list, the raw disclaimerSuccess value is shown as
                                // plain text, which may be null.
                                `this`.binding.disclaimerText.text = productData.disclaimerSuccess
                            }
                        }

                    }
                }

                // This loop mirrors the first one for the second list, using
                // DisclaimerContentListTypeToken2. It runs afterwards, so a match here replaces
                // anything set above.
                var ucitfList: List<ProductProfileData>?
                val outsideProfile = p1.products?.outsideRiskProfile
                ucitfList = outsideProfile
                if (ucitfList != null) {
                    for (productData in ucitfList) {
                        if (productData.id.toString() ==
                            (AccountPrefs.prefs.getString(decode(15261), decode(15238)) ?: decode(15238))
                        ) {
                            `this`.summary.status = productData.disclaimerSuccess

                            val disclaimers: List<DisclaimerContentData>? =
                                productData.disclaimerSuccess?.let {
                                    SharedConfig.config.fromJson(
                                        productData.disclaimerSuccess,
                                        DisclaimerContentListTypeToken2().type
                                    )
                                }

                            val modifiedString = SpannableStringBuilder()
                            if (disclaimers != null) {
                                disclaimers.forEach {
                                    when (it.disclaimerType) {
                                        DisclaimerType.NO_BULLET -> {
                                            DisclaimerTextHelper.appendDisclaimer(
                                                it,
                                                StringBuilder(decode(15262)),
                                                decode(15257),
                                                modifiedString
                                            )
                                        }
                                        DisclaimerType.BULLET -> {
                                            val bulletInner =
                                                it.bulletInner ?: mutableListOf()

                                            if (!modifiedString.contains(decode(15265))) {
                                                modifiedString.append(decode(15265))
                                            }
                                            if (bulletInner.isNotEmpty()) {
                                                val disclaimerContent =
                                                    decode(15267) + it.content + decode(15266)
                                                modifiedString.append(disclaimerContent)
                                                modifiedString.append(decode(15259))
                                                bulletInner.forEach { map ->
                                                    map.forEach { (_, v) ->
                                                        modifiedString.append(decode(15267) + v + decode(15266))
                                                    }
                                                }
                                                modifiedString.append(decode(15258))

                                            } else {
                                                DisclaimerTextHelper.appendDisclaimer(
                                                    it,
                                                    StringBuilder(decode(15267)),
                                                    decode(15266),
                                                    modifiedString
                                                )
                                            }
                                            if (!modifiedString.contains(decode(15264))) {
                                                if (!modifiedString.toString().endsWith(decode(15262), false)) {
                                                    modifiedString.append(decode(15264))
                                                }
                                            }
                                        }
                                        DisclaimerType.UNKNOWN -> {}
                                    }
                                }
                                val replaceValue = modifiedString.toString()
                                    .replace(decode(15255), decode(15256), ignoreCase = false)

                                `this`.binding.disclaimerText.text =
                                    fromHtml(replaceValue.trimIndent())
                            } else {
                                `this`.binding.disclaimerText.text = productData.disclaimerSuccess
                            }
                        }

                    }
                }
                // Returns Unit whether or not any product matched. With no match, the status and
                // disclaimer text keep their previous values.
                return Unit

            }
            4 -> {
                p1 as Unit
                val `this` = target as MAFCaptureSelfieActivity
        // The selfie label is compared against two decoded values. The first calls fetchFile and
        // the second calls submitFile, and each reads a different preference key. Any other label
        // sends nothing.
        when {
            // The capture path is passed through toString, together with the same decoded second
            // argument used in both calls.
            `this`.selfieLabel == decode(15249) -> {
                `this`.viewModel.fetchFile(
                    AccountPrefs.prefs.getString(decode(15251), decode(15238)) ?: decode(15238),
                    decode(15250),
                    `this`.capturePath.toString()
                )
            }
            `this`.selfieLabel == decode(15252) -> {
                `this`.viewModel.submitFile(
                    AccountPrefs.prefs.getString(decode(15253), decode(15238)) ?: decode(15238),
                    decode(15250),
                    `this`.capturePath.toString()
                )
            }
        }
        return Unit

            }
            else -> {
                // The argument maps each field key to its messages, and each value is cast
                // unchecked to Iterable<String>. A value that is not iterable throws at the cast
                // on the next line.
                p1 as HashMap<*, *>
                val `this` = target as NameDetailsFragment
        for ((key, value) in p1){
            val data = value as Iterable<String>
            for (message in data){
                // Each message for a key overwrites that label's text, so only the last message
                // stays visible. showProgress(true) runs once per message, and keys that match
                // none of the decoded names are ignored.
                when (key as String) {
                    decode(15247) -> {
                        `this`.showProgress(true)
                        `this`.binding.labelFour.text = message
                        ViewUtils.show(`this`.binding.labelFour)
                        // Marking the related input with the error drawable pairs each label with
                        // its field: labelFour with inputOne, labelSix with inputThree, and
                        // labelFive with inputTwo.
                        `this`.binding.inputOne.setBackgroundResource(R.drawable.input_error)
                    }
                    decode(15245) -> {
                        `this`.showProgress(true)
                        `this`.binding.labelSix.text = message
                        ViewUtils.show(`this`.binding.labelSix)
                        `this`.binding.inputThree.setBackgroundResource(R.drawable.input_error)
                    }
                    decode(15243) -> {
                        `this`.showProgress(true)
                        `this`.binding.labelFive.text = message
                        ViewUtils.show(`this`.binding.labelFive)
                        `this`.binding.inputTwo.setBackgroundResource(R.drawable.input_error)
                    }

                    else -> {}
                }
            }
        }
        // The continue button is refreshed after all messages are applied, even when the map is
        // empty.
        `this`.updateContinueButton()
        return Unit

            }
        }
    }
}
