package app.cop

import android.view.View
import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import storage.PreferenceStore

class CopDismissClickListener(
    private val fragment: CopDetailsDialogFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val prefs = AccountPrefs.prefs
        // The flag is stored before proceeding and dismissing, so it is written before any later
        // step runs.
        PreferenceWriter.putBoolean(
            true,
            prefs,
            prefs.sharedPreferences.edit(),
            PreferenceStore.key(hhk.g_2.a(7277))
        )
        // When no onProceed is set, proceed is skipped but the dialog still closes.
        fragment.onProceed?.show()
        fragment.dismiss()
    }
}
