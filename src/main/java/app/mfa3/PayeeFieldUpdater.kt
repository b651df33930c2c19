/*
 * Type 0 dismisses the PIN bottom sheet, and type 1 appends a NavigationLambda block to a span
 * builder. Any other type shows field errors on the add-payee screen. Each map key is matched
 * against view tags to show and fill its error text and to mark its input, and then the save
 * button state is refreshed.
 */
package app.mfa3

import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.ViewUtils
import app.collections.CollectionUtils2
import com.garvanix.android.R
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

class PayeeFieldUpdater(
    val target: Any,
    val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                (target as PinBottomSheetDialogFragment).dismiss()
            }

            1 -> {
                val builder = p1 as SpannableBuilder
                val activity = target as RiskProfileSuccessActivity
                appendBlock(builder, NavigationLambda(activity, 4))
            }

            else -> {
                val mapValue = p1 as HashMap<String, List<String>>
                val activity = target as ManageSavedPayeesAddActivityV2
                // For each key, the first error view whose tag string equals the key is shown and
                // given the first message from that key's list. Keys with no matching view or
                // input field are skipped.
                mapValue.entries.forEach {
                    activity.errorViews.find { view ->
                        view.tag.toString() == it.key
                    }?.let {
                        ViewUtils.show(it)
                    }

                    activity.errorViews.find { view ->
                        view.tag.toString() == it.key
                    }?.let { view ->
                        view.text = CollectionUtils2.firstOrNull(it.value) as CharSequence?
                    }

                    activity.inputFields.find { edittext -> edittext.tag.toString() == it.key }?.setBackgroundResource(R.drawable.error_box_background)
                }
                // Runs once, after every entry has been processed.
                activity.updateSaveButtonState()
            }
        }
    }
}
