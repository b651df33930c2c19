/*
 * Loads the questionnaire from the remote source and, on success, records how many entries it has
 * in the account preferences, with key and value encoded through PreferenceStore, then returns the
 * data. Failures are rewrapped without writing anything.
 */
package app.api.calls

import android.content.SharedPreferences
import app.di.ApiContainer
import app.api2.RemoteDataSource
import storage.PreferenceStore
import app.session.AccountPrefs
import app.strings.StringTable
import com.garvanix.android.models.QuestionAndAnswersData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class QuestionnaireLoader(
    private val api: ApiContainer
) {
    suspend fun load(): Result<QuestionAndAnswersData> {
        return when (val result = (api.remote as RemoteDataSource).getQuestionnaire()) {
            is Result.Success -> {
                // A missing list counts as zero, so "0" is stored rather than nothing; a list of
                // three entries stores "3".
                val size = result.data.questionaire?.size ?: 0
                val store = AccountPrefs.store
                val editor: SharedPreferences.Editor = store.prefs.edit()
                editor.putString(
                    PreferenceStore.encodeKey(StringTable.get(35960)),
                    PreferenceStore.encodeValue(store, size.toString())
                )
                editor.apply()
                Result.Success(result.data)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
