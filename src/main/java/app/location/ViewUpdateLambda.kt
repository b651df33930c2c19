/*
 * A one-argument callback over bottom sheet fragments, picked by index: 0 toggles the MFA dialog's
 * loading state, 1 styles a span as a label, 2 shows error text on an AccountAliasDialog, and any
 * other index returns the chosen municipality and closes the picker.
 */
package app.location

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.account.viewmodel.AccountAliasDialog
import app.address.MunicipalityPickerSheet
import app.spans.SpannableBuilder
import app.ui3.ReplaceableFragment
import app.util.dpToPxFloat
import app.util.setVisibleOrInvisible
import app.util.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.MunicipalitiesItem

class ViewUpdateLambda(
    val fragment: BottomSheetDialogFragment,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (index) {
            0 -> {
                (v as Boolean?)?.let { isLoading ->
                    with(fragment as MfaTransactionalDialogFragment) {
                        binding.progressBar.setVisibleOrInvisible(
                            isLoading
                        )
                        binding.btnCancel.setVisibleOrInvisible(!isLoading)
                        binding.btnConfirm.setVisibleOrInvisible(!isLoading)
                    }
                }
            }

            1 -> {
                val formatter = v as SpannableBuilder
                // Uses only the fragment's context and resources, so any bottom sheet works here;
                // 16 dp is converted to pixels and truncated to an Int.
                with(fragment) {
                    formatter.color = requireContext().getColor(R.color.black_72)
                    formatter.font = ResourcesCompat.getFont(requireContext(), R.font.segoe_ui_regular)
                    formatter.size = dpToPxFloat(16f, resources).toInt()
                    formatter.text = getString(R.string.view)
                }
            }

            2 -> {
                val filterText = v as HashMap<String, Iterable<String>>
                with(fragment as AccountAliasDialog) {
                    // Every message of every entry is written into the same label in turn, so only
                    // the last one stays shown; an empty map leaves the label and input untouched.
                    filterText.forEach { (_, values) ->
                        values.forEach {
                            binding.label.text = it
                            binding.label.show()
                            binding.input.setBackgroundResource(R.drawable.edittext_input)
                        }
                    }
                }
            }

            else -> {
                val tableName = v as MunicipalitiesItem
                with(fragment as MunicipalityPickerSheet) {
                    val municipality = tableName.municipality
                    // The municipality goes to the parent manager as a fragment result before
                    // dismiss, under decoded request and bundle keys that the listening fragment
                    // must use too.
                    parentFragmentManager.setFragmentResult(
                        StringLookup.StringTable.decode(31496),
                        bundleOf(StringLookup.StringTable.decode(31495) to municipality)
                    )
                    dismiss()
                }
            }
        }
    }
}
