/*
 * Verifies a second factor with the user name and password via mfaRepository, stores the result in
 * the view model and then resets loading.
 */
package app.camera.quirks3

import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeCreditCardUnlockData
import com.garvanix.android.models.Result

class SecondarySignInAction(
    private val viewModel: CardUnlockViewModel,
    private val userName: String,
    private val password: String
) {
    suspend fun invoke() {
        when(val result = viewModel.mfaRepository.verifySecondFactor(userName, password)) {
            is Result.Success -> {
                // Writes to creditCardInit, a different field from the creditCardInitResult that
                // PhoneVerifyAction fills with the same payload type.
                viewModel.creditCardInit.value = Event(result.data as InitializeCreditCardUnlockData)
            }
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.loading.value = false
    }
}
