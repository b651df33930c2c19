/*
 * Runs one of two actions picked by kind. Kind 0 opens the dashboard from the UITF fragment and
 * records an encoded value in session preferences; any other kind finishes the ID details
 * fragment's activity.
 */
package app.ui.callbacks5

import android.content.Intent
import android.content.SharedPreferences
import app.forms.IdDetailsFragment
import app.session.PreferenceWriter
import app.session.SessionPrefs
import storage.PreferenceStore
import app.strings.StringTable
import app.ui3.ReplaceableFragment
import app.util.finishActivity
import com.garvanix.android.ui.dashboard.DashboardActivity

class LaunchCallback(
    val target: ReplaceableFragment,
    val kind: Int,
) : Function0<Unit> {
  override fun invoke(): Unit {
    val t = target
    return when (kind) {
      0 -> {
        val fragment: UitfFragment = t as UitfFragment
        fragment.startActivity(Intent(fragment.getActivity(),
            DashboardActivity::class.java))
        val store: PreferenceStore = SessionPrefs.prefs
        // The store, a fresh editor on its preferences and the encoded value go to
        // PreferenceWriter. The dashboard is started before this write.
        val editor: SharedPreferences.Editor = store.preferences.edit()
        val value = PreferenceStore.encode(StringTable.get(32239))
        PreferenceWriter.saveStringPreference(store, StringTable.get(32240), editor, value)
        Unit
      }
      else -> {
        (t as IdDetailsFragment).finishActivity()
        Unit
      }
    }
  }
}
