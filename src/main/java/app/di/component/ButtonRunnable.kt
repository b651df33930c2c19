/*
 * Runnable that hides the left button in a GlobalMessageDialog's binding when run.
 */
package app.di.component

import app.util.ViewUtils

class ButtonRunnable(
  @JvmField val fragment: GlobalMessageDialog
) : Runnable {
  override fun run() {
    val binding = fragment.binding
    ViewUtils.setGone(binding.leftButton)
  }
}
