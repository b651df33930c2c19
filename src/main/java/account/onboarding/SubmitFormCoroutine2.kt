package account.onboarding

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeEverifyResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

/**
 * All nine arguments go to oacUseCase.execute unchanged and in this order, so adding or reordering
 * a parameter must be mirrored there.
 */
fun OnboardingViewModel.submitFormCoroutine2(
    name: String,
    type: String,
    code: String,
    region: String,
    category: String,
    description: String,
    reference: String,
    pageSize: Int,
    token: String
) {

    viewModelScope.launch {
        val x =
            profileApi.updateProfile(name, type, code, region, category, description, reference, pageSize, token)
        // isLoading.setValue(false) precedes everifyEvent or handleFailure on either result.
        when (x) {
            is Result.Success -> {
                isLoading.setValue(false)
                everify.setValue(Event((x.data as InitializeEverifyResponse)))
                // No everify to start: the form is taken as it is and the step goes on.
                if ((x.data as InitializeEverifyResponse).refno.isEmpty()) idSaved.setValue(Event(Unit))
            }
            is Result.Failed -> {
                isLoading.setValue(false)
                this@submitFormCoroutine2.handleFailure(x)
            }
        }
    }
}
