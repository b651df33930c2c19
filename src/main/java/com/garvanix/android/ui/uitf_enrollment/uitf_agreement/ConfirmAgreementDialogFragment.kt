/*
 * Shows a dialog that the user cannot cancel, with a message and a bound button, sharing the host
 * activity's EnrollmentViewModel. onCreateView inflates and binds the layout, then onViewCreated
 * fills in the message, attaches a show listener to the dialog and subscribes to view-model
 * events. When csaSent fires, the opener's listener runs and the dialog dismisses itself. Set
 * message and listener before the view is created, because message is read only once, in
 * onViewCreated.
 */
package com.garvanix.android.ui.uitf_enrollment.uitf_agreement

import app.belmenia.EnrollmentViewModel
import agreement.BottomSheetExpandListener
import agreement.ConfirmAgreementDismissListener
import agreement.InjectedConfirmAgreementDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.garvanix.android.models.ConsentCollection
import com.garvanix.android.models.EventObserver
import app.databinding.TwoButtonBinding3
import app.auth.SharedConfig.gson
import app.session.AccountPrefs
import app.util.hideKeyboard
import StringLookup.StringTable

class ConfirmAgreementDialogFragment : InjectedConfirmAgreementDialog() {
    interface ConfirmListener {
        fun onConfirm()
    }

    private val viewModel: EnrollmentViewModel by activityViewModels()
    private lateinit var binding: TwoButtonBinding3
    var listener: ConfirmListener? = null
    /**
     * Defaults to a string-table entry; a change made after onViewCreated does not reach the text
     * on screen.
     */
    var message: String? = StringTable.lookup(25749)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before onViewCreated, which reads the lateinit binding.
        binding = DataBindingUtil.inflate(inflater, 2131624207, container, false, null)
        val view = binding.root
        binding.lifecycleOwner = this
        binding.model = viewModel

        val consentJson = AccountPrefs.sharedPref.getString("AccountManager.KEY_CONSENT_COLLECTION", "") ?: ""
        val consentData = gson.fromJson<ConsentCollection>(consentJson, ConfirmAgreementConsentTypeToken().type)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when the fragment is embedded instead of shown as a dialog, and then
        // no show listener is set.
        dialog?.let { dialog ->
            BottomSheetExpandListener().let { listener ->
                dialog.setOnShowListener(listener)
            }
        }
        hideKeyboard()

        binding.messageText.setText(message)
        hideKeyboard()

        viewModel.closeEnrollment.observe(viewLifecycleOwner, EventObserver { })

        // csaSent comes from the bound button, the confirmation: the opener's listener goes on.
        viewModel.csaSent.observe(viewLifecycleOwner, EventObserver {
            // The listener runs before dismiss, so the opener reacts while this fragment is still
            // attached.
            listener?.onConfirm()
            dismiss()
        })

        binding.positiveButton.setOnClickListener(ConfirmAgreementDismissListener(this))
    }
}
