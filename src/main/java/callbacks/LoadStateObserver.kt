package callbacks

import app.evreza.RedeemChallengeDialogFragment
import app.util.ViewUtils

/** A screen's loading observer, told apart by [kind]. */
class LoadStateObserver(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        when (kind) {
            // The redeem challenge: while loading, the progress bar shows in place of the two buttons.
            2 -> with(target as RedeemChallengeDialogFragment) {
                ViewUtils.setVisibleOrInvisible(binding.progressbar, isLoading)
                ViewUtils.setVisibleOrInvisible(binding.btnAccept, !isLoading)
                ViewUtils.setVisibleOrInvisible(binding.btnReject, !isLoading)
            }
        }
    }
}
