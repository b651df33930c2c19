/*
 * Click listener for an OTP dialog that forwards every click to onSubmitButtonClicked.
 */
package app.ui.callbacks3

import android.view.View

class ClickHandler(
    private val owner: OtpDialogFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.onSubmitButtonClicked()
    }
}
