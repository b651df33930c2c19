/*
 * Runs a styling or error-handling action chosen by `kind`, casting `target` and `param` to the
 * types each kind expects; a mismatch throws ClassCastException. Kinds 0, 1 and the default append
 * styled spans to a SpannableBuilder, and kinds 1 and the default also recolor a title view. Kind
 * 2 handles an OTP error message for ObveTraOtpFragment. It shows a dialog chosen by lastAction
 * or, failing that, an inline error, then may also show a retry error dialog.
 */
package app.callbacks

import android.graphics.Color
import app.application.ObveTraOtpFragment
import app.application.NavigationAction
import app.auth.ErrorDialogManager
import app.di.component.GlobalMessageDialog
import app.di.component.LinearAnimatorFactory
import app.injection.activity.ShareOrRefreshAction
import app.listeners.ProductProfileAdapter
import app.qrscan.DisclaimerClickCallback
import app.qrscan.OnBoardingNavigator
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.ContextUtils
import app.util.ViewUtils
import app.util.isNetworkAvailable
import app.util.toLowerCase2
import com.garvanix.android.R
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import androidx.core.content.res.ResourcesCompat as FontCompat
import strings.StringTable
import app.util.StringUtils

class SpannableMessageBuilder(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val builder = param as SpannableBuilder
                // Kinds 0, 1 and the default all open with a span from the same table string; kind
                // 0 then overrides its text.
                val first = LinearAnimatorFactory.text(builder, StringTable.get(25273), builder)
                first.text = StringTable.get(25289)
                first.build()
                // The order of the append and appendBlock calls sets the segment order: first
                // span, DialogActionHandler block, orange second span, ClientDetailsHandler block,
                // orange third span.
                builder.append(first)
                val fragment = target as MfaConfirmDialogFragment
                builder.appendBlock(DialogActionHandler(fragment, 0))
                // The second and third spans take the outer builder in their constructor and, like
                // the first, are built before they are appended.
                val second = SpannableBuilder(builder)
                second.textColor = fragment.requireContext().getColor(R.color.orange)
                second.typeface = FontCompat.getFont(fragment.requireContext(), R.font.poppins_regular)
                second.text = StringTable.get(25290)
                second.build()
                builder.append(second)
                builder.appendBlock(ClientDetailsHandler(fragment, 0))
                val third = SpannableBuilder(builder)
                third.textColor = fragment.requireContext().getColor(R.color.orange)
                third.typeface = FontCompat.getFont(fragment.requireContext(), R.font.poppins_regular)
                third.text = StringTable.get(25291)
                third.build()
                builder.append(third)
            }
            1 -> {
                val builder = param as SpannableBuilder
                val span = LinearAnimatorFactory.text(builder, StringTable.get(25273), builder)
                val holder = target as ProductProfileAdapter.ProductViewHolder
                // Besides building the span, this kind recolors the holder's title directly.
                // Color.parseColor throws IllegalArgumentException if the table string is not a
                // parsable color.
                holder.binding.tvTitle.setTextColor(Color.parseColor(StringTable.get(25287)))
                // The font is loaded through the application context, not the view's context.
                span.typeface = FontCompat.getFont(ContextUtils.appContext(), 2131296271)
                span.text = StringTable.get(25288)
                span.build()
                builder.append(span)
            }
            2 -> {
                val errorMessage = param as String
                val fragment = target as ObveTraOtpFragment
                // Each of the three lastAction values shows a GlobalMessageDialog carrying the
                // error message and marks isDialogShown as true. Any other value falls through to
                // the inline error.
                val isDialogShown = when (fragment.viewModel.lastAction) {
                    StringTable.get(25277) -> {
                        // The `tag` read inside `apply` belongs to the new dialog, which has no
                        // tag before it is added.
                        GlobalMessageDialog.Factory.newInstance(
                            positiveAction = NavigationAction(fragment, 0),
                            header = fragment.getString(R.string.authentication_failed),
                            content = errorMessage,
                            positiveText = fragment.getString(R.string.button_ok)
                        ).apply { show(fragment.parentFragmentManager, tag) }
                        true
                    }
                    // This case and the next share the alert header; they differ only in the
                    // positive action, DisclaimerClickCallback versus OnBoardingNavigator.
                    StringTable.get(25278) -> {
                        GlobalMessageDialog.Factory.newInstance(
                            positiveAction = DisclaimerClickCallback(fragment, 1),
                            header = fragment.getString(R.string.alert),
                            content = errorMessage,
                            positiveText = fragment.getString(R.string.button_ok)
                        ).apply { show(fragment.parentFragmentManager, tag) }
                        true
                    }
                    StringTable.get(25279) -> {
                        GlobalMessageDialog.Factory.newInstance(
                            positiveAction = OnBoardingNavigator(fragment, 1),
                            header = fragment.getString(R.string.alert),
                            content = errorMessage,
                            positiveText = fragment.getString(R.string.button_ok)
                        ).apply { show(fragment.parentFragmentManager, tag) }
                        true
                    }
                    else -> false
                }
                // The inline path clears the OTP field, resets its background and shows the
                // message below it. It calls updateVerifyButtonState last, after the field has
                // been reset.
                if (isDialogShown.not()) {
                    val binding = fragment.binding
                    binding.txtOTP.setText(StringTable.get(25280))
                    val binding1 = fragment.binding
                    val drawableRes = fragment.requireActivity().getDrawable(R.drawable.edit_text_bg)
                    binding1.txtOTP.setItemBackground(drawableRes)
                    val binding2 = fragment.binding
                    binding2.txtOTPError.text = errorMessage
                    val binding3 = fragment.binding
                    ViewUtils.show(binding3.txtOTPError)
                    fragment.updateVerifyButtonState()
                }
                // This check is independent of the branch above, so a flow dialog and this error
                // dialog can both appear. A match is by the lower-cased message or by containment.
                val errorsList = arrayListOf(
                    StringTable.get(25283),
                    StringTable.get(25281),
                    StringTable.get(25282),
                    StringTable.get(25284),
                    StringTable.get(25285)
                )
                // The error dialog is shown for listed errors, or for any other error while offline.
                if (errorsList.contains(errorMessage.toLowerCase2()) ||
                    errorsList.any { StringUtils.contains(errorMessage, it, false) } ||
                    isNetworkAvailable(fragment.requireActivity()).not()
                ) {
                    // The dialog's retry runs ShareOrRefreshAction with kind 1 on this fragment.
                    // For example, when offline with an unlisted message and an unmatched
                    // lastAction, the inline error is set first and then this dialog appears as
                    // well.
                    ErrorDialogManager.showErrorDialogWithDefaults(
                        message = errorMessage,
                        retryAction = ShareOrRefreshAction(fragment, 1)
                    )
                }
            }
            else -> {
                val builder = param as SpannableBuilder
                val span = LinearAnimatorFactory.text(builder, StringTable.get(25273), builder)
                val fragment = target as ClientSuitabilityFragment
                // Mirrors kind 1 for ClientSuitabilityFragment, but loads the font through
                // requireContext, which throws if the fragment is detached.
                fragment.binding.tvTitle.setTextColor(Color.parseColor(StringTable.get(25274)))
                span.typeface = FontCompat.getFont(fragment.requireContext(), 2131296271)
                span.text = StringTable.get(25275)
                span.build()
                builder.append(span)
            }
        }
    }
}
