package com.garvanix.android.ui.mobile_account_application.file_upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui3.ReplaceableFragment
import com.garvanix.android.R
import com.garvanix.android.models.MAAFileResponse

/**
 * The message panel CaptureSelfieActivity lays over the camera: an error text from the view model
 * (errorMessage), or the saved notice when the step reports it saved (contactSavedEvent). The
 * button takes the panel away again.
 */
class MessageDialogFragment : ReplaceableFragment() {
    var message: String? = null

    companion object {
        fun newInstance(message: String) = MessageDialogFragment().apply { this.message = message }

        /** The saved notice: the step's event carries no text, so file_upload_success is shown. */
        fun newInstance(saved: Unit) = MessageDialogFragment()

        /** The upload's answer: its status, or the saved notice without one. */
        fun newInstance(file: MAAFileResponse) = MessageDialogFragment().apply { message = file.status }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(context.getColor(android.R.color.white))
        }
        root.addView(AppCompatTextView(context).apply { text = message ?: getString(R.string.file_upload_success) })
        root.addView(AppCompatButton(context).apply {
            setText(R.string.button_ok)
            setOnClickListener { parentFragmentManager.popBackStack() }
        })
        return root
    }
}
