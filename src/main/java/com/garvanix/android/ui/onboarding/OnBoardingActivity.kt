/*
 * Holds the user at a version gate before onboarding: onCreate raises the view model's loading
 * flag and launches getData. It then sends the config result either to a force-update sheet or to
 * the onboarding fragment, and shows errors in a snackbar.
 */
package com.garvanix.android.ui.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.BuildConfig
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import databinding.ActivityOnBoardingBinding
import dialogs.InfoBottomSheet
import kotlinx.coroutines.launch
import app.onboarding.BaseActivity2
import app.onboarding.OnboardingFragment as OnBoardingActivityFragment
import app.onboarding.OnBoardingViewModel

class OnBoardingActivity : BaseActivity2() {

    var latestVersion: String = hhk.g_2.a(36393)

    val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.currentStep = "check_app_version"

        // Set before the load starts and before observing; LiveData hands its latest value to a
        // newly active observer, so loading shows at once.
        viewModel.loading.value = true
        viewModel.viewModelScope.launch { viewModel.getData() }

        viewModel.loading.observe(this) { isLoading ->
            showLoading(isLoading)
        }
        viewModel.configEvent.observe(this, EventObserver { config ->
            if (config.minimumVersionNumber > BuildConfig.VERSION_CODE) {
                latestVersion = config.minimumVersionNumber.toString()
                showForceUpdateDialog()
            } else {
                showOnBoardingFragment()
            }
        })
        viewModel.errorEvent.observe(this, EventObserver { error ->
            Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show()
        })
    }

    fun showOnBoardingFragment() {
        supportFragmentManager.beginTransaction().apply {
            // replace rather than add, so a repeated config event does not stack fragments.
            replace(R.id.container, OnBoardingActivityFragment())
            commit()
        }
    }

    fun showForceUpdateDialog() {
        InfoBottomSheet().apply {
            // The only caller shown sets latestVersion first.
            arguments = bundleOf(
                "arg_update_info" to latestVersion
            )
        }.show(supportFragmentManager, "force_update_dialog")
    }
}
