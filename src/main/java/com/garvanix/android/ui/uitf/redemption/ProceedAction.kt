/*
 * Continues a redemption for one chosen COP and picks between two paths by a boolean account
 * preference. When the preference is true, the COP and the fragment's redemptionData are written
 * into extras for RedemptionConfirmActivity, which is then started. Otherwise a
 * RedemptionFragment2 carrying the same two values is passed to the fragment's showRedeemDialog.
 */
package com.garvanix.android.ui.uitf.redemption

import android.content.Intent
import android.os.Bundle
import app.session.AccountPrefs
import com.garvanix.android.models.COPData
import hhk.StringTable

class ProceedAction(private val fragment: RedemptionFragment, private val copData: COPData) {
    fun show() {
        val prefs = AccountPrefs.prefs
        val ob = prefs.getBoolean(StringTable.get(25916), false)
        if (ob) {
            val intent = Intent(fragment.activity, RedemptionConfirmActivity::class.java)
            // Fill the intent extras through the confirm screen's extras spec
            val spec = RedemptionConfirmActivity.Extras
            val extras = intent.extras ?: Bundle()
            // The spec is unbound in finally so it is left pointing at no bundle, even when the !!
            // on redemptionData throws.
            try {
                spec.bindBundle(extras)
                spec.copData = copData
                spec.validateData = fragment.redemptionData!!
            } finally {
                spec.bindBundle(null)
            }
            intent.replaceExtras(extras)
            fragment.startActivity(intent)
        } else {
            // redemptionData must be set on the fragment before show() runs; a null value throws
            // here on both paths.
            val data = fragment.redemptionData!!
            val redFrag = RedemptionFragment2().apply {
                this.copData = this@ProceedAction.copData
                this.validateData = data
            }
            fragment.showRedeemDialog(redFrag)
        }
    }
}
