/*
 * Resends device data only when the view model's last action matches.
 */
package app.cardless.mfa

class RetryAction(private val sheet: DeviceDataSheet) : () -> Unit {

    override fun invoke() {
        if (sheet.viewModel.lastAction == hhk.g_2.a(5480)) sheet.sendDeviceData()
    }
}
