package app.ui.helpers

import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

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
        if (kind != 0)
        {
            val fagment = target as RedemptionFragment
            val binding = fagment.binding.resultsScroll
            // A zero-velocity fling comes before the smooth scroll back to the top.
            binding.fling(0)
            val binding2 = fagment.binding.resultsScroll
            binding2.smoothScrollTo(0, 0)
            return
        }
        val controller = target as PopupController
        val showing = controller.autoCompleteView.isPopupShowing
        // The controller is told before popupShowing is updated, so during the call the field
        // still holds the previous state.
        controller.onPopupStateChanged(showing)
        controller.popupShowing = showing
    }
}
