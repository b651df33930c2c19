/*
 * Shows a non-cancelable bottom-sheet dialog for a card's statement of account, bound to
 * StatementViewModel through data binding. onCreate fixes the style and cancel behaviour,
 * onCreateView inflates and binds the layout, and onViewCreated builds the dropdown adapter,
 * starts the load, animates the close icon and wires view-model events to handler objects.
 * onDestroyView unbinds the view model. cardAccount must be set before the view is created, or
 * loadStatement does nothing.
 */
package com.garvanix.android.ui.statement_of_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.animation.DrawableAnimationHost
import app.databinding.InputFieldBinding
import app.mapping.CornerRadiusEffect
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.StatementOfAccount
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch
import statement.ActionLambda
import statement.BottomSheetShowListener
import statement.DismissLambda
import statement.DropdownItemClickListener
import statement.DropdownShowLambda
import statement.StatementLoadCoroutine
import statement.SaveStatementLambda
import statement.StatementBottomSheetBase
import statement.StatementListLambda
import statement.StatementLoadLambda
import statement.StatementViewModel
import StringLookup.StringTable
import ui.drawable.AlphaFade

class StatementOfAccountFragment : StatementBottomSheetBase() {
    val viewModel: StatementViewModel by viewModels()
    lateinit var binding: InputFieldBinding
    var cardAccount: CardAccountData? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountAdapter: ArrayAdapter<String>
    val items = mutableListOf<StatementOfAccount>()
    /**
     * Initial value comes from the string table until a selection replaces it.
     */
    var selectedDate = StringTable.lookup(37096)

    /**
     * Sets the filter and the loading flag before launching, so the bound layout shows loading
     * before any result arrives.
     */
    fun loadStatement() {
        cardAccount?.let { card ->
            val viewModel = viewModel
            val cardNumber = card.decryptCardNumber
            val currency = card.accountCurrency
            viewModel.currentFilter = "soa_last_payment_list"
            viewModel.isLoading.setValue(true)
            viewModel.viewModelScope.launch { StatementLoadCoroutine(viewModel, cardNumber, currency) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches no longer dismiss the sheet, so only explicit dismiss
        // calls close it.
        this.isCancelable = false
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val v: InputFieldBinding = DataBindingUtil.inflate(
            inflater, R.layout.input_field, container, false, null
        )
        val view = v.root
        this.binding = v
        // Using the view lifecycle stops LiveData bindings from updating a destroyed view.
        this.binding.lifecycleOwner = viewLifecycleOwner
        this.binding.setViewModel(viewModel)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the owner and view model keeps the retained binding from holding them once the
        // view is gone.
        binding.lifecycleOwner = null
        binding.setViewModel(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(
            BottomSheetShowListener()
        )

        hideKeyboard()

        // Starts with an empty list and is created before loadStatement and the observers, so
        // handlers that fill it find it initialized.
        accountAdapter= ArrayAdapter(requireContext(), R.layout.dropdown_item_layout, ArrayList<String>())
        binding.dropdown.setAdapter(accountAdapter)

        loadStatement()

        // Animated close icon with a corner effect on the action image
        val drawable = requireContext().getDrawable(R.drawable.ic_baseline_close_24)!!
        val animationController = DrawableAnimationHost(drawable, AlphaFade(0))
        animationController.attach(this)

        val drawableGroup = animationController.addGroup {
            // The effect targets the action helper's icon with an 8f radius.
            children.add(CornerRadiusEffect(binding.actionHelper.icon, 8f))
        }
        drawableGroup.start()

        // Every observer uses viewLifecycleOwner, so a recreated view registers fresh observers
        // without duplicates.
        // The close's dismiss signal (Unit) closes the sheet (ActionLambda kind 0); the error
        // message (a String) shows in the error dialog (DismissLambda kind 0).
        viewModel.dismissSignal.observe(viewLifecycleOwner, EventObserver(ActionLambda(this, 0)))

        viewModel.retrySignal.observe(viewLifecycleOwner, EventObserver(StatementLoadLambda(this, 0)))

        viewModel.closeSignal.observe(viewLifecycleOwner, EventObserver(DropdownShowLambda(this)))

        viewModel.statements.observe(viewLifecycleOwner, EventObserver(StatementListLambda(this, 0)))

        viewModel.successMessage.observe(viewLifecycleOwner, EventObserver(SaveStatementLambda(this)))

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(DismissLambda(this, 0)))

        // Set last, after the adapter is attached to the dropdown.
        binding.dropdown.setOnItemClickListener(DropdownItemClickListener(this))
    }
}
