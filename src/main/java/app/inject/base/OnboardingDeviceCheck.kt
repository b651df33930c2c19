/*
 * When invoked, asks the onboarding activity's view model to check this device's id, but only
 * while its current step equals one fixed string; any other step does nothing.
 */
package app.inject.base

import app.auth.DeviceIdProvider
import app.onboarding.OnBoardingViewModel
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity

class OnboardingDeviceCheck(
    private val activity: OnBoardingBSPActivity
) : Function0<Unit>
{
    override fun invoke()
    {
        val viewModel: Lazy<OnBoardingViewModel> = lazy { activity.viewModel }
        if (viewModel.value.currentStep == hhk.g_2.a(30552)) {
            val deviceId = DeviceIdProvider.getDeviceId()
            viewModel.value.checkDevice(deviceId)
        }
    }
}
