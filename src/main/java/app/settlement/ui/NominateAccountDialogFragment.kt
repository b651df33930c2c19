/*
 * Shows a cancellable bottom sheet that loads settlement accounts through a fragment-scoped
 * EnrollmentViewModel and lists them in a RecyclerView. On selection it reports the account to
 * callback and dismisses itself. validateMode is read once in onViewCreated to pick the loader and
 * the lastAction value, so it must be set before the view is created. nominatingFlag is passed
 * unchanged as the isPeso argument of onNominated.
 */
package app.settlement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activation.CoroutineLauncher
import adapters.SettlementAccountAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activation2.IdentifiedDialogClickListener
import app.belmenia.EnrollmentViewModel
import app.belmenia.LoadFavoritesLambda
import app.belmenia.LoadProfileLambda
import app.cardless.mfa.MultiActionHandler
import app.databinding.RecyclerBinding8
import app.mfa.settlement.SettlementFilterHandler
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.SettlementAccountData

class NominateAccountDialogFragment : ComponentBottomSheet() {
    lateinit var binding: RecyclerBinding8
    var validateMode: Boolean = false
    var nominatingFlag: Boolean = false
    private val viewModel: EnrollmentViewModel by viewModels()
    /**
     * Nullable: with no callback set, a selection only dismisses the sheet.
     */
    var callback: NominateCallback? = null
    /**
     * lateinit: assigned in setupRecycler, so reading it before onViewCreated throws.
     */
    lateinit var adapter: SettlementAccountAdapter

    interface NominateCallback {
        fun onNominated(isPeso: Boolean, account: SettlementAccountData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setStyle(STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624299, container, false, null)
        val root: View = binding.root
        // Needed so LiveData used in the layout's bindings updates the views.
        binding.lifecycleOwner = this
        binding.bind(viewModel)
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the show-time sheet adjustment, and the listener runs each time the dialog is
        // shown.
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard(this)
        // Load the accounts for the current flow
        if (this.validateMode) {
            // lastAction and loading are set before the launch, so they already hold these values
            // when the loader coroutine starts.
            viewModel.lastAction = "enrollment_validate"
            viewModel.loading.value = true
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { LoadProfileLambda(viewModel)() }, 3)
        } else {
            viewModel.lastAction = "tnc_agree"
            viewModel.loading.value = true
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { LoadFavoritesLambda(viewModel)() }, 3)
        }
        // adapter, a lateinit, is assigned before the observers are registered.
        this.setupRecycler()
        this.observeData()
        setupClicks()
    }

    private val nominateListener =
        object : SettlementAccountAdapter.SettlementAccountSelectCallback {
            override fun onSettlementAccountSelected(data: SettlementAccountData?) {
                // nominatingFlag is read at tap time, and the !! throws if the adapter passes a
                // null account.
                callback?.onNominated(nominatingFlag, data!!)
                dismiss()
            }
        }

    private fun setupRecycler() {
        hideKeyboard(this)
        adapter = SettlementAccountAdapter(requireContext(), nominateListener)
        val recycler = binding.recyclerView
        recycler.setLayoutManager(LinearLayoutManager(recycler.getContext()))
        recycler.adapter = adapter
    }

    private fun observeData() {
        hideKeyboard(this)
        // Bound to viewLifecycleOwner, so both observers stop when the sheet's view is destroyed.
        viewModel.settlementAccounts.observe(viewLifecycleOwner, EventObserver(SettlementFilterHandler(this, 2)))
        viewModel.nominatedAccount.observe(viewLifecycleOwner, EventObserver(MultiActionHandler(this, 4)))
    }

    private fun setupClicks() {
        binding.button.setOnClickListener(
            IdentifiedDialogClickListener(
                this,
                1,
            ),
        )
    }
}
