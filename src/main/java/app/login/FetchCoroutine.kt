package app.login

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import request.ApiRequest

/**
 * Logs in on a device that is not registered: sends the credentials with the device id and info
 * and posts the user, the field errors or the message to [viewModel].
 */
class FetchCoroutine(
    val viewModel: LoginViewModel,
    val username: String,
    val password: String,
    val deviceId: String,
    val deviceInfo: JSONArray
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ApiRequest().apply {
            add("username", username)
            add("password", password)
            add("deviceId", deviceId)
            add("deviceInfo", deviceInfo.toString())
        }
        when (val result = viewModel.userRepository.loginUser(request)) {
            is Result.Success -> {
                // A response without data names no code type, so no screen follows it.
                result.data?.let { viewModel.userEvent.value = Event(it) }
            }
            is Result.Failed -> {
                // Field errors take precedence; the message is posted only without them.
                if (result.validation.isNotEmpty()) {
                    viewModel.validationErrors.value = Event(result.validation)
                } else {
                    viewModel.errorMessage.value = Event(result.message)
                }
            }
        }
        viewModel.loading.value = false
    }
}
