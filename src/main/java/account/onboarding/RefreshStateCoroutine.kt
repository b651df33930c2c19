/*
 * Fetches product types and publishes the ProductTypeData items as a productTypes Event, or hands
 * failure to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.refreshStateCoroutine() {
    when (val result = summaryFetcher.service.repository.fetchProductTypesSte()) {
        is Result.Success -> {
            // Unlike the sibling loaders, this clears isLoading first in each branch, so it is
            // already false even if the cast on the next line throws.
            isLoading.value = false
            productTypes.value = Event((result.data as List<*>).filterIsInstance<ProductTypeData>())
        }

        is Result.Failed -> {
            isLoading.value = false
            handleFailure(result)
        }
    }
}
