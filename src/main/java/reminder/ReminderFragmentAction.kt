package reminder

import app.dalrivo.TransferConfirmFragment
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.util.createScaledDrawable
import app.util.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.MFATransactional

/**
 * Callbacks of two fragments merged into one class; [kind] selects which one runs.
 */
class ReminderFragmentAction(val fragment: BottomSheetDialogFragment, val kind: Int) :
    (Any) -> Any {

    /**
     * fragment is cast per kind. Kind 0 needs a ReminderDialogFragment, and any other kind needs a
     * TransferConfirmFragment.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            // Appends the reminder image to the builder
            0 -> {
                p1 as SpannableBuilder
                val fragment = fragment as ReminderDialogFragment
                val ctx = fragment.requireContext()
                // The target size of 120 by 32 dp is converted to pixels with the fragment's
                // resources.
                val scaledDrawable = ctx.createScaledDrawable(
                    resourceId = R.drawable.csa_pesonet_reminder_illo,
                    width = dpToPx(120.0f, fragment.resources),
                    height = dpToPx(32.0f, fragment.resources)
                )
                p1.appendImage(scaledDrawable)
                Unit
            }

            // Hands the transactional to the transfer screen
            else -> {
                p1 as MFATransactional
                (fragment as TransferConfirmFragment).handleTransactional(p1)
                Unit
            }
        }
    }
}
