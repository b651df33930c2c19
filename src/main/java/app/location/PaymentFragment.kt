package app.location

/**
 * The payment screen that hosts the MFA sheet as a child: when the transfer fails for a reason that
 * gets a dialog, the sheet asks it to drop the pending MFA server call and to go on without it.
 */
interface PaymentFragment {
    fun cancelMfaTranServerCall()

    fun proceedMfaTranTwo(proceed: Boolean)
}
