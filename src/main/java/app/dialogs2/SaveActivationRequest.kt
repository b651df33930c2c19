package app.dialogs2

import app.di.component.PreferenceWriter
import storage.PreferenceStore
import app.session.AccountPrefs
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * The preference flag is written only on success, and it is written before the result is posted to
 * observers.
 */
internal suspend fun BraleFenViewModel.saveActivation(code: String) {
    when (val result = sessionRepository.verifyCredentials(code, hhk.g_2.a(16339))) {
        is Result.Success<*> -> {
            val prefs = AccountPrefs.prefs
            PreferenceWriter.writeBoolean(true, prefs, prefs.preferences.edit(), PreferenceStore.key(hhk.g_2.a(16340)))
            activationCodeResult.value = Event(result.data as BraleFenCodeData)
        }
        is Result.Failed -> handleFailure(result)
    }
    loading.value = false
}
