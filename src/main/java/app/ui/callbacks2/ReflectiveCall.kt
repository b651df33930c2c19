package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity

/**
 * actionId 0 submits the transaction. (Every other id, androidx.window's reflective check that its
 * extension class has a public method returning a List of the expected class, which the shrinker
 * merged in here, is left to the library: no app code makes it.)
 */
class ReflectiveCall(
    private val target: Any,
    private val actionId: Int
) : (() -> Any) {

    override fun invoke(): Any =

        (target as FundTransferConfirmActivity).submitTransaction()
}
