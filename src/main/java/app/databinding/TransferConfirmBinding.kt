package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.garvanix.android.R

/**
 * Views of the transfer MFA challenge sheet (layout transfer_confirm), found by id once at inflate.
 */
class TransferConfirmBinding private constructor(val root: View) {
    val messageText: AppCompatTextView = root.findViewById(R.id.messageText)
    val referenceText: AppCompatTextView = root.findViewById(R.id.referenceText)
    @Suppress("PropertyName")
    val main_content: AppCompatTextView = root.findViewById(R.id.main_content)
    val loadingView: View = root.findViewById(R.id.loadingView)
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    val confirmButton: AppCompatButton = root.findViewById(R.id.confirmButton)
    val cancelButton: AppCompatButton = root.findViewById(R.id.cancelButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TransferConfirmBinding {
            val view = inflater.inflate(R.layout.transfer_confirm, parent, false)
            if (attachToParent) parent?.addView(view)
            return TransferConfirmBinding(view)
        }
    }
}
