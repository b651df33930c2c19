/*
 * Loads the categories from calbeTiaRepository and posts either the data or the failure message as
 * a one-shot Event, then clears isSubmitting in both cases.
 */
package app.dialog

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend inline fun ProductListViewModel.loadCalbeTiaCategories() {
    when (val result = calbeTiaRepository.loadCategories()) {
        is Result.Success -> calbeTiaCategories.value =
            Event(result.data)

        is Result.Failed -> calbeTiaError.value = Event(result.message)
    }

    isSubmitting.value = false
}
