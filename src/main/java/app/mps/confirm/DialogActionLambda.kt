/*
 * Implements one function object whose invoke runs one of seven fragment callbacks, chosen by the
 * kind given at construction, after casting the stored fragment to the type that kind expects.
 * Kind 0 saves unlink values to account preferences, fills the extras of an intent for
 * MPSConfirmActivity and dismisses the dialog. Kinds 1 and 3 style and append text to a
 * SpannableBuilder passed as the argument. Kind 2 submits a CONFIRM transaction response, kind 4
 * shows a toast, kind 5 moves form values into a new EnrollCopDialogFragment, and any other kind
 * opens SecurityActivity. If the fragment's concrete type does not match the kind, the cast throws
 * ClassCastException.
 */
package app.mps.confirm

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.activation.flow.BillPayMfaDialogFragment
import app.auth.CrashReporter
import app.auth.FormatUtils
import app.auth.mfa.AccountFragment
import app.mfa.settlement.SettlementChallengeDialog as BranchDialogFragment
import app.mfa.settlement.SettlementFilterHandler as CallbackJobProvider
import app.cardless.receipt.RedemptionDetailsFragment
import app.context.AppContextProvider
import app.dialogs2.AccountFormFragment
import app.dialogs2.EnrollCopDialogFragment
import app.di.component.LinearAnimatorProvider as ChildSpanFactory
import app.ui3.SpanTextAppender as SpanTextSetter
import storage.PreferenceStore
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.branch.DialogSetupLambda
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.ui4.ToastFactory
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util.selectedText
import app.util.trimmedText
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.mps.MPSConfirmActivity
import com.garvanix.android.ui.security.SecurityActivity
import elmevo.TransferIntroFragment

