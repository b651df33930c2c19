package dashboard

import android.content.Intent
import app.ui.dashboard.HomeFragment
import strings.StringTable

/**
 * Positive action of HomeFragment's denied-location dialog: opens the same settings screen as
 * FundTransferConfirmActivity's dialog (same content and button, StartActivityAction).
 */
class HomeSettingsAction(
    private val fragment: HomeFragment
) : Function0<Unit> {

    /**
     * startActivity throws ActivityNotFoundException when no activity handles this intent action.
     */
    override fun invoke() {

        fragment.startActivity(
            Intent(
                StringTable.decode(17207)
            )
        )
    }
}
