/*
 * Shows the user's scheduled transfers in a swipeable list and reloads them whenever the screen is
 * shown. The binding is created in onCreateView and must be set before onViewCreated, which
 * installs the adapter, starts a load and registers the observers. Loads run as a LoadSchedulesJob
 * handed to the coroutine launcher with the view model's scope, so they are cancelled when the
 * view model is cleared. The adapter's listener covers both row callbacks: selecting a row opens a
 * dialog built from that transfer, and the removal callback starts a details activity with the
 * transfer stored in its extras.
 */
package com.garvanix.android.ui.manage

import activation.CoroutineLauncher
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.banking.sheets.ScheduledTransferDialog
import app.callbacks3.SignUpCallback
import app.databinding.RecyclerListBinding3
import app.decoration.InsetDividerDecoration
import app.mfa.qr.ActionLambda
import app.mfa.qr.SignUpActionLambda
import app.payments.InjectingFragment
import app.payments.LoadSchedulesJob
import app.payments.ManageConfirmListener
import app.payments.PaymentsViewModel
import app.payments2.ScheduledTransferAdapter
import app.util2.CollectionFactory
import androidx.databinding.DataBindingUtil as LayoutBinder
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScheduledTransferData
import Ui.BundleHolder

class ScheduledTransferListFragment2 : InjectingFragment() {
    private lateinit var binding: RecyclerListBinding3
    internal var adapter: ScheduledTransferAdapter? = null
    
    // The view model is scoped to this fragment's own store; extras and factory
    // come from the owner when it provides defaults, else from the fragment.
    val viewModel: PaymentsViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        CollectionFactory.createViewModelLazy(
            this,
            PaymentsViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    private val listener = object : ScheduledTransferAdapter.OnTransferSelectListener {
        override fun onItemSelected(data: ScheduledTransferData) {
            val dialog = ScheduledTransferDialog.Factory.newInstance(
                data,
                ManageConfirmListener(this@ScheduledTransferListFragment2)
            )
            // The dialog is shown through the child fragment manager, so it belongs to this
            // fragment; ManageConfirmListener receives this fragment as its argument.
            dialog.show(childFragmentManager, dialog.tag)
        }

        override fun onItemRemoved(data: ScheduledTransferData) {
            val intent = Intent(activity, ManageTransactionDetails::class.java)
            // Extras are written through the holder's properties while a bundle is attached.
            val extrasHolder: BundleHolder = ManageTransactionDetails.TransferDataHolder
            // A newly built Intent has no extras, so a new Bundle is normally created here and
            // filled through the holder.
            val extras = intent.extras ?: Bundle()
            // Detaching in finally means the shared holder drops the bundle even when setting
            // transferData fails.
            try {
                extrasHolder.attachBundle(extras)
                ManageTransactionDetails.TransferDataHolder.transferData = data
            } finally {
                extrasHolder.attachBundle(null)
            }
            // The filled bundle becomes the intent's extras only after the holder has written the
            // transfer into it.
            intent.replaceExtras(extras)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root later.
        binding = LayoutBinder.inflate(inflater, R.layout.fragment_manage_transactions, container, false, null)
        val view = binding.root
        
        // Lets LiveData bound in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Reading viewModel here forces its lazy creation, scoped to this fragment's own store.
        binding.viewModel = viewModel
        
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.pendingAction = "scheduled_transfer_list"
        // The loading flag is raised before the job is launched, so it is already true when
        // loading starts; the job object is passed to the launcher directly rather than wrapped in
        // a lambda.
        viewModel.isLoadingSchedules.setValue(true)
        CoroutineLauncher.launch(
            viewModel.viewModelScope, null, null, LoadSchedulesJob(viewModel), 3
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter and swipe helper are built for each view, and the previous ones are
        // dropped with the old view.
        adapter = ScheduledTransferAdapter(listener, ViewBinderHelper())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            InsetDividerDecoration(
                requireContext(),
                30
            )
        )

        viewModel.pendingAction = "scheduled_transfer_list"
        // The same marker, flag and launch sequence as onResume runs here when the view is first
        // created.
        viewModel.isLoadingSchedules.setValue(true)
        CoroutineLauncher.launch(
            viewModel.viewModelScope, null, null, LoadSchedulesJob(viewModel), 3
        )

        viewModel.schedulesEvent.observe(viewLifecycleOwner, EventObserver(SignUpActionLambda(this, 3)))
        // This observer builds a new ActionLambda for every event it receives instead of reusing
        // one handler instance.
        viewModel.submitResultEvent.observe(viewLifecycleOwner, EventObserver<Any> { ActionLambda(this, 3).invoke(it) })
        // All three observers use viewLifecycleOwner, so they stop receiving events once this view
        // is destroyed and new ones are registered with the next view.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(SignUpCallback(this, 5)))
    }
}
