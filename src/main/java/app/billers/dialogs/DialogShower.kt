/*
 * Shows the owner fragment's dialog, throwing if that dialog is null.
 */
package app.billers.dialogs

class DialogShower constructor(
    val owner: OtpDialogFragment
) : Function0<Unit> {

    override fun invoke(): Unit = owner.dialog!!.show()
}
