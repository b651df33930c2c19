package app.base

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

// Looks up the input, publishes the success or failure message, then clears the loading flag
suspend fun PayBillsSuccessViewModel.fetchResult(input: String) {
    val result = repository.fetchContact(input)
    when(result){
        is Result.Success -> this@fetchResult.successMessage.value = Event(result.data)
        is Result.Failed -> this@fetchResult.errorMessage.value = Event(result.message)
    }
    // Runs after either Result branch, so the loading flag clears on success and on failure alike.
    this@fetchResult.isLoading.value = false
}
