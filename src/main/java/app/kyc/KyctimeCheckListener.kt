/*
 * Runs when a time row becomes checked. It moves the adapter's selection and redraws, stores the
 * time id on the fragment, and saves it with the fragment's current type id. It then enables the
 * second button with white text and the normal background.
 */
package app.kyc

import android.widget.CompoundButton
import app.component.fragment.KycFragment
import com.garvanix.android.R
import com.garvanix.android.models.KyctimeModel

class KyctimeCheckListener(
    private val adapter: KyctimeAdapter,
    private val holder: KyctimeAdapter.KyctimeHolder,
    private val model: KyctimeModel
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.run {
                selectedPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
            // Throws if controller was not assigned.
            adapter.controller!!.run {
                val id = model.id
                fragment.run {
                    selectedTimeId = id
                    // Pairs the new time id with the previously chosen type id.
                    KycFragment.saveSelection(this, selectedKycId, id)
                    binding.run {
                        secondButton.isEnabled = true
                        val color = requireContext().getColor(R.color.white)
                        secondButton.setTextColor(color)
                        secondButton.setBackgroundResource(R.drawable.button_background)
                    }
                }
            }
        }
    }
}
