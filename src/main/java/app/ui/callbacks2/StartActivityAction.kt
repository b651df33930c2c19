/*
 * Starts an activity from the confirm screen with an implicit intent whose action comes from the
 * string table; no extras are attached.
 */
package app.ui.callbacks2

import android.content.Intent
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import strings.StringTable

class StartActivityAction(
    private val context: FundTransferConfirmActivity
) : Function0<Unit> {

    override fun invoke() {

        context.startActivity(
            Intent(
                StringTable.decode(17207)
            )
        )
    }
}
