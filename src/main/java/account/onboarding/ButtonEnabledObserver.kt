package account.onboarding

import androidx.lifecycle.MediatorLiveData as B_2

class ButtonEnabledObserver(
    private val owner: B_2<Boolean>,
    private val viewModel: OnboardingViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // The button is enabled only while primaryFlag is true and nothing is loading. A null
        // primaryFlag counts as not true.
        val shouldEnable = viewModel.primaryFlag.value == true && !isLoading
        owner.setValue(shouldEnable)
    }
}
