/*
 * A bottom sheet asks the user to confirm deleting one scheduled transfer or bill payment, sharing
 * the activity's PaymentViewModel. onViewCreated fills the payee, date, amount and wording from
 * the ScheduledTransferData, then wires the view-model events. reloadEvent runs WaiverLambda,
 * confirmedEvent notifies the ConfirmListener and closes the sheet, refreshEvent only closes it,
 * and failureEvent saves the schedule and shows an error dialog. deleteSchedule chooses the
 * transfer or bill-payment delete by whether paymentDueDate is present.
 */
package app.banking.sheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.auth.FormatUtils
import app.databinding.DialogScheduledTransferConfirmationBinding
import app.qr.sheets.DialogBuilderFunction
import app.payments2.ScheduledTransferMenuBuilder
import app.spans.buildSpanText
import app.transfer.viewmodel2.PaymentViewModel
import app.auth.ErrorDialogManager
import app.ui.agreements.WaiverLambda
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScheduledTransferData
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

class ScheduledTransferDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogScheduledTransferConfirmationBinding
    /**
     * transfer and listener are set as plain fields through newInstance. With a null transfer,
     * every text stays as the layout has it and deleteSchedule does nothing.
     */
    var transfer: ScheduledTransferData? = null
    var listener: ConfirmListener? = null

    /**
     * activityViewModels shares one PaymentViewModel with the host activity, so events posted
     * there reach this sheet.
     */
    val viewModel: PaymentViewModel by activityViewModels()

    companion object Factory {
        fun newInstance(transfer: ScheduledTransferData?, listener: ConfirmListener?): ScheduledTransferDialog {
            val dialog = ScheduledTransferDialog()
            dialog.transfer = transfer
            dialog.listener = listener
            return dialog
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, but the dismiss() calls in the
        // event observers do.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.OtpDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding.viewModel lets the layout bind to the shared view model, and lifecycleOwner lets
        // its LiveData refresh the views.
        binding = DataBindingUtil.inflate(inflater, 2131624220, container, false, null)
        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()

        transfer?.let { schedule ->
            val isRecurring = schedule.isRecurring == true
            binding.frequencyText.text = if (isRecurring) {
                buildSpanText(DialogBuilderFunction(1))
            } else {
                buildSpanText(ScheduledTransferMenuBuilder())
            }

            // A value in yyyy-MM-dd HH:mm:ss form is shown as day, short month name and year.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd MMM yyyy")

            // Recurring schedules show the next run, one-off schedules their start date
            val dateToFormat = if (isRecurring) {
                // nextExecutionDate falls back to paymentDueDate when null.
                schedule.nextExecutionDate ?: schedule.paymentDueDate
            } else {
                schedule.transactionStartDate
            }
            // A null date or one that fails to parse leaves the date text empty instead of
            // throwing.
            val startDate = dateToFormat?.let { runCatching { inputFormat.parse(it) }.getOrNull()?.let(outputFormat::format) } ?: ""

            // A null or empty paymentDueDate marks a transfer, otherwise a bill payment, and
            // deleteSchedule uses the same test.
            binding.messageText.text = if (schedule.paymentDueDate.isNullOrEmpty()) {
                "Are you sure you want to delete your scheduled transfer?"
            } else {
                "Are you sure you want to delete your scheduled paybills?"
            }

            // Only bill payments relabel the buttons, while transfers keep the layout's labels.
            if (!schedule.paymentDueDate.isNullOrEmpty()) {
                binding.positiveButton.text = getString(R.string.pay)
                binding.negativeButton.text = getString(R.string.cancel)
            }
            // The biller's name is used when destinationAccountName is null.
            binding.payeeText.text= schedule.destinationAccountName ?: schedule.biller?.name
            binding.dateText.text = startDate
            // For example, an amount of 1234.5 becomes "1,234.50" after the currency symbol and a
            // space, in a locale with comma grouping.
            binding.amountText.text= FormatUtils.getCurrencySymbol(schedule.currency) + " " + "%,.2f".format(schedule.amount?.toDouble())
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        // reloadEvent goes through the private extension below, which invokes WaiverLambda with
        // this sheet and 2.
        viewModel.reloadEvent.observe(viewLifecycleOwner, EventObserver { viewModel.onBalancesClicked(null) })
        viewModel.confirmedEvent.observe(viewLifecycleOwner, EventObserver {
            listener?.onConfirm()
            dismiss()
        })
        viewModel.failureEvent.observe(viewLifecycleOwner, EventObserver {
            // The schedule goes to saveActivity before the error dialog, but only when transfer is
            // non-null.
            argumentSeed?.let(viewModel::saveActivity)
            handleFailure()
        })
    }

    /** The schedule this sheet was opened for (newInstance's transfer). */
    val argumentSeed: ScheduledTransferData? get() = transfer

    /** A failed delete: its message in the error dialog, which on dismissal runs DeleteResultAction. */
    fun handleFailure() {
        ErrorDialogManager.showErrorDialogWithDefaults(
            message = viewModel.failureEvent.value?.peekContent().orEmpty(),
            defaultAction = DeleteResultAction(this)
        )
    }

    /** The sheet's confirm (reloadEvent): the schedule is deleted (WaiverLambda's last kind). */
    private fun PaymentViewModel.onBalancesClicked(source: Any?) {
        WaiverLambda(this@ScheduledTransferDialog, 2)(Unit)
    }

    fun deleteSchedule() {
        val dueDate = transfer?.paymentDueDate

        if (dueDate.isNullOrEmpty()) {
            transfer?.let { schedule ->
                val id = schedule.id ?: 0
                viewModel.reference = hhk.g_2.a(34574)
                // isBusy is set on the calling thread before the delete coroutine starts.
                viewModel.isBusy.value = true
                // viewModelScope ties the delete to the view model's lifetime, so dismissing the
                // sheet does not cancel it.
                viewModel.viewModelScope.launch { viewModel.deleteScheduledTransfer(id) }
            }
        } else {
            transfer?.let { schedule ->
                val id = schedule.id ?: 0
                // The bill-payment branch mirrors the transfer branch, differing only in the
                // reference value and the delete call.
                viewModel.reference = hhk.g_2.a(34575)
                viewModel.isBusy.value = true
                viewModel.viewModelScope.launch { viewModel.deleteScheduledBillPayment(id) }
            }
        }
    }

}
