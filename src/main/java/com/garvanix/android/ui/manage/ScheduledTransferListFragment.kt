/*
 * Shows the user's scheduled transfers in a swipeable list, opens a ScheduledTransferDialog for a
 * tapped row and opens ManageTransactionDetails when a row's remove action fires. onCreateView
 * inflates the binding and gives it the fragment-scoped PaymentsViewModel. onViewCreated builds
 * the adapter, raises the loading flag, launches LoadScheduledTransfersJob in the view model's
 * scope and observes the scheduled-transfer, submit-result and error events for the lifetime of
 * the view. onResume repeats the tag, flag and load steps, so each return to the foreground
 * reloads the list.
 */
package com.garvanix.android.ui.manage

import app.payments2.ScheduledBillAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil as BindingInflater
import app.ui.callbacks.ViewActionFunction1
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScheduledTransferData
import activation.CoroutineLauncher
import app.databinding.ListItemBinding5
import app.decoration.InsetDividerDecoration
import app.cardless.mfa.UiCallback
import app.paybills.ActionInvoker
import app.payments.LoadScheduledTransfersJob
import app.payments.ManageSecondFragmentInjectionBase
import app.payments.PaymentsViewModel
import app.payments.StartProgressAction
import app.banking.sheets.ScheduledTransferDialog

internal class ScheduledTransferListFragment : ManageSecondFragmentInjectionBase() {

    /**
     * viewModels() scopes this to the fragment, so the binding, the load job and all three
     * observers work on one instance.
     */
    val viewModel: PaymentsViewModel by viewModels()
    private lateinit var binding: ListItemBinding5
    lateinit var adapter: ScheduledBillAdapter

    // Interaction Listener (2 Actions)
    private val listener = object : ScheduledBillAdapter.OnBillSelectListener {
        override fun onItemSelected(data: ScheduledTransferData) {
            // The dialog receives the transfer and a StartProgressAction that wraps this fragment.
            val dialog = ScheduledTransferDialog.Factory.newInstance(data,
                StartProgressAction(this@ScheduledTransferListFragment))
            dialog.show(childFragmentManager, dialog.tag)
        }

        override fun onItemRemoved(data: ScheduledTransferData) {
            val i = Intent(activity, ManageTransactionDetails::class.java)
            // Write the extra through the spec while it is bound to the intent's extras
            val spec = ManageTransactionDetails.TransferDataHolder
            // A new Intent has no extras, so a fresh Bundle is used; the finally block unbinds the
            // holder even if writing the transfer throws.
            val extras = i.extras ?: Bundle()
            try {
                spec.setBundle(extras)
                spec.transferData = data
            } finally {
                spec.setBundle(null)
            }
            i.replaceExtras(extras)
            startActivity(i)
        }
    }

    // Fragment Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131624262, container, false, null)
        val view = binding.root

        // The binding follows the view's lifecycle, so bound LiveData stops updating once this
        // view is destroyed, even while the fragment itself is kept.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setItem(viewModel)

        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.pendingAction = "paybills_transfer_list"
        viewModel.isLoadingScheduledTransfers.setValue(true)
        // load() is called inside the launched block, so it runs in viewModelScope and is
        // cancelled when the view model is cleared, not when the view goes away.
        CoroutineLauncher.launch(viewModel.viewModelScope) { LoadScheduledTransfersJob(viewModel).load() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ScheduledBillAdapter(listener, ViewBinderHelper())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(InsetDividerDecoration(requireContext(), 30))

        viewModel.pendingAction = "paybills_transfer_list"
        viewModel.isLoadingScheduledTransfers.setValue(true)
        CoroutineLauncher.launch(viewModel.viewModelScope) { LoadScheduledTransfersJob(viewModel).load() }

        // Each observer is tied to viewLifecycleOwner, so it is dropped with the view and
        // registered again by the next onViewCreated.
        viewModel.scheduledTransfersEvent.observe(viewLifecycleOwner, EventObserver(UiCallback(this, 5)))
        viewModel.submitResultEvent.observe(viewLifecycleOwner, EventObserver(ViewActionFunction1(this, 5)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ActionInvoker(this, 2)))
    }
}
