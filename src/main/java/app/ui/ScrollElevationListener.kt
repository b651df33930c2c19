package app.ui

import android.util.TypedValue
import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.isViewWithinBounds

class ScrollElevationListener(
    private val fragment: CalbeTiaDetailFragment
) : ViewTreeObserver.OnScrollChangedListener {
    /**
     * Runs on every scroll change in the view tree, so each scroll step reapplies elevation and
     * background.
     */
    override fun onScrollChanged() {
        try {
            // Visibility is measured once per event and decides which elevation and background
            // apply below.
            val isTextVisible = fragment.binding.scrollView.isViewWithinBounds(fragment.binding.maturityText)
            // Both branches hide the dashboard card; only elevation and background depend on
            // visibility. Elevation is given in dp and converted to pixels, e.g. 2dp at density
            // 2.0 gives 4px.
            try {
                // check if the text is visible
                if (isTextVisible) {
                    // set card visible to false
                    fragment.dashboardActivity.
                        setCardVisible(false)
                    // set elevation to 0.0
                    fragment.binding.bottomCard.elevation =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            0.0.toFloat(), fragment.resources.displayMetrics)
                    // background while the text is in view
                    fragment.binding.bottomCard.background =
                        fragment.requireContext().getDrawable(2131100063)
                } else {
                    // set card visible to false
                    fragment.dashboardActivity.setCardVisible(false)
                    //set elevation to 2.0
                    fragment.binding.bottomCard.elevation =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            2.0.toFloat(), fragment.resources.displayMetrics)
                    // background while the text is out of view
                    fragment.binding.bottomCard.background =
                        fragment.requireContext().getDrawable(2131101745)
                }
            } catch (e: NullPointerException) {
                // A NullPointerException from the card updates is logged and swallowed, so this
                // scroll event does not crash.
                CrashReporter.logException(e)
            }
        } catch (e: NullPointerException) {
            // A NullPointerException from the bounds check is logged the same way, and nothing
            // below it runs for this event.
            CrashReporter.logException(e)
        }
    }
}
