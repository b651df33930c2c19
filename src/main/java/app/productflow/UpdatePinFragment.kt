package app.productflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui.inject.UpgradeLaterFragment
import com.garvanix.android.R
import com.garvanix.android.models.ListOfValidationData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet AccountConfirmFragment shows in its edit sources instead of the product sheet: it names
 * the field the edit verifies ([fieldToVerify]) and, on proceed, closes and goes on to
 * UpgradeLaterFragment with the confirm screen's source as origin, as the confirm screen's own
 * saved step does for those sources.
 */
class UpdatePinFragment : BottomSheetDialogFragment() {
    var validationData: ListOfValidationData? = null
    var fieldToVerify: String = ""
    var incNoPassportAvailable: Boolean = false
    var note: String = ""

    companion object {
        fun create(validationData: ListOfValidationData, fieldToVerify: String, incNoPassportAvailable: Boolean) =
            UpdatePinFragment().apply {
                this.validationData = validationData
                this.fieldToVerify = fieldToVerify
                this.incNoPassportAvailable = incNoPassportAvailable
            }

        fun create(validationData: ListOfValidationData, fieldToVerify: String, note: String) =
            UpdatePinFragment().apply {
                this.validationData = validationData
                this.fieldToVerify = fieldToVerify
                this.note = note
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(AppCompatTextView(context).apply { text = fieldToVerify; textSize = 18f })
        if (note.isNotEmpty()) root.addView(AppCompatTextView(context).apply { text = note })
        root.addView(AppCompatButton(context).apply {
            setText(R.string.button_proceed)
            setOnClickListener {
                dismiss()
                val confirm = parentFragment as AccountConfirmFragment
                confirm.addFragment(UpgradeLaterFragment().apply {
                    validationData = this@UpdatePinFragment.validationData
                    origin = confirm.source
                })
            }
        })
        return root
    }
}
