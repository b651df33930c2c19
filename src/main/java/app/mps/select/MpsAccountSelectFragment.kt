/*
 * A bottom sheet that lists accounts and, when one is picked, opens the MPS confirm screen with
 * that account and the sender, recipient, reference and user data held here. Callers set userData
 * and the three name fields before the view is created, because onViewCreated reads them to build
 * the adapter. onViewCreated then starts an account fetch. Each emission of accountsLiveData goes
 * through a DispatchFunction of type 0, which filters the accounts and replaces the adapter's
 * list.
 */
package app.mps.select

import activation.CoroutineLauncher
import StringLookup.StringTable
import account.picker.AccountModeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding7 as RecyclerBinding
import app.di.component.SheetAnimatorFactory
import app.mps.actions.MpsViewModel
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MPSUserData
import com.garvanix.android.ui.mps.MPSConfirmActivity

class MpsAccountSelectFragment : InjectableBottomSheetFragment() {

    lateinit var binding: RecyclerBinding
    /**
     * Assigned in onViewCreated; DispatchFunction writes its list, so touching it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var accountAdapter: AccountModeAdapter

    var userData: MPSUserData? = null
    /**
     * All three names start from the same looked-up default until a caller overwrites them.
     */
    var senderName = StringTable.lookup(36179)
    var recipientName = StringTable.lookup(36179)
    var referenceNumber = StringTable.lookup(36179)

    private val viewModel by viewModels<MpsViewModel>()

    private val accountSelectListener = object : AccountModeAdapter.AccountModeSelectCallback {
        override fun onAccountSelected(account: Account) {
            val intent = Intent(activity, MPSConfirmActivity::class.java)
            // A freshly built Intent has no extras, so a new Bundle is filled here and attached
            // afterwards.
            val extras = intent.extras ?: Bundle()
            val spec = MPSConfirmActivity.ExtrasHolder
            // The holder writes into the bound bundle only while it is attached
            try {
                // ExtrasHolder is a single shared object, so the finally detaches it even if a
                // setter throws, leaving no later caller writing into this bundle.
                spec.bindBundle(extras)
                spec.title = senderName
                spec.contact = recipientName
                spec.disclaimerJson = referenceNumber
                spec.account = account
                spec.mpsUserData = userData
            } finally {
                spec.bindBundle(null)
            }
            // The filled bundle is separate from the intent until this call attaches it.
            intent.replaceExtras(extras)
            startActivity(intent)

            hideKeyboard()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close the sheet, so it closes only through code such as the
        // dismiss after a selection.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_dialog,
            container,
            false,
            null
        )
        return binding.apply {
            s(this@MpsAccountSelectFragment)
            setViewModel(viewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When shown, the sheet's host view is set to the expanded state; if that view is not
        // found, nothing is changed.
        dialog?.setOnShowListener { innerDialog ->
            (innerDialog as BottomSheetDialog)
                .findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { host -> SheetAnimatorFactory.applyPeekHeight(innerDialog, BottomSheetBehavior.STATE_EXPANDED, host) }
        }

        hideKeyboard()

        viewModel.loadingLiveData.setValue(true)
        viewModel.fetchAccounts()

        // userData is read now, and a null account number becomes the text "null" through
        // toString.
        accountAdapter = AccountModeAdapter(
            requireContext(),
            accountSelectListener,
            userData?.accounts?.accountNumber.toString(),
            senderName
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@MpsAccountSelectFragment.accountAdapter
        }

        hideKeyboard()
        binding.titleText.text = "Select Peso Account"

        // The adapter is assigned above, so it exists when the first event arrives; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, EventObserver(
            DispatchFunction(this, 0)
        ))

        binding.actionButton.setOnClickListener(ViewClickListener(this, 0))
    }
}
