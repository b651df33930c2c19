package account.onboarding

import androidx.lifecycle.MediatorLiveData as B_2

class EnabledStateObserver(
    val output: B_2<Boolean>,
    val viewModel: OnboardingViewModel
) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        // data must be a Boolean or the cast throws; secondaryFlag being true forces false.
        val isReady = (data as Boolean) && viewModel.secondaryFlag.value != true
        output.setValue(isReady)
    }
}
