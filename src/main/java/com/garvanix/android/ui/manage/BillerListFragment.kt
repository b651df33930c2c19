/*
 * Shows the user's billers in a swipeable list and lets them open the edit screen for a biller or
 * a delete dialog for it. onCreateView inflates the layout binding and gives it the
 * fragment-scoped PaymentsViewModel. onViewCreated then sets up the adapter, starts a biller load
 * in the view model's scope and observes the view model's biller, submit-result and error events
 * while the view exists. onResume starts the same load again, so the list refreshes each time the
 * fragment returns to the foreground.
 */
package com.garvanix.android.ui.manage

import app.payments2.BillerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil as BindingInflater
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.models.Biller
import com.garvanix.android.models.EventObserver
import activation.CoroutineLauncher
import app.databinding.RecyclerBaseBinding2
import app.decoration.InsetDividerDecoration
import activity.BillPayActionHandler
import activity.PayBillsActionHandler
import app.payments.LoadBillersJob
import app.payments.ManageFragmentInjectionBase
import app.payments.PaymentsViewModel
import app.payments.RouteActionHandler
import app.payments.ToastMessageListener
import app.banking.sheets.DeleteFavoriteDialog

internal class BillerListFragment : ManageFragmentInjectionBase() {

    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes and is shared
     * by the binding, the load job and the observers.
     */
    val viewModel: PaymentsViewModel by viewModels()
    private lateinit var binding: RecyclerBaseBinding2
    lateinit var adapter: BillerAdapter

    // Biller Select Listener (2 Actions)
    private val listener = object : BillerAdapter.BillerSelectListener {
        override fun onBillerSelected(biller: Biller) {
            val i = Intent(activity, ManageEditActivity::class.java)
            // Write the extra through the spec while it is bound to the intent's extras
            val spec = ManageEditActivity.DataHolder
            // A new Intent has no extras, so a fresh Bundle is used here; the finally block
            // unbinds the spec even if writing the biller throws, and only then is the bundle
            // copied into the intent.
            val extras = i.extras ?: Bundle()
            try {
                spec.setBundle(extras)
                spec.biller = biller
            } finally {
                spec.setBundle(null)
            }
            i.replaceExtras(extras)
            startActivity(i)
        }

        override fun onBillerDelete(biller: Biller) {
            // The first two arguments are null; the dialog receives the biller and a
            // ToastMessageListener built on this fragment.
            val newInstance = DeleteFavoriteDialog.Factory.newInstance(null, null, biller,
                ToastMessageListener(this@BillerListFragment))
            newInstance.show(childFragmentManager, newInstance.tag)
        }
    }

    // Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131624261, container, false, null)
        val view = binding.root

        // Data-bound LiveData in the layout only updates while this fragment's lifecycle is
        // active.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.pendingAction = "biller_list"
        viewModel.isLoadingBillers.setValue(true)
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LoadBillersJob(viewModel), 3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is rebuilt with every new view and forwards row taps and delete swipes to
        // the listener above.
        adapter = BillerAdapter(listener, ViewBinderHelper())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(InsetDividerDecoration(requireContext(), 30))

        viewModel.pendingAction = "biller_list"
        viewModel.isLoadingBillers.setValue(true)
        // The tag and loading flag are set before the job launches, so neither can change after a
        // result arrives.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LoadBillersJob(viewModel), 3)

        // Bind Event Listeners
        viewModel.billersEvent.observe(viewLifecycleOwner, EventObserver(PayBillsActionHandler(this, 2)))
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and do not pile up when the view is recreated.
        viewModel.submitResultEvent.observe(viewLifecycleOwner, EventObserver(BillPayActionHandler(this, 2)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(RouteActionHandler(this, 0)))
    }
}
