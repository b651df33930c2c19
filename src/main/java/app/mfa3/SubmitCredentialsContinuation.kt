/*
 * Logs in through deviceRepository with the given user name and password, routes the Result to the
 * view model's LiveData, and then clears loadingLiveData.
 */
package app.mfa3

import com.garvanix.android.models.User
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

import kotlinx.coroutines.CoroutineScope

class SubmitCredentialsContinuation(
    val viewModel: AuthViewModel,

    val userName: String,

    val password: String

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (
            val result =
                viewModel.deviceRepository
                    .login(
                        userName,
                        password
                    )
        ) {

            is Result.Success -> {

                // result.data is cast to User, so data of any other type throws
                // ClassCastException.
                viewModel.userLiveData.setValue(
                    Event(result.data as User)
                )
            }

            is Result.Failed -> {

                // The error code is stored before either failure event is posted, so observers can
                // read it when they react.
                viewModel.errorCode =
                    result.errorCode

                // Validation errors take priority: a non-empty map goes to validationLiveData and
                // the message is dropped; only an empty map posts the message to errorLiveData.
                if (result.validation.isNotEmpty()) {

                    viewModel.validationLiveData.setValue(
                        Event(result.validation)
                    )

                } else {

                    viewModel.errorLiveData.setValue(
                        Event(result.message)
                    )
                }
            }
        }

        viewModel.loadingLiveData.value = false
    }
}
