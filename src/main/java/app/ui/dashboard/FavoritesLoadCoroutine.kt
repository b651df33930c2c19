/*
 * Loads favorites from favoriteRepository into favoritesData or errorEvent, then sets
 * favoritesLoading false; that flag starts true in HomeViewModel's init.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun favoritesLoadCoroutine(viewModel: HomeViewModel) {
    when (val result = viewModel.favoriteRepository.fetchFavorites()) {
        is Result.Success -> viewModel. favoritesData.value = Event(result.data)
        is Result.Failed -> viewModel.errorEvent.value = Event(result.message)
    }
    viewModel.favoritesLoading.value = false
}
