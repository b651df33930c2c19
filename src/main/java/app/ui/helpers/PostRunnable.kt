package app.ui.helpers

import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

/**
 * Scrolls the redemption screen's results back to the top. (Kind 0, the material dropdown's own
 * popup-state runnable that the shrinker merged in here, is left to the library: no app code makes
 * it.)
 */
class PostRunnable : Runnable
{
    val target: Any?

    // Selects which action this runnable performs.
    val kind: Int

    constructor(target: Any?, kind: Int)
    {
        this.target = target
        this.kind = kind
    }


    override fun run()
    {
        val fagment = target as RedemptionFragment
        val binding = fagment.binding.resultsScroll
        // A zero-velocity fling comes before the smooth scroll back to the top.
        binding.fling(0)
        val binding2 = fagment.binding.resultsScroll
        binding2.smoothScrollTo(0, 0)
    }
}
