/*
 * Sends biller, category, account, amount and remarks values to the view model's billRepository
 * and reports the result back through PayBillsViewModel.
 */
package pay_bills.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class BillDetailsFetchJob(
    private val viewModel: PayBillsViewModel,
    private val billerId: Int,
    private val categoryId: Int,
    private val accountNumber: String,
    private val accountName: String,
    private val amount: String,
    private val remarks: String
) {
    suspend fun run() {
        val result = viewModel.billRepository.submitRequest(billerId, categoryId, accountNumber, accountName, amount, remarks)
        // Success posts the data as an Event on userData. Failure goes to showFailure, which
        // prefers validation errors over the plain message.
        when (result) {
            is Result.Success -> viewModel.userData.value = Event(result.data)
            is Result.Failed -> PayBillsViewModel.showFailure(viewModel, result)
        }
        // This is reached after both branches, so loading always ends.
        viewModel.isLoading.value = false
    }
}
