/*
 * Non-cancelable dialog that lists the stored consents and reacts to the shared TncViewModel's
 * success and error events. It reads the consent JSON from AccountPrefs, parses it into a
 * ConsentCollection with the shared Gson config, and binds that collection with the activity's
 * TncViewModel as presenter. holdOnListener is filled in by the showing activity before show. The
 * event observers are tied to the view lifecycle, so they stop when the view is destroyed.
 */
package com.garvanix.android.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.DialogActionFunction1
import app.ui.callbacks.DropDownActionFunction1
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.ConsentCollection
import com.garvanix.android.models.EventObserver
import app.auth.SharedConfig
import app.databinding.ConsentDialogBinding
import androidx.databinding.DataBindingUtil
import app.session.AccountPrefs
import strings.StringTable
import app.base.sheet.InjectedSheetFragment as BindingContainer
import terms.CreditCardByCodeContinuation
import app.terms.TermsSheetShowListener
import app.terms.TncViewModel
import app.util.hideKeyboard

class TermsHoldOnDialogFragment : BindingContainer() {

    var holdOnListener: CreditCardByCodeContinuation? = null
    lateinit var binding: ConsentDialogBinding
    private val viewModel by activityViewModels<TncViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.consent_dialog, container, false, null)
        binding.s(this)
        binding.setPresenter(viewModel)

        // Stored consent JSON, falling back to the default when absent
        val defaultJson = StringTable.get(4313)
        // The ?: also covers getString returning null despite the default, so sp is never null
        // when it is parsed.
        val sp = AccountPrefs.prefs.getString(StringTable.get(4312), defaultJson) ?: defaultJson
        // An anonymous TypeToken subclass passes the full ConsentCollection type to Gson.
        val cc = SharedConfig.config.fromJson<ConsentCollection>(
            sp, object : TypeToken<ConsentCollection>() {
            }.type
        )
        binding.setConsents(cc)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(TermsSheetShowListener())
        hideKeyboard()
        // Observing with viewLifecycleOwner instead of the fragment stops observers from piling up
        // when the view is recreated.
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(DropDownActionFunction1(this, 1)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(DialogActionFunction1(this, 1)))
    }
}
