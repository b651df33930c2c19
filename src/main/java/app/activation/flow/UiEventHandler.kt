package app.activation.flow

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.ViewAccessibilityHelper
import app.belmenia.LoadByKeyLambda
import app.auth.ErrorDialogManager
import app.auth.SharedConfig as GsonProvider
import app.auth.mfa.AccountFragment
import app.branch.FormStateLambda
import app.cardless.receipt.EnrollmentReceiptFragment
import app.context.AppContextProvider
import com.garvanix.android.models.DisclaimerContentData as DisclaimerItem
import spantext.SpanTextHelper
import app.text.HtmlFormatter
import app.login.LoginDismissCallback
import app.res.ResourceCompat
import storage.PreferenceStore as SecurePreferences
import app.session.AccountPrefs
import app.settlement.ui.FourthSheetConfigurer
import app.settlement.ui.ProductImageCallback
import app.settlement.ui.SettlementAccountFragment
import app.settlement.ui.ThirdSheetConfigurer
import app.spans.SpannableBuilder
import app.spans.appendSpan
import app.spans.buildSpanText
import app.strings.StringLookup
import app.text.StringUtils
import app.ui.callbacks.ViewEventHandler
import app.ui4.ToastFactory
import app.util.ViewUtils
import app.util.buildDisclaimerHtml
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.CODE_TYPE
import com.garvanix.android.models.NominateAccountData
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.models.User
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import kotlinx.coroutines.launch

/**
 * Each caseId expects a different owner type and argument type, so a caseId paired with the wrong
 * owner fails with a ClassCastException at the first cast in its branch.
 */
