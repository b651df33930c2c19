package auth

import app.data.DataHolder
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/** Confirms the onboarding code (joint account notice) and hands on its activation data. */
class CardLookup(private val repository: DataHolder) {
    suspend fun lookup(onboardingCode: String) : Result<BraleFenCodeData> {
        return when(val result = repository.model.fetchActivationCodeStatus(onboardingCode)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
