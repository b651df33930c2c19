package app.di.component

import app.listeners2.setProgressAndText

/**
 * Posted to the left button once the sheet is laid out: clears the right button's text and
 * empties its progress.
 */
class LeftButtonSetup(private val dialog: GlobalMessageDialog) : Runnable {
    override fun run() {
        dialog.binding.rightButton.setProgressAndText("", 0f)
    }
}
