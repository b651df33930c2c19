/*
 * Shows the user's accounts as a horizontally snapping, paged list and collects a nickname and an
 * amount for sharing an account. `onCreateView` inflates a data-bound layout wired to
 * `ShareAccountViewModel`. `onViewCreated` then attaches the adapter, the snap helper, the page
 * indicator and the field listeners, starts loading accounts and observes seven view-model
 * streams. Each listener and observer handler is built with this fragment and reads or updates its
 * fields. `validateInputs` turns the current field and error state into the view model's
 * `refreshing` flag.
 */
package com.garvanix.android.ui.share_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.PaymentPagerBindingBase
import app.share.account.AmountFieldClearTask
import app.share.account.AmountFocusListener
import app.share.account.FieldTextWatcher
import app.share.account.FormattedTextWatcher
import app.share.account.GeneratedFragment
import app.share.account.IdInfoCallback
import app.share.account.LoadAccountsLambda
import app.share.account.PermissionRequestCallback
import app.share.account.RecyclerDecorationTask
import app.share.account.ScrollResetTask
import app.share.account.ShareAccountActionHandler
import app.share.account.ShareAccountCallback
import app.share.account.ShareAccountQrHandler
import app.share.account.ShareAccountViewModel
import app.share.account.ShareResultHandler
import app.share.account.SnapScrollListener
import app.share.account.ValidationCallback
import app.share.account2.AccountListAdapter
import app.util.hasText
import app.util.isNotVisible
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import hhk.g_2
import kotlinx.coroutines.launch

class ShareAccountFragment : GeneratedFragment() { 
    /**
     * The `viewModels()` delegate scopes the view model to this fragment, so it outlives
     * configuration changes while the fragment stays alive.
     */
    val viewModel by viewModels<ShareAccountViewModel>()

    /**
     * Passed to the adapter. A selection copies the account's display name into the nickname field
     * and keeps its number and id, with the id stored as a string.
     */
    val accountSelectedListener = object : AccountListAdapter.AccountSelectionListener {
        override fun onAccountSelected(account: Account) {
            binding.txtAccountNickname.setText(account.formatDisplayAccountName)
            selectedAccountNumber = account.accountNumber
            selectedAccountId = account.id.toString()
        }
    }

    /**
     * These fields start from the same `g_2.a(4320)` value until a selection or callback
     * overwrites them.
     */
    var selectedAccountNumber = g_2.a(4320)
    var selectedAccountName = g_2.a(4320)
    var selectedAccountId = g_2.a(4320)
    // The sending mode's amount limits, stored by ValidationCallback; the amount check reads them.
    var minimumAmount = g_2.a(4320)
    var maximumAmount = g_2.a(4320)
    lateinit var binding: PaymentPagerBindingBase
    lateinit var shareAccountAdapter: AccountListAdapter


    /**
     * `refreshing` serves as the form-ready flag. A nickname with text plus both error views
     * hidden gives `true`, and one visible error gives `false`.
     */
    fun validateInputs() {
        viewModel.refreshing.value = (
                binding.txtAccountNickname.hasText() &&
                        binding.txtAmountError.isNotVisible() &&
                        binding.txtAccountNicknameError.isNotVisible()
                )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `attachToParent` is `false` because the fragment returns the root view itself. Setting
        // `lifecycleOwner` lets LiveData expressions in the layout update.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_pager, container, false)
        binding.apply {
            lifecycleOwner = this@ShareAccountFragment
            model     = viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // `shareAccountAdapter` is `lateinit` and assigned in `onViewCreated`, which the fragment
        // lifecycle runs before `onResume`. With an empty list there is nothing to scroll or
        // reset.
        if (shareAccountAdapter.itemCount != 0) {
            binding.mRecyclerList.requestFocus()
            binding.mRecyclerList.post(ScrollResetTask(this))
            binding.txtAmount.post(AmountFieldClearTask(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            shareAccountAdapter = AccountListAdapter(requireContext(), this@ShareAccountFragment, accountSelectedListener)

            with(mRecyclerList) {
                adapter = shareAccountAdapter
                // Posting defers the decoration until the list has been attached and laid out.
                post(RecyclerDecorationTask(0, this, binding))
            }

            val pagerSnapHelper = PagerSnapHelper()
            // The scroll listener receives the same snap helper that is attached below, so both
            // work with one snapping state.
            val snapScrollListener = SnapScrollListener(binding, this@ShareAccountFragment, pagerSnapHelper)

            pagerSnapHelper.attachToRecyclerView(binding.mRecyclerList)
            mPageIndicator.attachToRecyclerView(binding.mRecyclerList)
            mRecyclerList.addOnScrollListener(snapScrollListener)

            binding.txtAccountNickname.addTextChangedListener(FieldTextWatcher(this@ShareAccountFragment))
            binding.txtAmount.addTextChangedListener(FormattedTextWatcher(this@ShareAccountFragment))
            binding.txtAmount.onFocusChangeListener = AmountFocusListener(this@ShareAccountFragment)

            // Runs after the watchers are attached, so the flag matches the form as first shown.
            validateInputs()
        }

        with(viewModel) {
            screenName = "sending_mode_list"
            // Set before the load starts so the loading state shows while accounts are fetched.
            loading.value = true

            // `viewModelScope` cancels this coroutine when the view model is cleared, not when the
            // view is destroyed.
            viewModelScope.launch { LoadAccountsLambda(this@with)() }

            // Observing with `viewLifecycleOwner` removes these observers when the view is
            // destroyed, so a recreated view does not get duplicate handlers.
            dismissed.observe(viewLifecycleOwner, EventObserver(PermissionRequestCallback(this@ShareAccountFragment, 0)))
            validated.observe(viewLifecycleOwner, EventObserver(ShareAccountActionHandler(this@ShareAccountFragment, 0)))
            shareText.observe(viewLifecycleOwner, EventObserver(ShareAccountQrHandler(this@ShareAccountFragment, 0)))
            accounts.observe(viewLifecycleOwner, EventObserver(ShareAccountCallback(this@ShareAccountFragment, 0)))
            sendingModes.observe(viewLifecycleOwner, EventObserver(ValidationCallback(this@ShareAccountFragment, 0)))
            validationErrors.observe(viewLifecycleOwner, EventObserver(IdInfoCallback(this@ShareAccountFragment, 0)))
            errorMessage.observe(viewLifecycleOwner, EventObserver(ShareResultHandler(this@ShareAccountFragment, 0)))
        }
    }
}
