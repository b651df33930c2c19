package com.garvanix.android.ui.mobile_account_application.product

/**
 * The onboarding flow a product screen hands on to [Navigator.gotoOnboarding]; MAA is the mobile
 * account application. [get] gives the type that [CurrentOnboarding] records.
 */
enum class OnboardingType {
    MAA;

    companion object {
        fun get(type: OnboardingType): OnboardingType = type
    }
}

/** The onboarding flow last started from the product screens. */
object CurrentOnboarding {
    var currentOnBoarding: OnboardingType? = null
        private set

    fun setCurrentOnBoarding(type: OnboardingType) {
        currentOnBoarding = type
    }
}
