package com.garvanix.android.ui.mobile_account_application.product

import android.app.Activity
import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/** Where the product screens go once the application's step is saved. */
object Navigator {
    enum class Direction { MAIN }

    /** MAIN opens the dashboard and closes the application's screens beneath it. */
    fun goto(direction: Direction, activity: Activity) {
        when (direction) {
            Direction.MAIN -> {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                activity.finishAffinity()
            }
        }
    }

    /**
     * Starts the onboarding screen for the flow [type]; the caller records the flow in
     * [CurrentOnboarding] first. Every flow opens the same screen.
     */
    fun gotoOnboarding(activity: Activity, @Suppress("UNUSED_PARAMETER") type: OnboardingType) {
        activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
    }
}
