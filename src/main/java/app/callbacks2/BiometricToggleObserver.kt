package app.callbacks2

import app.session.BooleanPreferenceListener
import app.session.PrefsHolder
import app.session.PrefsListenerRemover
import app.strings.StringLookup
import app.util.setGone as gone
import app.util.show
import com.garvanix.android.ui.security.SecurityActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion

class BiometricToggleObserver(
    private val activity: SecurityActivity
) : suspend (CoroutineScope) -> Unit {

    /** Launched by SecuritySuccessListener once the device-data dialog succeeds. */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val prefs = PrefsHolder.prefs
        val biometricKey = StringLookup.StringTable.get(15015)
        // Seeded with the stored value, or false when the key is absent, so the first collected
        // value matches the current setting.
        val enabledFlow = MutableStateFlow(prefs.getBoolean(biometricKey, false))
        val listener = BooleanPreferenceListener(enabledFlow, prefs)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        val removeListener = PrefsListenerRemover(prefs, listener)
        // The listener is unregistered when the collection ends, is cancelled or fails.
        // Only an enabled value changes the views; false leaves them as they are.
        enabledFlow.onCompletion { cause -> removeListener(this as FlowCollector<Any?>, cause) }.collect { enabled ->
            if (enabled) {
                activity.binding.secondSwitch.gone()
                activity.binding.firstIcon.show()

            }
        }
    }
}
