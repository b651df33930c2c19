/*
 * Registers a user through the view model's register use case. On success it fires navigateEvent,
 * and it hands failures to handleFailure.
 */
package verifyuser

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

 suspend fun VerifyUserViewModel.submitCode(
    phoneNumber:String,
    password:String,
    confirmPassword:String,
    name:String,
    email:String,
    gender:String
) {
    val flowName = hhk.g_2.a(20580)
    when (val result = userService.register(phoneNumber, password, confirmPassword, name, email, gender, flowName)) {
        is Result.Success -> {
            val payload = result.data
            navigateEvent.value = Event(Unit)
        }
        is Result.Failed -> handleFailure(result)
    }
    // This is reset after either branch, so loading ends whether registration succeeded or failed.
    loading.value = false
}
