/*
 * Closes onboarding by loading the user's profile, greeting them by first name and sending them to
 * the main screen from the action button. onCreate sets the step, raises loading and launches
 * getProfile, then sets up the binding and observers. The button asks for notification permission
 * first when it is missing, and the launcher's result leads to the same move.
 */
package com.garvanix.android.ui.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.onboarding.ClickHandler
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.models.EventObserver
import app.databinding.ItemActionsBinding
import kotlinx.coroutines.launch
import app.onboarding.BaseActivity2 as BaseBindingActivity
import app.onboarding.OnBoardingViewModel

class OnBoardingCompleteActivity : BaseBindingActivity() {

    lateinit var binding: ItemActionsBinding

    val viewModel: OnBoardingViewModel by viewModels()

    /**
     * Notifications need the user's grant from Android 13 on; earlier versions need none.
     */
    val requiredPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()
    /**
     * all on an empty array is true, so below Android 13 the button always moves on directly.
     */
    val hasRequiredPermissions: Boolean
        get() = requiredPermissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    /**
     * The dashboard opens whatever the user answers; a refusal only turns notifications off.
     */
    val requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        moveToMainScreen()
    }

    /**
     * Reuses ClickHandler on the action button. binding is lateinit, so this must run only after
     * onCreate assigns it, which holds for both the button click and the launcher result.
     */
    fun moveToMainScreen() = ClickHandler(this, 0).onClick(binding.actionButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.currentStep = hhk.g_2.a(11193)

        viewModel.loading.value = true

        // The profile load runs in the view model's scope, so it outlives a configuration change
        // of this activity.
        viewModel.viewModelScope.launch { viewModel.getProfile() }

        binding = ItemActionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loading.observe(this) { isLoading ->
            showLoading(isLoading)
        }

        viewModel.firstNameEvent.observe(this, EventObserver { name ->
            binding.nameTV.text = name
        })
        viewModel.errorEvent.observe(this, EventObserver { error ->
            Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
        })
        binding.actionButton.setOnClickListener {
            if (hasRequiredPermissions) {
                moveToMainScreen()
            } else {
                requestPermissionsLauncher.launch(requiredPermissions)
            }
        }
    }
}
