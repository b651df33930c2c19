/*
 * Sends a profile update through the view model's update use case. On success it fires
 * navigateEvent, and it hands failures to handleFailure.
 */
package verifyuser

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

 suspend fun VerifyUserViewModel.submitProfileUpdate(
    name:String,
    phone:String,
    email:String,
    gender:String,
    dob:String,
    password:String,
    confirmPassword:String
) {
    val flowName = hhk.g_2.a(20601)
    when (val result = verifyService.updateProfile(name, phone, email, gender, dob,password, confirmPassword, flowName)) {
        is Result.Success -> {
            val payload = result.data
            navigateEvent.value = Event(Unit)
        }
        is Result.Failed -> handleFailure(result)
    }
    // This is reset after either branch, so loading ends whether the update succeeded or failed.
    loading.value = false
}
