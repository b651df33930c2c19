/*
 * Shows a confirmation sheet that the user cannot cancel, with a title message and one button,
 * bound to the host activity's InvestmentViewModel. onCreateView inflates the layout, binds the
 * view model and reads the stored consent JSON. onViewCreated then sets the title, attaches a show
 * listener to the dialog and observes retry and enrollment-success events for the lifetime of the
 * view. Clicks on the first button go to ConfirmInvestmentDismissListener, which receives this
 * fragment.
 */
package com.garvanix.android.ui.uitf_enrollment.uitf_agreement

import agreement.BottomSheetExpandAltListener
import agreement.ConfirmInvestmentDismissListener
import agreement.InjectedConfirmInvestmentDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.garvanix.android.models.ConsentCollection
import com.garvanix.android.models.EventObserver
import app.databinding.SheetBinding
import app.images.InvestmentViewModel
import app.auth.SharedConfig.gson
import app.session.AccountPrefs
import app.util.hideKeyboard
import StringLookup.StringTable

class ConfirmInvestmentAgreementDialogFragment : InjectedConfirmInvestmentDialog() {
    interface ConfirmListener {
        fun onConfirm()
    }

    private val viewModel: InvestmentViewModel by activityViewModels()
    private lateinit var binding: SheetBinding
    var listener: ConfirmListener? = null
    /**
     * This is copied into the title once, in onViewCreated, so set it before the view exists.
     */
    var message: String? = StringTable.lookup(21733)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only code can close the dialog; back presses and outside taps are ignored.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624209, container, false, null)
        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A missing key or a null value becomes an empty string before Gson parses it.
        val consentJson = AccountPrefs.sharedPref.getString("AccountManager.KEY_CONSENT_COLLECTION", "") ?: ""
        val consentData = gson.fromJson<ConsentCollection>(consentJson, ConfirmInvestmentConsentTypeToken().type)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            BottomSheetExpandAltListener().let { listener ->
                dialog.setOnShowListener(listener)
            }
        }
        hideKeyboard()

        binding.titleView.text = message
        hideKeyboard()

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not subscribe twice.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver { })

        viewModel.enrollSuccessEvent.observe(viewLifecycleOwner, EventObserver { })

        binding.firstButton.setOnClickListener(ConfirmInvestmentDismissListener(this))
    }
}
