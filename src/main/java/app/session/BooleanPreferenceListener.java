package app.session;

import android.content.SharedPreferences;

import app.flow.BooleanFlowState;
import storage.PreferenceStore;
import app.strings.StringTable;

public final class BooleanPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final BooleanFlowState callback;
   public final PreferenceStore preferences;

   public BooleanPreferenceListener(BooleanFlowState callback, PreferenceStore preferences) {
      this.callback = callback;
      this.preferences = preferences;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      String targetKey = StringTable.lookup(6973);
      // Any other key is ignored; equals() is false for a null key.
      if (targetKey.equals(key)) {
         // A missing entry reads as false.
         Boolean value = preferences.getBoolean(targetKey, false);

         // The first emit argument is always null here.
         this.callback.emit(null, value);
      }
   }
}
