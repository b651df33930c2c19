/*
 * Routes one callback value to one of seven handlers, chosen by the type fixed at construction. It
 * casts receiverCommon and the value to the classes that handler expects, so a mismatched type and
 * receiver fails with a ClassCastException. Type 0 dismisses a transaction dialog and shows an
 * error dialog whose callback is an ActionCallback of type 0. Types 3 and 4 start a
 * product-details or dashboard screen, writing extras through a shared args object that is
 * attached to a bundle only for the writes. Type 2 fills a transaction-detail fragment's views and
 * fields from TransactionDetailsData, and the remaining types append styled spans to a builder or
 * store client data on a fragment.
 */
package app.mfa3

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.TransactionDetailsData
import com.garvanix.android.models.ValidateClientData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.maf.product.MAFProductDetailsActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import app.callbacks.DialogCallbackDispatcher
import app.callbacks.ResultHandler
import app.text.StringReplacer
import app.text.StringUtils
import app.text.StringUtils2
import app.spans.SpannableBuilder
import app.spans.SpanBuilderKt
import app.di.component.LinearAnimatorProvider
import app.di.component.DecelerateAnimatorFactory
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.injection.activity.TransactionDetailFragment
import app.auth.SharedConfig
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.CrashReporter
import app.cardless.withdrawal.DisclaimerTextHelper
import androidx.core.content.res.ResourcesCompat as ContextCompatHolder
import app.strings.StringLookup
import app.transfer.FundTransferFragment
import app.util.ViewUtils
import app.text.HtmlFormatter

/**
 * Each branch of invoke returns right after its handler. Type 2 casts receiverCommon inside
 * handleTransactionDetails rather than here.
 */
