package app.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.garvanix.android.R

/**
 * Shown once a transaction challenge is approved and signed (MfaChallengeDialogFragment's
 * navigationEvent): a button that closes it (its title is hidden text, so it has none).
 */
class ScanSignActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_sign)
        findViewById<Button>(R.id.btnScanSignDone).setOnClickListener { finish() }
    }

    companion object {
        /** The intent that opens this screen; from a non-activity context it starts a new task. */
        fun handleValueActivityStart(context: Context): Intent =
            Intent(context, ScanSignActivity::class.java).apply {
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
