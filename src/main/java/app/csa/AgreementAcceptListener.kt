package app.csa

import android.view.View
import storage.PreferenceStore
import app.session.AccountPrefs

class AgreementAcceptListener(
    private val fragment: ProfileUpdateFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val sharedPref = AccountPrefs.sharedPref
        // The flag is stored under an encoded key with an encoded value
        val editor = sharedPref.preferences.edit()
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // updateCsa need not wait.
        editor.putString(
            PreferenceStore.encodeKey(hhk.g_2.a(11450)),
            PreferenceStore.encodeValue(sharedPref, true.toString())
        )
        editor.apply()
        fragment.viewModel.updateCsa()
    }
}