class ActionHandler(val receiverCommon: Any?, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // This is looked up on every call, but only type 1 passes it on.
        val builderName = StringLookup.get(1057)

        when (type) {
            0 -> {
                showError(value as String, receiverCommon as TransactionDialogFragment)
                return
            }
            1 -> {
                handleInvestmentChallenge(value as SpannableBuilder, receiverCommon as InvestmentChallengeDialogFragment, builderName)
                return
            }
            2 -> {
                handleTransactionDetails(value as TransactionDetailsData)
                return
            }
            3 -> {
                openProductDetails(receiverCommon as MAFTermsActivityV2)
                return
            }
            4 -> {
                openDashboard(receiverCommon as RedemptionSuccessActivity)
                return
            }
            5 -> {
                storeClientData(value as ValidateClientData, receiverCommon as ClientSuitabilityFragment)
                return
            }
            else -> {
                applyTransferLabel(value as SpannableBuilder, receiverCommon as FundTransferFragment)
                return
            }
        }
    }

    /**
     * Appends five pieces to spannableBuilder in a fixed order: a wrapped piece with kind 1098,
     * the ResultHandler block, a styled piece with kind 1099, the DialogCallbackDispatcher block,
     * and a styled piece with kind 1100. Each append goes at the end, so changing the order of
     * these statements changes the order of the output.
     */
    private fun handleInvestmentChallenge(spannableBuilder: SpannableBuilder, fragment: InvestmentChallengeDialogFragment, builderName: String?) {
        val wrapWithSpace = LinearAnimatorProvider.wrapChecked(spannableBuilder, builderName, spannableBuilder)
        wrapWithSpace.kind = StringLookup.get(1098)
        // apply() is called on each piece before it is appended. The two styled pieces below
        // follow the same pattern.
        wrapWithSpace.apply()
        spannableBuilder.append(wrapWithSpace)

        // The location block is ResultHandler's kind 2 and the device-name block
        // DialogCallbackDispatcher's kind 1: the kinds that take this dialog and a builder.
        SpanBuilderKt.appendBlock2(spannableBuilder, ResultHandler(fragment, 2))

        // Both styled pieces are new SpannableBuilders created from spannableBuilder. They use the
        // same colour and font resources and differ only in kind.
        val star = SpannableBuilder(spannableBuilder)
        star.color = fragment.requireContext().getColor(2131099700)
        star.image = ContextCompatHolder.getFont(fragment.requireContext(), 2131296277)
        star.kind = StringLookup.get(1099)
        star.apply()
        spannableBuilder.append(star)

        SpanBuilderKt.appendBlock2(spannableBuilder, DialogCallbackDispatcher(fragment, 1))

        val star2 = SpannableBuilder(spannableBuilder)
        star2.color = fragment.requireContext().getColor(2131099700)
        star2.image = ContextCompatHolder.getFont(fragment.requireContext(), 2131296277)
        star2.kind = StringLookup.get(1100)
        star2.apply()
        spannableBuilder.append(star2)
    }

    /**
     * Does nothing unless pageTitle equals lookup 1060. That same string is then written as
     * productId.
     */
    private fun openProductDetails(activity: MAFTermsActivityV2) {
        val source = StringLookup.get(1060)
        if (activity.pageTitle == source) {
            val intent = Intent(activity, MAFProductDetailsActivity::class.java)
            val productExtras = MAFProductDetailsActivity.ProductArgs
            // A newly built Intent normally has no extras, so this usually yields a fresh Bundle
            // for the args object to fill.
            val bundle = intent.extras ?: Bundle()
            // ProductArgs is shared, so the bundle is attached only inside try, and
            // finally detaches it even if a setter throws.
            try {
                productExtras.setBundle(bundle)
                productExtras.productId = source
                productExtras.setProductCode(activity.productCode)
                MAFProductDetailsActivity.ProductArgs.productType = activity.productData
            } finally {
                productExtras.setBundle(null)
            }
            // The bundle was filled by the setters while it was attached. replaceExtras then
            // places its entries on the intent before the activity starts.
            intent.replaceExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Sets the colour and font on the builder it receives, and only then passes it to
     * appendAndSend with the fragment's label and a space character.
     */
    private fun applyTransferLabel(spannableBuilder: SpannableBuilder, fragment: FundTransferFragment) {
        spannableBuilder.color = fragment.requireContext().getColor(2131100078)
        spannableBuilder.image = ContextCompatHolder.getFont(fragment.requireContext(), 2131296271)

        DecelerateAnimatorFactory.appendAndSend(StringBuilder(), fragment.label, ' ', spannableBuilder)
    }

    /**
     * The !! throws if the fragment has no dialog. The dialog is dismissed before the error dialog
     * is shown, and the ActionCallback of type 0 resubmits the request only when the view model's
     * lastAction equals lookup 1002.
     */
    private fun showError(message: String, fragment: TransactionDialogFragment) {
        fragment.dialog!!.dismiss()
        ErrorDialogManager.showErrorDialogWithDefaults(null, message, null, ActionCallback(fragment, 0), 5)
    }

    /**
     * Uses the same attach, write and detach pattern as openProductDetails, but runs
     * unconditionally and sets only the action, to lookup 1059.
     */
    private fun openDashboard(activity: RedemptionSuccessActivity) {
        val intent = Intent(activity, DashboardActivity::class.java)
        val dashboard = DashboardActivity.DashboardExtras
        val bundle = intent.extras ?: Bundle()
        try {
            dashboard.setBundle(bundle)
            dashboard.action = StringLookup.get(1059)
        } finally {
            dashboard.setBundle(null)
        }
        intent.replaceExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Clears detailsContainer first, so a repeated call replaces the rows instead of stacking
     * them. It then stores the data, sets the title, and adds or fills views for each body entry.
     * Last, it copies the reference fields and updates the view model flags.
     */
    private fun handleTransactionDetails(transactionDetails: TransactionDetailsData) {
        val fragment = receiverCommon as TransactionDetailFragment

        fragment.binding.detailsContainer.removeAllViews()
        fragment.transactionDetails = transactionDetails

        val header = transactionDetails.details.header
        // Title precedence has three steps. A non-empty header is used as is, except that a header
        // equal to lookup 1063 shows lookup 1064. Next comes the description passed through
        // dropLast, and last comes lookup 1065. For example, a null header with description "abc"
        // takes the second branch.
        val title = when {
            !header.isNullOrEmpty() -> {
                if (header.toString() == StringLookup.get(1063)) StringLookup.get(1064) else transactionDetails.details.header
            }
            transactionDetails.otherDetails.description.length > 0 -> {
                // A null userReferenceNumber passes 0 as the count.
                StringUtils2.dropLast(transactionDetails.otherDetails.userReferenceNumber?.length ?: 0, transactionDetails.otherDetails.description)
            }
            else -> StringLookup.get(1065)
        }
        fragment.binding.titleText.text = title

        // A null body adds no rows. Each entry is dispatched on its key, and every branch skips an
        // entry whose value is null. Keys that match no lookup get a plain row labelled with the
        // key.
        transactionDetails.details.body?.forEach { detailBody ->
            when (detailBody.key) {
                // This key fills dateText instead of adding a row. If the value does not parse,
                // the raw value is shown and the exception is logged.
                StringLookup.get(1067) -> {
                    detailBody.value?.let { originalValue ->
                        val inputFormat = SimpleDateFormat(StringLookup.get(1068))
                        val outputFormat = SimpleDateFormat(StringLookup.get(1069))
                        var formattedDate = originalValue
                        try {
                            // parse throws ParseException for unparseable text, which is caught
                            // below. The Date() fallback covers only a null result.
                            val date = inputFormat.parse(originalValue) ?: Date()
                            formattedDate = outputFormat.format(date)
                        } catch (e: ParseException) {
                            CrashReporter.logException(e)
                        }
                        fragment.binding.dateText.text = formattedDate
                    }
                }
                // Handled like the date above, but it uses its own pair of formats (1072 and 1073)
                // and adds a row labelled with the key.
                StringLookup.get(1071) -> {
                    detailBody.value?.let { originalValue ->
                        val key = detailBody.key
                        val inputFormat = SimpleDateFormat(StringLookup.get(1072))
                        val outputFormat = SimpleDateFormat(StringLookup.get(1073))
                        var formattedDate = originalValue
                        try {
                            val date = inputFormat.parse(originalValue) ?: Date()
                            formattedDate = outputFormat.format(date)
                        } catch (e: ParseException) {
                            CrashReporter.logException(e)
                        }
                        fragment.binding.detailsContainer.addView(fragment.createDetailRow(key, formattedDate))
                    }
                }
                StringLookup.get(1074) -> {
                    // The TypeToken keeps the List<DisclaimerContentData> element type for
                    // deserialisation. When parsing yields null, the raw JSON string is shown
                    // unformatted.
                    detailBody.value?.let { disclaimerJson ->
                        val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
                        val disclaimerList = SharedConfig.config.fromJson<List<DisclaimerContentData>>(disclaimerJson, type) as List<DisclaimerContentData>?
                        val sb = SpannableStringBuilder()
                        if (disclaimerList != null) {
                            disclaimerList.forEach { data ->
                                val leadPrefix = StringLookup.get(1076)
                                // Branches follow the declaration order of DisclaimerType
                                when (data.disclaimerType.ordinal) {
                                    // Entries of ordinal 0 go through the helper with prefix 1076
                                    // and suffix 1083.
                                    0 -> {
                                        DisclaimerTextHelper.appendDisclaimer(
                                            data,
                                            StringBuilder(leadPrefix),
                                            StringLookup.get(1083),
                                            sb
                                        )
                                    }
                                    1 -> {
                                        // A null bulletInner is treated the same as an empty list.
                                        val inner = data.bulletInner ?: listOf()
                                        val headMarker = StringLookup.get(1077)
                                        // headMarker is added only if sb does not contain it yet,
                                        // so consecutive ordinal-1 entries share one opening
                                        // marker.
                                        if (!StringUtils.contains(sb, headMarker, false)) sb.append(headMarker)
                                        val itemSuffix = StringLookup.get(1078)
                                        val itemPrefix = StringLookup.get(1079)
                                        // With no inner items, the entry goes through the helper.
                                        // Otherwise the content becomes one item, followed by
                                        // 1080, then every value of every inner map as its own
                                        // item, then 1081. For example, inner [{a: x, b: y}]
                                        // yields item(content), 1080, item(x), item(y), 1081.
                                        if (inner.isEmpty()) {
                                            DisclaimerTextHelper.appendDisclaimer(data, StringBuilder(itemPrefix), itemSuffix, sb)
                                        } else {
                                            sb.append(StringBuilder(itemPrefix).append(data.content).append(itemSuffix).toString())
                                            sb.append(StringLookup.get(1080))
                                            inner.forEach { map ->
                                                map.entries.forEach { (_, entryValue) ->
                                                    sb.append(StringBuilder(itemPrefix).append(entryValue).append(itemSuffix).toString())
                                                }
                                            }
                                            sb.append(StringLookup.get(1081))
                                        }
                                        val tailMarker = StringLookup.get(1082)
                                        // tailMarker is appended only when sb lacks it and does
                                        // not start with leadPrefix. Text that begins with an
                                        // ordinal-0 entry therefore gets no tail marker here.
                                        if (!StringUtils.contains(sb, tailMarker, false) && !StringReplacer.startsWith(sb.toString(), leadPrefix, false)) sb.append(tailMarker)
                                    }
                                    // Ordinal-2 entries add nothing to the text.
                                    2 -> {
                                    }
                                }
                            }
                            // The text is processed only after all entries are appended: first the
                            // 1084 to 1085 replacement, then HTML formatting.
                            val encoded = sb.toString()
                            val cleaned = StringReplacer.replace(
                                encoded,
                                StringLookup.get(1084),
                                StringLookup.get(1085),
                                false
                            )
                            fragment.binding.disclaimerText.text = HtmlFormatter.format(cleaned)
                        } else {
                            fragment.binding.disclaimerText.text = disclaimerJson
                        }
                        // The card is shown on both paths, whether the list was parsed or the raw
                        // JSON is displayed.
                        ViewUtils.show(fragment.binding.disclaimerCard)
                    }
                }
                StringLookup.get(1087) -> {
                    detailBody.value?.let { title ->
                        val label = if (transactionDetails.details.header == StringLookup.get(1088)) {
                            StringLookup.get(1089)
                        } else detailBody.key
                        fragment.binding.detailsContainer.addView(fragment.createDetailRow(label, title))
                    }
                }
                StringLookup.get(1090) -> {
                    detailBody.value?.let { amount ->
                        val isCredit = transactionDetails.otherDetails.creditDebitFlag == StringLookup.get(1091)
                        val search = StringLookup.get(1092)
                        val replacement = StringLookup.get(1093)
                        val amountFormat = StringLookup.get(1094)
                        if (isCredit) {
                            fragment.binding.indicatorText.text = StringLookup.get(1095)
                            fragment.binding.currencyText.text = FormatUtils.getCurrencySymbol(transactionDetails.otherDetails.transactionCurrency)
                            fragment.binding.amountText.text = String.format(amountFormat, StringReplacer.replace(amount, search, replacement, false).toDouble()) + StringLookup.get(1096)
                        } else {
                            fragment.binding.indicatorText.text = replacement
                            fragment.binding.currencyText.text = FormatUtils.getCurrencySymbol(transactionDetails.otherDetails.transactionCurrency)
                            fragment.binding.amountText.text = String.format(amountFormat, StringReplacer.replace(amount, search, replacement, false).toDouble())
                            fragment.binding.currencyText.setTextColor(Color.parseColor(StringLookup.get(1097)))
                            fragment.binding.amountText.setTextColor(Color.parseColor(StringLookup.get(1097)))
                        }
                    }
                }
                else -> {
                    detailBody.value?.let { title ->
                        fragment.binding.detailsContainer.addView(fragment.createDetailRow(detailBody.key, title))
                    }
                }
            }
        }

        // The four fields are copied only when refNo is non-null. Otherwise the fragment keeps
        // whatever values it already had.
        transactionDetails.details.refNo?.let { refNo ->
            fragment.refNo = refNo
            fragment.transactionType = transactionDetails.details.repeatType
            fragment.transactionId = transactionDetails.details.transferType
            fragment.currency = transactionDetails.details.currency
        }

        if (transactionDetails.details.isShareable) {
            fragment.viewModel.shareSelected.setValue(true)
        } else {
            fragment.viewModel.shareSelected.setValue(false)
        }
        val viewModel = fragment.viewModel
        viewModel.shareSelected.setValue(false)
        // detailsLoading is cleared only after all views and fields above are filled.
        viewModel.detailsLoading.setValue(false)
    }

    /**
     * Stores the validated data on the fragment and does nothing else.
     */
    private fun storeClientData(validateData: ValidateClientData, fragment: ClientSuitabilityFragment) {
        fragment.clientData = validateData
    }
}
