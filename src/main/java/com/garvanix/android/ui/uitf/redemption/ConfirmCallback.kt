/*
 * Once the dialog reports its result, it stores a flag in the shared preferences and starts
 * RedemptionConfirmActivity, carrying the fragment's COP and validation data.
 */
package com.garvanix.android.ui.uitf.redemption

import android.content.Intent
import android.os.Bundle
import storage.PreferenceStore
import app.session.AccountPrefs as AppPreferences
import StringLookup.StringTable

/** Saves a flag and opens the redemption confirmation screen. */
class ConfirmCallback(val fragment: RedemptionFragment2) : RedemptionDialogFragment.ResultListener {
    override fun onResult(confirmed: Boolean) {
        val store = AppPreferences.sharedPref
        // The key and the value "true" both pass through PreferenceStore's encoding before being
        // written.
        val editor = store.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey(StringTable.get(17382)),
            PreferenceStore.encodeValue(store, true.toString())
        )
        editor.apply()
        val intent = Intent(fragment.activity, RedemptionConfirmActivity::class.java)
        val options = RedemptionConfirmActivity.Extras
        val extras = intent.extras ?: Bundle()
        // The Extras helper is attached to the bundle only while the two values are written. The
        // finally detaches it again, also when a !! throws because the fragment's data is null.
        try {
            options.attach(extras)
            options.copData = fragment.copData!!
            options.validateData = fragment.validateData!!
        } finally {
            options.attach(null)
        }
        // The values are written into a separate bundle, so they reach the intent only through
        // this call.
        intent.replaceExtras(extras)
        fragment.startActivity(intent)
    }
}
