package com.garvanix.android.ui.mobile_account_application.file_upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui3.ReplaceableFragment
import com.garvanix.android.R

/**
 * The confirm panel CaptureSelfieActivity shows once the selfie step reports it saved
 * (idSavedEvent): the captured picture of the host screen, if any, over the saved notice; the
 * button closes the panel.
 */
class BillConfirmFragment : ReplaceableFragment() {

    companion object {
        fun newInstance() = BillConfirmFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(context.getColor(android.R.color.white))
        }
        (activity as? CaptureSelfieActivity)?.bitmap?.let { picture ->
            root.addView(AppCompatImageView(context).apply { setImageBitmap(picture) })
        }
        root.addView(AppCompatTextView(context).apply { setText(R.string.file_upload_success) })
        root.addView(AppCompatButton(context).apply {
            setText(R.string.button_proceed)
            setOnClickListener { parentFragmentManager.popBackStack() }
        })
        return root
    }
}
