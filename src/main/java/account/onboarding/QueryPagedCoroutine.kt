package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.queryPagedCoroutine(msisdn: String, start: Int, pageSize: Int) {

    coroutineScope.launch {

        // start and pageSize are passed as given, with no range or zero check here.
        val x = idUploadUseCase.execute(requestId = 1, msisdn, start, pageSize)

        when (x) {
            is Result.Success -> {

                mafBoaEditEvent.setValue(Event((x.data)))
            }
            is Result.Failed -> {
                this@queryPagedCoroutine.handleFailure(x)
            }
        }

        isLoading.setValue(false)

    }
}
