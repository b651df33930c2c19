package dashboard

/**
 * Names the type of BankingServiceFragment.pickerHandler, the slot for whoever handles the sheet's
 * picked service. No code sets or reads that slot, so the type declares no member.
 */
object ServicePicker {
    interface Handler
}
