/*
 * Runs one of four actions on each call, picked by caseId, against a target whose type each branch
 * assumes. Cases 0 to 2 read the argument as a SpannableBuilder and fill it with colored, typed
 * text or an inline image. Any other caseId ignores the argument and closes a
 * GenericUserDataDialog. A target or value of the wrong type for its branch makes the as cast
 * throw ClassCastException.
 */
package app.mfa3

import android.content.Intent
import androidx.fragment.app.Fragment
import app.banking.sheets.GenericUserDataDialog
import app.context.AppContextProvider
import app.res.ResourceCompat
import app.di.component.LinearAnimatorFactory as SpanAppendOutline
import app.di.component.LinearAnimatorProvider as SpanChildOutline
import app.resources.StringTable
import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder
import app.ui4.ToastFactory
import app.util.AppContexts
import app.util.Dimensions as DimensionsKt
import app.util.createScaledDrawable
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2

/**
 * SavedPayeesFormInvoker creates one of these with caseId 2 and a RiskProfileSuccessActivity as
 * target.
 */
class ActionDispatcher(
    val target: Any,
    val caseId: Int
) : ((Any) -> Unit) {
    override fun invoke(value: Any) {
        // Fetched on every call, but read only in case 0, where it is passed to
        // SpanChildOutline.create.
        val s = StringTable.get(20823)
        when (caseId) {
            // Colors the activity's title view directly, then sets typeface and text on the
            // builder; the text is assigned here, not appended.
            2 -> {
                val builder = value as SpannableBuilder
                val activity = target as RiskProfileSuccessActivity
                val binding = activity.binding
                val color = AppContexts.get().getColor(2131100062)
                binding.titleText.setTextColor(color)
                builder.typeface = ResourceCompat.get(activity, 2131296271)
                builder.text = StringTable.get(20826)
            }
            // Appends styled text, then nests a child builder holding one drawable sized from 70dp
            // by 15dp, so the image comes after the text.
            1 -> {
                val builder = value as SpannableBuilder
                val activity = target as PayBillsConfirmActivityV2
                builder.color = activity.getColor(2131100069)
                builder.typeface = ResourceCompat.get(activity, 2131296278)
                builder.appendText(StringTable.get(20828))
                val image = SpannableBuilder(builder)
                val width = DimensionsKt.dpToPx(70.0f, activity.resources)
                SpanBuilderKt.appendImage(
                    image,
                    createScaledDrawable(activity, 2131231276, width, DimensionsKt.dpToPx(15.0f, activity.resources))
                )
                // The child is built before the parent builder appends it.
                image.build()
                builder.append(image)
            }
            // A first segment from SpanChildOutline.create is filled, built and appended; second
            // to fifth are then chained through appendAndNext, each call taking the previous
            // segment and the root builder.
            0 -> {
                val builder = value as SpannableBuilder
                val first = SpanChildOutline.create(builder, s, builder)
                first.text = StringTable.get(20830)
                first.build()
                builder.append(first)
                val fragment: Fragment = target as PinBottomSheetDialogFragment
                val second = SpannableBuilder(builder)
                second.color = fragment.requireContext().getColor(2131100078)
                second.typeface = ResourceCompat.get(fragment.requireContext(), 2131296271)
                second.text = StringTable.get(20831)
                // Styles alternate: second and fourth share one color and typeface, and third and
                // fifth share another.
                val third = SpanAppendOutline.appendAndNext(second, builder, second, builder)
                third.color = fragment.requireContext().getColor(2131099700)
                third.typeface = ResourceCompat.get(fragment.requireContext(), 2131296277)
                third.text = StringTable.get(20832)
                val fourth = SpanAppendOutline.appendAndNext(third, builder, third, builder)
                fourth.color = fragment.requireContext().getColor(2131100078)
                fourth.typeface = ResourceCompat.get(fragment.requireContext(), 2131296271)
                fourth.text = StringTable.get(20833)
                val fifth = SpanAppendOutline.appendAndNext(fourth, builder, fourth, builder)
                fifth.color = fragment.requireContext().getColor(2131099700)
                fifth.typeface = ResourceCompat.get(fragment.requireContext(), 2131296277)
                fifth.text = StringTable.get(20834)
                // Only fifth is built and appended here; second to fourth are only handed on to
                // appendAndNext.
                fifth.build()
                builder.append(fifth)
            }
            else -> {
                val dialog = target as GenericUserDataDialog
                val holder = dialog.helper
                // Without a helper the dialog is only dismissed; with one, a toast is shown and
                // the dashboard is started before the dismiss.
                if (holder != null) {
                    val fragment = holder.cardlessWithdrawal
                    val context = fragment.context
                    // Falls back to AppContextProvider when the fragment has no context.
                    ToastFactory.create(context ?: AppContextProvider.get(), StringTable.get(20825)).show()
                    fragment.startActivity(Intent(AppContexts.get(), DashboardActivity::class.java))
                }
                dialog.dismiss()
            }
        }
    }
}
