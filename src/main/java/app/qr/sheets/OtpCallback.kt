/*
 * Runs one of three OTP-related reactions, chosen by the integer kind; each reaction casts the
 * bound bottom sheet and the incoming value to the types that kind expects. Kind 0 takes
 * credit-card unlock data and restarts the OTP sheet's countdown from the parsed expiry, then sets
 * up SMS retrieval. Kind 1 stores the references on the pay-bills sheet and starts its countdown.
 * Any other kind shows the string as a toast and closes the password sheet.
 */
package app.qr.sheets

import app.bottomsheet.PasswordDialogFragment
import app.context.AppContextProvider
import app.ui.callbacks3.OtpDialogFragment as PayBillsOtpBottomSheet
import app.ui4.ToastFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InitializeCreditCardUnlockData

class OtpCallback(
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * Every cast is unchecked, so a kind paired with the wrong fragment or argument type throws
     * ClassCastException.
     */
    override fun invoke(params: Any) {
        when (kind) {
            0 -> {
                val data = params as InitializeCreditCardUnlockData
                val b = fragment as OtpDialogFragment
                // Cancelling and clearing the old timer first keeps a repeated callback from
                // leaving two timers running.
                b.countDownTimer?.cancel()
                b.countDownTimer = null

                b.unlockData = data
                // Runs after unlockData is assigned and before remainingMillis is read for the new
                // timer.
                b.parseExpiryTime()

                b.countDownTimer =
                    OtpCountdownTimer(b, b.remainingMillis).start()

                b.setupSmsRetriever()
            }

            1 -> {
                val response = params as GenericUserData

                val b = fragment as PayBillsOtpBottomSheet
                // A null otpReference or referenceNo falls back to the same decoded table entry.
                response.otpReference?.let {
                    b.tokenReference = it
                } ?: run {
                    b.tokenReference = StringLookup.StringTable.decode(38680)
                }
                response.referenceNo?.let {
                    b.refNo = it
                } ?: run {
                    b.refNo = StringLookup.StringTable.decode(38680)
                }
                b.countDownTimer?.start()
                b.startCountdown(response)
                b.setupPaymentCallbacks()
            }

            else -> {
                val errorMessage = params as String
                val b = fragment as PasswordDialogFragment
                // Uses the application context when the sheet is already detached and its context
                // is null.
                ToastFactory.makeToast(b.context ?: AppContextProvider.applicationContext(), errorMessage).show()
                b.dismiss()
            }
        }
    }
}