class UiEventHandler(
    val owner: Any,
    val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1Any: Any?): Unit = when (caseId) { 0 -> {
            // Toggles the progress bar and the buttons while loading
            val isLoading = p1Any as Boolean?
            if (isLoading != null) {
                val cb = owner as BillPayMfaDialogFragment
                ViewUtils.setVisibleOrInvisible(cb.binding.progress, isLoading)
                ViewUtils.setVisibleOrInvisible(cb.binding.btnApprove, !isLoading)
                ViewUtils.setVisibleOrInvisible(cb.binding.btnCancel, !isLoading)
            }
            Unit
        }
        1 -> {
            val spans = p1Any as SpannableBuilder
            val fragment = owner as AccountFragment
            // Color and typeface are set on the span before the label is appended, so the appended
            // text picks them up.
            spans.color = fragment.requireContext().getColor(R.color.green_hover)
            spans.typeface = ResourceCompat.get(fragment.requireContext(), R.font.gill_sans_mt_bold)
            SpanTextHelper.appendJoined(StringBuilder(), fragment.locationText, ' ', spans)
            Unit
        }
        2 -> {
            // Shows the message as a toast
            val result = p1Any as String
            val msg = StringLookup.get(35900).plus(result)
            val mfa = owner as EnrollmentReceiptFragment
            // Falls back to the application context when the fragment is detached, so the toast is
            // still shown.
            val context = mfa.context ?: AppContextProvider.get()
            ToastFactory.makeToast(context, msg).show()
            Unit
        }
        3 -> {
            // Opens the screen that matches the user's code type
            val user = p1Any as User
            val activity = owner as LoginActivity
            when (user.getCodeTypeValue()) { CODE_TYPE.OAC -> {
                val intent = Intent(activity, BraleFenCodeActivity::class.java)
                val oacArgs = BraleFenCodeActivity.Args
                val bundle = intent.extras ?: Bundle()
                // The bundle is attached to the shared Args holder only while data is assigned.
                // The finally block detaches it even if the conversion throws, so the holder never
                // keeps a bundle from an earlier call.
                try {
                    oacArgs.currentBundle = bundle
                    val oacData = user.toBraleFenData()
                    oacArgs.braleFenCode = oacData
                } finally {
                    oacArgs.currentBundle = null
                }
                // The extras are replaced only after the holder has written into the bundle. A
                // fresh Intent has no extras, so this is normally the new Bundle created above.
                intent.replaceExtras(bundle)
                activity.startActivity(intent)
            }
            CODE_TYPE.OTP -> {
                val intent = Intent(activity, DrataRoActivity::class.java)
                val otpArgs = DrataRoActivity.ExtrasHolder
                val bundle = intent.extras ?: Bundle()
                try {
                    otpArgs.currentBundle = bundle
                    val otpData = user.toBraleFenData()
                    otpArgs.data = otpData
                } finally {
                    otpArgs.currentBundle = null
                }
                intent.replaceExtras(bundle)
                activity.startActivity(intent)
            }
            CODE_TYPE.TOKEN -> {
                val dialog = LoginDismissCallback()
                // Token users stay on this screen and get an error dialog instead of a new
                // activity.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = StringLookup.get(35897),
                    defaultAction = dialog
                )
            }
            // An unknown code type opens nothing and shows no message.
            CODE_TYPE.UNKNOWN -> Unit }
            Unit
        }
        4 -> {
            (owner as NominateChangePasswordActivity).submitNewPassword()
            Unit
        }
        5 -> {
            val data = p1Any as NominateAccountData
            val fragment = owner as SettlementAccountFragment
            val nominatedAccounts = mutableListOf<SettlementAccountData>()
            val indices = mutableListOf<SettlementAccountData>()
            fragment.binding.pesoAccountInput.hint = StringLookup.get(35872)
            fragment.binding.dollarAccountInput.hint = StringLookup.get(35873)
            // A null enrollment id throws here, after the hints are set but before anything is
            // saved or shown.
            val clientId = data.clientEnrollmentId!!
            val prefs = AccountPrefs.prefs
            val editor = prefs.sharedPreferences.edit()
            // Both the key and the value are encoded before being stored. apply() writes in the
            // background, so a read straight after may not see the new value yet.
            editor.putString(
                SecurePreferences.encodeKey(StringLookup.get(35874)),
                SecurePreferences.encodeValue(prefs, clientId.toString())
            )
            editor.apply()
            // A null nominated or eligible list is treated as empty.
            data.nominated?.forEach { obj ->
                val stringData = obj
                nominatedAccounts.add(
                    SettlementAccountData(
                        productCurrency = stringData.productCurrency,
                        productName = stringData.productName,
                        id = stringData.id,
                        productImage = stringData.productImage,
                        productImages = stringData.productImages,
                        productDescription = stringData.productDescription,
                        accountNumber = stringData.accountNumber
                    )
                )
            }
            data.eligible?.forEach { obj ->
                val stringData = obj
                indices.add(
                    SettlementAccountData(
                        productCurrency = stringData.productCurrency,
                        productName = stringData.productName,
                        id = stringData.id,
                        productImage = stringData.productImage,
                        productImages = stringData.productImages,
                        productDescription = stringData.productDescription,
                        accountNumber = stringData.accountNumber
                    )
                )
            }
            // Accounts are grouped by the letters of their product currency
            val eligiblePrimary = mutableListOf<SettlementAccountData>()
            indices.forEach { item ->
                val stringData = item
                val str = StringLookup.get(35875)
                val productCurrency = stringData.productCurrency
                val obj = productCurrency.toString()
                val stringBuilder = StringBuilder()
                // Only letters are kept before matching. For example, "U.S.D 1" becomes "USD", so
                // punctuation, spaces and digits in the currency never block a match.
                obj.forEach { ch ->
                    val alphabetic = ch
                    if (Character.isLetter(alphabetic)) {
                        stringBuilder.append(alphabetic)
                    }
                }
                val sequence = stringBuilder.toString()
                // The primary and dollar filters run independently, so an account whose currency
                // letters contain both keys appears in both lists.
                if (StringUtils.contains(sequence, str, false)) {
                    eligiblePrimary.add(item)
                }
            }
            val eligibleDollar = mutableListOf<SettlementAccountData>()
            indices.forEach { item ->
                val stringData = item
                val str = StringLookup.get(35876)
                val productCurrency = stringData.productCurrency
                val obj = productCurrency.toString()
                val stringBuilder = StringBuilder()
                obj.forEach { ch ->
                    val alphabetic = ch
                    if (Character.isLetter(alphabetic)) {
                        stringBuilder.append(alphabetic)
                    }
                }
                val sequence = stringBuilder.toString()
                if (StringUtils.contains(sequence, str, false)) {
                    eligibleDollar.add(item)
                }
            }
            val nominatedPrimary = mutableListOf<SettlementAccountData>()
            nominatedAccounts.forEach { item ->
                val stringData = item
                val str = StringLookup.get(35875)
                val productCurrency = stringData.productCurrency
                val obj = productCurrency.toString()
                val stringBuilder = StringBuilder()
                obj.forEach { ch ->
                    val alphabetic = ch
                    if (Character.isLetter(alphabetic)) {
                        stringBuilder.append(alphabetic)
                    }
                }
                val sequence = stringBuilder.toString()
                if (StringUtils.contains(sequence, str, false)) {
                    nominatedPrimary.add(item)
                }
            }
            val nominatedDollar = mutableListOf<SettlementAccountData>()
            nominatedAccounts.forEach { item ->
                val stringData = item
                val str = StringLookup.get(35876)
                val productCurrency = stringData.productCurrency
                val obj = productCurrency.toString()
                val stringBuilder = StringBuilder()
                obj.forEach { ch ->
                    val alphabetic = ch
                    if (Character.isLetter(alphabetic)) {
                        stringBuilder.append(alphabetic)
                    }
                }
                val sequence = stringBuilder.toString()
                if (StringUtils.contains(sequence, str, false)) {
                    nominatedDollar.add(item)
                }
            }
            val placeholderAccount = SettlementAccountData(
                accountNumber = StringLookup.get(35877)
            )
            // There are three outcomes. With no accounts at all, the section is hidden and a
            // placeholder is saved, so the saved account is never left unset. With only eligible
            // accounts, they are fetched by key. With nominated accounts, the details are filled
            // in directly.
            if (nominatedPrimary.isEmpty() && eligiblePrimary.isEmpty()) {
                ViewUtils.setGone(fragment.binding.pesoAccountContainer)
                fragment.savedPesoAccount = placeholderAccount
            } else if (nominatedPrimary.isEmpty()) {
                ViewUtils.show(fragment.binding.pesoAccountContainer)
                // This flag is set before the launch so the loader started here is paired with the
                // primary section. The dollar branch below sets it to false for its own load.
                fragment.loadingPrimaryAccounts = true
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { LoadByKeyLambda(viewModel, StringLookup.get(35875))() }
            } else {
                // Every nominated item overwrites the same views, index and saved account, so with
                // several matches the last one in the list is what stays.
                nominatedPrimary.forEach { item ->
                    val stringData = item
                    ViewUtils.setGone(fragment.binding.pesoAccountInput)
                    ViewUtils.show(fragment.binding.pesoAccountContainer)
                    ViewUtils.show(fragment.binding.pesoAccountDetails)
                    val text = buildSpanText(FourthSheetConfigurer(stringData, fragment))
                    fragment.binding.pesoAccountLabel.text = text
                    // A missing id falls back to index 0.
                    fragment.pesoAccountIndex = stringData.id ?: 0
                    // Only the listed image keys load a product image. Any other value, including
                    // null, gets the transparent drawable.
                    when (stringData.productImage) { StringLookup.get(35878) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    StringLookup.get(35879) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    StringLookup.get(35880) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    StringLookup.get(35881) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    StringLookup.get(35882) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    StringLookup.get(35883) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    StringLookup.get(35884) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    StringLookup.get(35885) -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35889), stringData, imageView)
                    }
                    else -> {
                        val imageView = fragment.binding.pesoAccountImage
                        ViewAccessibilityHelper.applyAccessibility(imageView, StringLookup.get(35889), R.drawable.ic_plain_trans, imageView)
                    } }
                    fragment.savedPesoAccount = stringData
                }
            }
            if (nominatedDollar.isEmpty() && eligibleDollar.isEmpty()) {
                ViewUtils.setGone(fragment.binding.dollarAccountContainer)
                fragment.savedDollarAccount = placeholderAccount
                Unit
            } else if (nominatedDollar.isEmpty()) {
                ViewUtils.show(fragment.binding.dollarAccountContainer)
                // When both sections load from the view model, this branch runs after the primary
                // one, so the flag ends up false.
                fragment.loadingPrimaryAccounts = false
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { LoadByKeyLambda(viewModel, StringLookup.get(35876))() }
                Unit
            } else {
                nominatedDollar.forEach { item ->
                    val stringData = item
                    ViewUtils.setGone(fragment.binding.dollarAccountInput)
                    ViewUtils.show(fragment.binding.dollarAccountContainer)
                    ViewUtils.show(fragment.binding.dollarAccountDetails)
                    val text = buildSpanText(ThirdSheetConfigurer(stringData, fragment))
                    fragment.binding.dollarAccountLabel.text = text
                    fragment.dollarAccountIndex = stringData.id ?: 0
                    when (stringData.productImage) { StringLookup.get(35878) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    StringLookup.get(35879) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    StringLookup.get(35880) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    StringLookup.get(35881) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    StringLookup.get(35882) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    StringLookup.get(35883) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    StringLookup.get(35884) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    StringLookup.get(35885) -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ProductImageCallback.loadProductImage(imageView, StringLookup.get(35893), stringData, imageView)
                    }
                    else -> {
                        val imageView = fragment.binding.dollarAccountImage
                        ViewAccessibilityHelper.applyAccessibility(imageView, StringLookup.get(35893), R.drawable.ic_plain_trans, imageView)
                    } }
                    fragment.savedDollarAccount = stringData
                }
                Unit
            }
            Unit
        }
        else -> {
            val activity = owner as PayBillsViaQRActivity
            // Picks the first sending mode whose code matches. If none matches, sendingMode
            // becomes null, and any element that is not SendingModeData throws.
            activity.sendingModeData = (p1Any as List<*>).firstOrNull { (it as SendingModeData).code == StringLookup.get(35870) } as SendingModeData?
            val hintSpan = SpannableBuilder(null)
            hintSpan.setStyle(SpannableBuilder.DEFAULT_STYLE)
            appendSpan(hintSpan, FormStateLambda(activity, 6))
            appendSpan(hintSpan, ViewEventHandler(activity, 6))
            // The hint span is built and assigned before the disclaimer is parsed, so a disclaimer
            // failure does not affect the hint text.
            hintSpan.build()
            activity.binding.sendingModeText.text = hintSpan
            try {
                val confirmation = activity.sendingModeData?.p2mDisclaimerConfirmation
                val json = activity.sendingModeData?.p2mDisclaimerConfirmation
                // A null disclaimer skips parsing and passes a null list to the HTML builder.
                val parsedList = if (json != null) {
                    GsonProvider.gson.fromJson<List<DisclaimerItem>>(
                        json,
                        object : TypeToken<List<DisclaimerItem>>() {}.type
                    )
                } else null
                activity.binding.disclaimerText.text = HtmlFormatter.fromHtml(buildDisclaimerHtml(confirmation, parsedList))
            } catch (e: Exception) {
                // Any parse or build failure falls back to rendering the raw disclaimer string as
                // HTML.
                activity.binding.disclaimerText.text = HtmlFormatter.fromHtml(activity.sendingModeData?.p2mDisclaimerConfirmation)
            }
            Unit
        }
    }
}
