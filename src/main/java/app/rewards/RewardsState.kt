/*
 * The three outcomes of a rewards load: in progress, a list of rewards, or a failure carrying the
 * server's error details and the request tag used for retry.
 */
package app.rewards

import com.garvanix.android.models.response.RewardsListResponse
import strings.StringTable

sealed class RewardsState {
    object Loading : RewardsState()
    data class Success(val data: List<RewardsListResponse.Data.Reward>) : RewardsState()
    /**
     * Each string field defaults to the same StringTable entry, and the validation map defaults to
     * empty.
     */
    data class Failure(
        val errorMessage: String = StringTable.get(25396),
        val formValidation: HashMap<String, List<String>> = hashMapOf(),
        val displayType: String = StringTable.get(25396),
        val isForceLogout: Boolean = false,
        val errorCode: String = StringTable.get(25396),
        val lastRequestHolder: String = StringTable.get(25396)
    ) : RewardsState()
}
