/*
 * Reads isJoint and activationCode from the intent extras through JointOrAccountArgs. It then
 * binds the dialog_buttons layout to a BraleFenViewModel and fills its message view with span text
 * built around a ScreenActionHandler. The close, success, activation-data and error streams of the
 * view model are each observed through an EventObserver that wraps a handler given this activity.
 * sendActivationRequest turns on the model's loading flag and launches
 * FetchActivationCodeFallbackAction in the view model's scope.
 */
package com.garvanix.android.ui.joint_or_account

import app.mps.actions.AccountSummaryUpdater
import app.mps.actions.ActionDispatcher
import app.mps.actions.ResultStateHandler
import app.mps.actions.ScreenActionHandler
import app.mps.actions.UiActionDispatcher
import app.onboarding.BaseActivity2 as ActivationActivity
import app.activation.ui.FetchActivationCodeFallbackAction
import app.activation.ui.BraleFenViewModel
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil as ContentBinder
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.RequiredBundleProperty
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.BraleFenCodeData
import activation.CoroutineLauncher
import app.databinding.DialogButtonsBinding
import app.spans.buildSpanText

class JointOrAccountActivity : ActivationActivity() {
    private val viewModel by viewModels<BraleFenViewModel>()
    private lateinit var binding: DialogButtonsBinding
    /**
     * Holds false until onCreate copies the value from the extras.
     */
    var isJoint = false
    var activationCode: BraleFenCodeData? = null

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras can only be read while the holder is bound to the intent's bundle
        val args = JointOrAccountArgs
        try {
            args.isReading = true
            args.bundle = intent.extras ?: Bundle()
            isJoint = args.isJoint
            // Unlike isJoint, this is declared with RequiredBundleProperty, which has no default
            // value.
            activationCode = args.activationCode
        } finally {
            args.bundle = null
            args.isReading = false
        }
        binding = ContentBinder.setContentView(this, R.layout.dialog_buttons) as DialogButtonsBinding
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions refresh
        // the views.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        val spannable = buildSpanText(
            ScreenActionHandler(this, 1)
        )
        binding.messageView.text = spannable
        viewModel.closeEvent.observe(this, EventObserver(AccountSummaryUpdater(this, 1)))
        viewModel.successEvent.observe(this, EventObserver(ResultStateHandler(this, 1)))
        viewModel.activationData.observe(this, EventObserver(ActionDispatcher(this, 1)))
        viewModel.errorMessage.observe(this, EventObserver(UiActionDispatcher(this, 1)))

    }

    object JointOrAccountArgs : BundleHolder() {
        var isJoint: Boolean by BundleDefaultProperty(false)
        /** The sign-up result (PaymentResultCallback) writes the flag under this name. */
        var jointMode: Boolean
            get() = isJoint
            set(value) { isJoint = value }
        var activationCode: BraleFenCodeData by RequiredBundleProperty
    }

    fun sendActivationRequest() {
        val model = viewModel
        // If activationCode is null, the safe call yields null and toString turns it into the text
        // "null", which is then sent as the code.
        val code = activationCode?.onBoardingCode.toString()
        // Loading is switched on before the coroutine starts, so the view shows it even before the
        // action runs.
        model.loading.setValue(true)
        CoroutineLauncher.launch(model.viewModelScope, null, null, FetchActivationCodeFallbackAction(model, code), 3)
    }

}
