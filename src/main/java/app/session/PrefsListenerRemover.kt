/*
 * Unregisters its listener from the store when invoked, ignoring the flow collector and any error
 * passed in.
 */
package app.session

import kotlinx.coroutines.flow.FlowCollector
import storage.PreferenceStore

class PrefsListenerRemover(
    private val prefs: PreferenceStore,
    private val listener: BooleanPreferenceListener
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
