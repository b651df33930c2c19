/*
 * One function object serves four callbacks, and owner chooses which one runs. Owner 0 dismisses a
 * DeviceDataDialog, 1 shows an error dialog for an installment history screen, 2 shows or hides
 * the loading dialog, and any other value renders disclaimers on the client suitability assessment
 * screen. The callback and the argument are cast to the types each case expects, so a mismatch
 * throws ClassCastException. The current loading dialog is kept in the LoadingDialogs object
 * rather than in this class.
 */
package app.mfa3

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.garvanix.android.R
import com.garvanix.android.models.UITFEnrolled
import com.garvanix.android.ui.transaction_history.InstallmentTransactionHistoryActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import app.auth.ErrorDialogManager
import app.base.LoadingDialogs
import app.di.component.StyleSpanAnimatorFactory
import app.injection.activity.ShareOrRefreshAction
import app.text.LineExtractor
import app.stringlookup.StringTable
import app.util.StringUtils

// Several callbacks share this class; `owner` selects which one runs.
class DialogActionLambda(@JvmField val callback: Any, @JvmField val owner: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (owner) {
            0 -> {
                (callback as DeviceDataDialog).dismiss()
                return Unit
            }
            1 -> {
                val msg = p1 as String
                val a = callback as InstallmentTransactionHistoryActivity
                // The message is passed as given, with a share-or-refresh action built on the
                // activity as the default action.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = msg,
                    defaultAction = ShareOrRefreshAction(a, 0)
                )
                return Unit
            }
            2 -> {
                // A null flag does nothing, true shows a new loading dialog for the fragment's
                // context, and false hides the current one.
                val show = p1 as Boolean?
                if (show != null) {
                    if (show) {
                        LoadingDialogs.showDialog((callback as RedemptionFragment2).requireContext())
                    } else {
                        val current = LoadingDialogs.currentDialog
                        // The current dialog is dismissed only while it is showing, and any
                        // exception from dismiss is swallowed so the reference is still cleared
                        // afterwards.
                        if (current?.isShowing == true) {
                            @Suppress("TooGenericExceptionCaught")
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
                return Unit
            }
            else -> {
                val data = p1 as UITFEnrolled
                val f = callback as ClientSuitabilityAssessmentFragment
                // Each matching disclaimer overwrites the label, so the last match wins. When the
                // fragment is ready only code 1421 counts, otherwise only code 1431 counts and its
                // content is shown as plain text.
                for (item in data.uitf_disclaimer) {
                    if (f.ready) {
                        if (item.code == StringTable.get(1421)) {
                            // The three replacements are case-sensitive, because ignoreCase is
                            // false.
                            val c2 = item.disclaimerContent.replace(
                                StringTable.get(1422),
                                StringTable.get(1423),
                                false
                            ).replace(
                                StringTable.get(1424),
                                StringTable.get(1425),
                                false
                            ).replace(
                                StringTable.get(1426),
                                StringTable.get(1427),
                                false
                            )
                            // Both marker strings are stripped out to give the displayed text,
                            // while the highlight key is taken from c2, which still contains them.
                            val c2clean = StringUtils.removeSubstring(
                                c2,
                                StringTable.get(1428)
                            ).let { StringUtils.removeSubstring(it, StringTable.get(1429)) }
                            val spannable = SpannableStringBuilder(c2clean)
                            var start: Int
                            var end: Int?
                            val key = LineExtractor.extractLine(
                                c2,
                                StringTable.get(1428),
                                StringTable.get(1429)
                            )
                            // Highlight the marked part in colour and bold
                            if (key.isNotEmpty() && key.length > 2) {
                                start = c2clean.indexOf(key)
                                end = start + key.length
                                spannable.setSpan(
                                    ForegroundColorSpan(f.requireContext().getColor(R.color.orange)),
                                    start,
                                    end,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                StyleSpanAnimatorFactory.applyStyleSpan(
                                    Typeface.BOLD,
                                    spannable,
                                    start,
                                    end,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                            // The label and the submit text are set even when nothing was
                            // highlighted.
                            f.binding.labelView.text = spannable
                            f.binding.submitButton.text = StringTable.get(1430)
                        }
                    } else if (item.code == StringTable.get(1431)) {
                        f.binding.labelView.text = item.disclaimerContent
                    }
                }
                return Unit
            }
        }
    }
}
