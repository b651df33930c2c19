package account.onboarding

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeEverifyResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

/**
 * Takes the same arguments in the same order as submitFormCoroutine2, but calls fileUploadUseCase
 * and clears secondaryFlag instead of isLoading; success still reaches everifyEvent.
 */
fun OnboardingViewModel.updateFormCoroutine(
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
            registerApi.register(name, type, code, region, category, description, reference, pageSize, token)
        when (x) {
            is Result.Success -> {
                secondaryFlag.setValue(false)
                everify.setValue(Event((x.data as InitializeEverifyResponse)))
                // No everify to start: the form is taken as it is and the step goes on.
                if ((x.data as InitializeEverifyResponse).refno.isEmpty()) idSaved.setValue(Event(Unit))
            }
            is Result.Failed -> {
                secondaryFlag.setValue(false)
                this@updateFormCoroutine.handleFailure(x)
            }
        }

    }
}
