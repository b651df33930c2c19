/*
 * Callback whose kind picks one of two jobs: kind 0 styles a SpannableBuilder for a
 * GlobalMessageDialog, and any other kind sends a picked province from ProvincePickerSheet back as
 * a fragment result and closes the sheet. The held fragment must match the kind, because each
 * branch casts it.
 */
package app.di.component

import app.address.ProvincePickerSheet
import androidx.core.os.bundleOf
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringPool
import app.util.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.ProvincesItem

class ProvinceSheetAction(
    @JvmField val fragment: BottomSheetDialogFragment,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val target = p1 as SpannableBuilder
            val fragment = this.fragment as GlobalMessageDialog
            target.color = fragment.requireContext().getColor(2131099700)
            target.drawable = ResourceCompat.loadFont(fragment.requireContext(), 2131296277)
            target.textSize = dpToPx(16.0f, fragment.resources)
            target.text = StringPool.get(18837)
            Unit
        }

        else -> {
            val t = p1 as ProvincesItem
            val fragment = this.fragment as ProvincePickerSheet
            // The bundle holds one entry, the item's province under pool key 18833.
            val bundle = bundleOf(
                *arrayOf(
                    StringPool.get(18833) to t.province,
                ),
            )
            fragment.parentFragmentManager.setFragmentResult(StringPool.get(18834), bundle)
            // The sheet is dismissed only after the result is set, while its parent fragment
            // manager is still reachable.
            fragment.dismiss()
            Unit
        }
    }
}
