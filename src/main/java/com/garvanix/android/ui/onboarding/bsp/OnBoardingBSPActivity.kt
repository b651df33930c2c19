package com.garvanix.android.ui.onboarding.bsp

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.session.PrefsHolder as AppGlobals
import app.base.LoadingDialogs
import com.google.android.material.snackbar.Snackbar
import app.auth.DeviceIdProvider
import app.inject.base.OnboardingBspActivityBase
import app.inject.base.OnboardingIntroFragment
import app.inject.base.OnboardingPlanFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.databinding.PagerBinding
import me.relex.circleindicator.CircleIndicator3
import app.onboarding.OnBoardingViewModel
import app.pager.ViewPagerFragmentAdapter

class OnBoardingBSPActivity : OnboardingBspActivityBase()
{

    /**
     * ViewPager adapter instance.
     */
    lateinit var pagerAdapter: ViewPagerFragmentAdapter
    val viewModel: OnBoardingViewModel by viewModels()
    lateinit var binding: PagerBinding

    /**
     * Called when the activity is created.
     *
     * @param [savedInstanceState] The last state of the instance for the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = PagerBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // fuels the view pager.
        pagerAdapter = ViewPagerFragmentAdapter(supportFragmentManager, lifecycle).apply {
            // adds the fragments.
            fragments.add(OnboardingIntroFragment())
            // Page order follows insertion order: the intro is page 0 and the plan is page 1.
            fragments.add(OnboardingPlanFragment())
        }

        // initializes the pager library.
        binding.pager.apply {
            // sets the orientation of the library.
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // sets the adapter for the pager.
            adapter = pagerAdapter
        }

        // Bound after the pager has its adapter, because the indicator reads the page count from
        // it.
        val indicator = findViewById<CircleIndicator3>(R.id.pagerIndicator)
        indicator.setViewPager(binding.pager)
        // Keeps the dot count in step with later changes to the adapter's data.
        pagerAdapter.registerAdapterDataObserver(indicator.adapterDataObserver)

        // The check runs only while this flag is false; a missing flag counts as false, so a fresh
        // install always checks.
        if (! AppGlobals.prefs.getBoolean(hhk.g_2.a(36294), false)) {
            // fails with a NullPointerException when the platform reports no device model
            val deviceModel: String = Build.MODEL
            // load data.
            viewModel.checkDevice(
                deviceInfo = DeviceIdProvider.getDeviceId()
            )
        }

        // subscribe to events from the view model.
        viewModel.loading.observe(this, ::onBspLoadingChanged)
        // Registered after checkDevice() is called; LiveData still delivers the latest value once
        // the activity is started.
        viewModel.errorEvent.observe(this, EventObserver(::onErrorEventChanged))
    }

    /** Shows the loading dialog while the device check runs and dismisses it after. */
    fun onBspLoadingChanged(isLoading: Boolean) {
        LoadingDialogs.showDialog(if (isLoading) this else null)
    }

    fun onErrorEventChanged(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }
}
