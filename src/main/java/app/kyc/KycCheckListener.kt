/*
 * Runs when a row in the KYC type list becomes checked. Unchecks are ignored, because the
 * adapter's full redraw clears the other rows. It records the row in the adapter and stores the
 * model id on the controller's fragment. It then persists the type and time ids together and sets
 * up the fragment's second button for the chosen type.
 */
package app.kyc

import StringLookup.StringTable
import android.widget.CompoundButton
import com.garvanix.android.R
import com.garvanix.android.models.KycModel
import app.component.fragment.KycFragment
import app.util.setGone
import app.util.setInvisible

class KycCheckListener(
    private val adapter: KycAdapter,
    private val holder: KycAdapter.KycHolder,
    private val model: KycModel
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.apply {
                // bindingAdapterPosition becomes the new selectedPosition. The redraw then rebinds
                // every row against it.
                selectedPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
            // Throws if the adapter's controller was never assigned.
            adapter.controller!!.apply {
                val id = model.id
                fragment.apply()
                {
                    selectedKycId = id
                    // Saves the new type id with whatever time id the fragment currently holds,
                    // which may be from an earlier choice.
                    KycFragment.saveSelection(this, id, selectedTimeId)
                    binding.apply {
                        // Only a type equal to this looked-up string shows time slots and disables
                        // the button. A time must then be picked, and KyctimeCheckListener
                        // re-enables the button.
                        if (model.type == StringTable.get(9201)) {
                            // Null entries are dropped; a null time list is passed on as null.
                            showTimeSlots(model.time?.filterNotNull());
                            secondButton.isEnabled = false
                            val color = requireContext().getColor(R.color.text_disabled)
                            secondButton.setTextColor(color)
                            secondButton.setBackgroundResource(R.drawable.button_background_light)
                        } else {
                            secondButton.isEnabled = true
                            val color = requireContext().getColor(R.color.white)
                            secondButton.setTextColor(color)
                            secondButton.setBackgroundResource(R.drawable.button_background)
                            carbonLayout.setInvisible()
                            titleText.setGone()
                        }
                    }
                }
            }
        }
    }
}
