/*
 * Shows the reset-password success screen: onCreate inflates the data-binding layout, binds it to
 * this activity's ResetPasswordViewModel, and passes each openEvent through an EventObserver to a
 * SuccessActionHandler.
 */
package com.garvanix.android.ui.reset_password

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvanix.android.models.EventObserver
import app.databinding.ToggleButtonBinding as ActivityResetPasswordSuccessBinding
import app.ui.BaseActivity as BaseSuccessActivity
import app.ui.callbacks.ResetPasswordViewModel
import app.ui.callbacks.ActionHandler as SuccessActionHandler

class ResetPasswordSuccessActivity : BaseSuccessActivity() {

    lateinit var binding: ActivityResetPasswordSuccessBinding

    private val viewModel: ResetPasswordViewModel by
    viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, 2131624061)
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh when values change.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        viewModel.openEvent.observe(this, EventObserver(SuccessActionHandler(this, 0)))
    }
}
