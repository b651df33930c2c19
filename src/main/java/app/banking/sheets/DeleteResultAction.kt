/*
 * Calls deleteSchedule on the dialog only when its view model's reference matches either value.
 */
package app.banking.sheets

class DeleteResultAction(private val fragment: ScheduledTransferDialog) : () -> Unit {
    override fun invoke() {
        val reference = fragment.viewModel.reference
        when (reference) {
            hhk.g_2.a(34523), hhk.g_2.a(34524) -> fragment.deleteSchedule()
        }
    }
}
