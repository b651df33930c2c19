/*
 * Flings the fragment's scroll container with zero velocity, then smooth-scrolls it to the top.
 */
package app.account.viewmodel

class ScrollToTopRunnable(val host: AccountFragment) : Runnable {

    override fun run() {
        val binding = host.binding
        binding.scrollContainer.fling(0)
        binding.scrollContainer.smoothScrollTo(0, 0)
    }
}