// Callbacks of several fragments, chosen by kind.
class DialogActionLambda(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    /**
     * The argument is cast per branch: a SpannableBuilder for kinds 1 and 3, a String for kind 4,
     * and ignored by the others, so a wrong argument type also throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        // paramName is computed on every call but used only by kind 3.
        val paramName = hhk.g_2.a(32828)
        when (kind) {
            0 -> {
                // Kind 0 is attached to the unlink button in
                // UnlinkAccountDialogFragment.onViewCreated.
                val v = fragment as UnlinkAccountDialogFragment
                val store = AccountPrefs.store
                val editor = store.preferences.edit()
                // Writes a fixed value under one encoded key, then imdSecond under a second
                // encoded key, each through its own editor from the same store.
                val key = PreferenceStore.encodeKey(hhk.g_2.a(32855))
                PreferenceWriter.writeString(store, hhk.g_2.a(32856), editor, key)
                val stringValue2 = v.imdSecond
                val store2 = AccountPrefs.store
                PreferenceWriter.writeString(store2, stringValue2, store2.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(32858)))
                // Chooses one of two titles by whether the user value is all digits; a null
                // userData gives the text "null", which is not all digits.
                val stringValue = if (TextUtils.isDigitsOnly(v.userData?.value.toString())) {
                    hhk.g_2.a(32859)
                } else {
                    hhk.g_2.a(32860)
                }
                val intent = Intent(v.activity, MPSConfirmActivity::class.java)
                val mpsWrapper = MPSConfirmActivity.ExtrasHolder
                // A freshly built Intent has no extras, so a new Bundle is normally created here.
                var bundleElse = intent.extras
                if (bundleElse == null) {
                    bundleElse = Bundle()
                }
                // The holder points at the bundle only for these assignments and is detached in
                // finally, even when an assignment throws.
                try {
                    mpsWrapper.setBundle(bundleElse)
                    mpsWrapper.title = stringValue
                    val stringValue4 = v.userData?.value.toString()
                    mpsWrapper.contact = stringValue4
                    mpsWrapper.disclaimerJson = v.imdFirst
                    // The !! throws NullPointerException when userData or its accounts is null, so
                    // the activity is not started in that case.
                    val accounts = v.userData?.accounts!!
                    mpsWrapper.account = accounts
                    mpsWrapper.mpsUserData = null
                } finally {
                    mpsWrapper.setBundle(null)
                }
                // The filled bundle is installed on the intent, and the dialog is dismissed only
                // after the confirm activity has been launched.
                intent.replaceExtras(bundleElse)
                v.startActivity(intent)
                v.dismiss()
            }

            1 -> {
                val builder = p1 as SpannableBuilder
                val frag = fragment as BillPayMfaDialogFragment
                // Sets a color and a font from resources on the builder, then passes defaultRefNo
                // and a space character to the appender together with that builder.
                val colorValue = frag.requireContext().getColor(2131100078)
                builder.color = colorValue
                builder.typeface = ResourceCompat.loadFont(frag.requireContext(), 2131296271)
                SpanTextSetter.append(StringBuilder(), frag.defaultRefNo, ' ', builder)
            }

            2 -> {
                val frag = fragment as AccountFragment
                val confirm = TransactionResponse.CONFIRM
                frag.submitTransactionResponse(confirm)
            }

            3 -> {
                val spanBuilder = p1 as SpannableBuilder
                // The text is built from five appends in a fixed order: a child span with fixed
                // text, a block from DialogSetupLambda(v, 1), a styled span, a block from
                // CallbackJobProvider(v, 0), and a second styled span.
                val spanBuilder2 = ChildSpanFactory.create(spanBuilder, paramName, spanBuilder)
                spanBuilder2.text = hhk.g_2.a(32850)
                spanBuilder2.build()
                spanBuilder.append(spanBuilder2)
                val v = fragment as BranchDialogFragment
                val dialogLambda = DialogSetupLambda(v, 1)
                spanBuilder.appendBlock(dialogLambda)
                // Both styled spans use the same color and font resources and differ only in their
                // text.
                val span = SpannableBuilder(spanBuilder)
                val colorValue2 = v.requireContext().getColor(2131099700)
                span.color = colorValue2
                span.typeface = ResourceCompat.loadFont(v.requireContext(), 2131296277)
                val code1 = hhk.g_2.a(32851)
                span.text = code1
                span.build()
                spanBuilder.append(span)
                val v2 = CallbackJobProvider(v, 0)
                spanBuilder.appendBlock(v2)
                val span3 = SpannableBuilder(spanBuilder)
                val colorValue3 = v.requireContext().getColor(2131099700)
                span3.color = colorValue3
                span3.typeface = ResourceCompat.loadFont(v.requireContext(), 2131296277)
                val code2 = hhk.g_2.a(32852)
                span3.text = code2
                span3.build()
                spanBuilder.append(span3)
            }

            4 -> {
                val stringValue = p1 as String
                // Prepends a fixed prefix to the string argument.
                val extrasResult = hhk.g_2.a(32849) + stringValue
                val frag = fragment as RedemptionDetailsFragment
                val context = frag.context
                // When the fragment is detached, its context is null and the application context
                // is used for the toast.
                val toast = ToastFactory.makeToast(context ?: AppContextProvider.appContext(), extrasResult)
                toast.show()
            }

            5 -> {
                val formFragment = fragment as AccountFormFragment
                // Hides the keyboard and clears focus on every edit text before any field is read.
                formFragment.hideKeyboard()
                for (r in formFragment.editTexts) {
                    r.clearFocus()
                }
                val trimmedText = formFragment.binding.maskTwo.trimmedText()
                // code1 is removed from each masked and input field before its value is used.
                val code1 = hhk.g_2.a(32832)
                val spannable = trimmedText.removeSubstring(code1)
                // Each mask field is reformatted from one date pattern to another and stored on
                // the form fragment; both results are read back below as local values.
                formFragment.defaultAccountType = FormatUtils.reformatDate(hhk.g_2.a(32833), hhk.g_2.a(32834), spannable)
                val trimmedText2 = formFragment.binding.maskThree.trimmedText()
                val spannable2 = trimmedText2.removeSubstring(code1)
                formFragment.accountType = FormatUtils.reformatDate(hhk.g_2.a(32836), hhk.g_2.a(32837), spannable2)
                // selectedTypeIndex 0 selects the first label, and any other index selects the
                // second.
                val dialogOption = if (formFragment.selectedTypeIndex == 0) hhk.g_2.a(32838) else hhk.g_2.a(32839)
                val sourceField = formFragment.binding.dropdownTwo.selectedText()
                val otherLabel = formFragment.getString(2132017482)
                // The pending flag is true only when the dropdown's selected text equals a string
                // resource label.
                formFragment.isSelectionPending = sourceField == otherLabel
                val spannable3 = formFragment.binding.inputTwo.trimmedText().removeSubstring(code1)
                val spannable4 = formFragment.binding.inputOne.trimmedText().removeSubstring(code1)
                val spannable5 = formFragment.binding.maskOne.trimmedText().removeSubstring(code1)
                val selectionPending = formFragment.isSelectionPending
                val accountType = formFragment.accountType
                val alternateText = formFragment.binding.editTwo.trimmedText()
                val defaultAccountType = formFragment.defaultAccountType
                val maskedText = formFragment.binding.editOne.trimmedText()
                // The pending flag goes to isSubmitted and accountType goes to copSecondary on the
                // new dialog.
                val pending = EnrollCopDialogFragment().apply {
                    this.copNumber = spannable3
                    this.copName = spannable4
                    this.copFallback = spannable5
                    this.isSubmitted = selectionPending
                    this.copSecondary = accountType
                    this.copAlternate = alternateText
                    this.copPending = defaultAccountType
                    this.copLabel = dialogOption
                    this.maskedNumber = maskedText
                }
                val parentFragmentManager = formFragment.parentFragmentManager
                // The new dialog has not been added yet, so its tag is null here.
                val tag = pending.tag
                pending.show(parentFragmentManager, tag)
                formFragment.hideKeyboard()
                // The form dismisses itself after showing the new dialog; clearFields runs
                // afterwards, and any exception it throws is reported to CrashReporter instead of
                // propagating.
                formFragment.dismiss()
                try {
                    formFragment.clearFields()
                } catch (e: Exception) {
                    CrashReporter.logException(e)
                }
            }

            else -> {
                // Every kind other than 0 to 5, negative values included, requires a
                // TransferIntroFragment.
                val v = fragment as TransferIntroFragment
                val intent = Intent(v.activity, SecurityActivity::class.java)
                v.startActivity(intent)
            }
        }
    }
}
