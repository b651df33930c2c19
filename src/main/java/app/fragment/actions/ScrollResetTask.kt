/*
 * Halts the nested scroll view's momentum with a zero-velocity fling, then smooth-scrolls it to
 * the top.
 */
package app.fragment.actions

class ScrollResetTask(
    private val fragment: PayViaQrFragment
) : Runnable {

    override fun run() {
        fragment.binding.nestedScrollView.fling(0)
        fragment.binding.nestedScrollView.smoothScrollTo(0, 0)
    }
}
