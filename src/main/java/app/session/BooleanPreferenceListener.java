/*
 * Keeps a MutableStateFlow in step with one boolean preference. On each change whose key matches a
 * key taken from StringTable, it rereads that key from the PreferenceStore, defaulting to false,
 * and publishes the value. Changes to other keys, and null keys, are ignored.
 */
package app.session;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import storage.PreferenceStore;
import app.strings.StringTable;

public final class BooleanPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final MutableStateFlow callback;
   public final PreferenceStore preferences;

   public BooleanPreferenceListener(MutableStateFlow callback, PreferenceStore preferences) {
      this.callback = callback;
      this.preferences = preferences;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      String targetKey = StringTable.lookup(6973);
      if (targetKey.equals(key)) {
         Boolean value = preferences.getBoolean(targetKey, false);

         // The flow takes the new value unconditionally (no expected previous value).
         this.callback.setValue(value);
      }
   }
}
