/*
 * Wraps a no-argument call that shows the fragment's alertDialog.
 */
package app.ui.callbacks4

class ShowDialogAction(
    @JvmField val `fragment`: OtpDialogFragment
) : Function0<Unit> {
  public override fun invoke() {
    fragment.alertDialog.show()
  }
}
