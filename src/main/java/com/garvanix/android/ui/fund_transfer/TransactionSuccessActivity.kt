package com.garvanix.android.ui.fund_transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.dalrivo.TransferConfirmFragment
import app.ui.BaseActivity
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity

/**
 * Runs [setUp] (which hands the next screen its values) and then starts [target].
 */
fun Activity.navigationTo(target: Class<out Activity>, setUp: () -> Unit) {
    setUp()
    startActivity(Intent(this, target))
}

/**
 * Shown once a transfer has been accepted: the reference number the server gave back and a way
 * back to the dashboard. Back and Done both leave through [done]. From the confirmation (the MFA
 * submit's answer) the transfer's MFA challenge sheet verifies that reference first.
 */
class TransactionSuccessActivity : BaseActivity() {

    // Set by the screen that starts this one, just before it starts it.
    companion object {
        /** The reference number of the accepted transfer (from the confirmation: awaiting its MFA). */
        var data: String = ""
        /** Which screen started this one; "confirm" is the transfer confirmation. */
        var intentFrom: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_success)
        findViewById<TextView>(R.id.txtTransactionSuccessRefNo).text =
            getString(R.string.transaction_success_ref_no, data)
        findViewById<TextView>(R.id.btnTransactionSuccessDone).setOnClickListener { done() }
        if (intentFrom == "confirm" && savedInstanceState == null) {
            TransferConfirmFragment().let { it.refNo = data; it.show(supportFragmentManager, it.tag) }
        }
    }

    @Deprecated("Back leaves the same way as Done")
    override fun onBackPressed() {
        done()
    }

    /**
     * After the confirmation (which has finished itself) the dashboard opens again on the
     * transfer tab and everything above it closes; from anywhere else this screen just closes.
     */
    fun done() {
        if (intentFrom != "confirm") {
            finish()
            return
        }
        val intent = Intent(this, DashboardActivity::class.java)
        val extras = intent.extras ?: Bundle()
        val dashboardExtras = DashboardActivity.DashboardExtras
        try {
            dashboardExtras.setBundle(extras)
            dashboardExtras.action = "FROM_FUND_TRANSFER"
        } finally {
            dashboardExtras.setBundle(null)
        }
        intent.replaceExtras(extras)
        startActivity(intent)
        finishAffinity()
    }
}
