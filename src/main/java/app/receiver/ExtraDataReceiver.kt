package app.receiver

import StringLookup.StringTable
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.datatheorem.android.trustkit.reporting.PinningFailureReport as SerializedPayload

class ExtraDataReceiver : BroadcastReceiver() {
    var data: String? = null
    override fun onReceive(context: Context, intent: Intent) {
        // Casting to a non-null type throws when the extra is absent.
        val extraData = intent.getSerializableExtra(StringTable.get(10148)) as SerializedPayload

        // The payload is read but not used; the receiver always fails here.
        throw NullPointerException()
    }
}
