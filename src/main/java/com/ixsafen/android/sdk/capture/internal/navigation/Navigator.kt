/* Stand-in: the capture SDK's screen navigator (outside code, not rebuilt); it keeps the back stack of screens and shows none. */
package com.ixsafen.android.sdk.capture.internal.navigation

open class Navigator {
    private val backstack = ArrayDeque<Screen>()

    open fun navigateTo(screen: Screen) {
        backstack.addLast(screen)
    }

    open fun exitCurrentScreen() {
        backstack.removeLastOrNull()
    }

    /** Pops screens until [screen] is on top, or the stack is empty. */
    open fun backTo(screen: Screen) {
        while (backstack.isNotEmpty() && backstack.last() != screen) {
            backstack.removeLast()
        }
    }
}
