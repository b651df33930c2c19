/*
 * Fetches the questionnaire through getQuestionnaireFiltered with the filtered flag. On success,
 * it stores the number of questionaire entries in the account preferences before returning the
 * data. Failures go through getFailedResult and leave the preferences untouched.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.session.AccountPrefs
import app.strings.StringTable
import com.garvanix.android.models.QuestionAndAnswersData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import storage.PreferenceStore

class QuestionnaireRepository(val api: ApiContainer) {

    suspend fun fetchQuestionnaire(filtered: Boolean): Result<QuestionAndAnswersData> {
        if (filtered.toString().isEmpty()) {
            return Result.Failed(StringTable.get(35652))
        }

        return run {
            val result = (api.remoteDataSource as RemoteDataSource).getQuestionnaireFiltered(filtered)

            when (result) {
                is Result.Success -> {
                    // A null questionaire list counts as 0, so such a success stores "0"; a list
                    // of five entries stores "5".
                    val questionaireLessCount = result.data.questionaire?.size ?: 0

                    val store = AccountPrefs.preferenceStore
                    val editor = store.sharedPreferences.edit()
                    // The key and the value are both encoded through PreferenceStore before
                    // writing.
                    editor.putString(
                        PreferenceStore.encodeKey(StringTable.get(35653)),
                        PreferenceStore.encodeValue(store, questionaireLessCount.toString())
                    )
                    // apply() writes to disk asynchronously, so the count may not be persisted yet
                    // when this method returns.
                    editor.apply()

                    // The success result is rebuilt directly from result.data instead of going
                    // through getSuccessResult.
                    return Result.Success(result.data)
                }
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
