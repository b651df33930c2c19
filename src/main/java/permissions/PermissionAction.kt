package permissions

import app.base.fragment.RedemptionCopFragment

/**
 * The retry of the COP summary's error dialog (EventMessageAction hands it in as retryAction; kind 1,
 * the only one made): repeats the screen's one request, as other screens' retry actions repeat
 * theirs.
 */
class PermissionAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as RedemptionCopFragment).loadRedemption()
    }
}
