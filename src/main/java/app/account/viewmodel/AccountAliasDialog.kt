/*
 * Shows an editable text field prefilled with the current alias and submits the trimmed new alias,
 * together with the encrypted account string, through the view model's alias repository. The view
 * is inflated in onCreateView, and onViewCreated then attaches a text watcher and an editor action
 * listener that call back into this fragment. It also observes view model events so that their
 * outcomes reach the fragment's callbacks. updateAlias raises the aliasUpdating flag and launches
 * the request. It publishes aliasUpdateSuccess, validationErrors or errorMessage, then lowers the
 * flag. Anything that touches binding must run after onCreateView has assigned it.
 */
package app.account.viewmodel

import app.base.sheet.InjectedSheetFragment as AppDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.TextInputBinding
import app.dialogs.CallbackAdapter
import app.dialogs.DialogFragmentCallback
import app.dialogs.FragmentCallback
import app.location.ErrorHandlerLambda
import app.location.ViewUpdateLambda
import crypto.CipherHolder
import app.strings.StringTable
import app.util.hideKeyboard
import app.util.trimmedText
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

/**
 * This class is responsible for editing and updating the alias input field.
 */
class AccountAliasDialog : AppDialogFragment() {

    /**
     * This interface updates account information via the alias passed in.
     */
    interface AliasListener {
        /**
         * This function acts as a handler, for when the alias is changed.
         */
        fun onAliasChanged(alias: String)
    }

    internal var account = StringTable.get(14596)
    /**
     * Starts equal to account. AliasTextWatcher compares the trimmed input with this value, so
     * saving stays off until the text differs from it.
     */
    internal var alias = account

    internal val viewModel: AccountViewModel by viewModels()
    internal lateinit var binding: TextInputBinding
    internal var listener: AliasListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches cannot close the dialog, so it only closes through
        // code.
        isCancelable = false

        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            2132083292
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is where the lateinit binding is assigned. onDismiss, the text watcher and
        // updateAlias all read it and would throw if they ran before this point.
        binding = TextInputBinding.inflate(inflater, container, false)
        binding.root.run {
            binding.lifecycleOwner = this@AccountAliasDialog
            binding.model = viewModel
            binding.text = alias
            return this
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the field also fires AliasTextWatcher.afterTextChanged, which recomputes
        // aliasSaveEnabled.
        binding.txtAccountAlias.setText("")

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetShowListener casts the dialog to BottomSheetDialog, so showing any other
        // dialog type would throw ClassCastException.
        dialog?.setOnShowListener(BottomSheetShowListener())
        binding.txtAccountAlias.addTextChangedListener(AliasTextWatcher(this))
        binding.txtAccountAlias.setOnEditorActionListener(AliasEditorActionListener(this))

        hideKeyboard()

        // The observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed, even if the fragment itself lives on.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver(CallbackAdapter(this, 2)))
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(FragmentCallback(this, 2)))
        viewModel.aliasUpdateSuccess.observe(
            viewLifecycleOwner,
            EventObserver(DialogFragmentCallback(this, 1))
        )
        viewModel.validationErrors.observe(
            viewLifecycleOwner,
            EventObserver(ViewUpdateLambda(this, 2))
        )
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ErrorHandlerLambda(this, 1)))
    }

    /**
     * This function updates the account's alias through the view model's alias repository.
     */
    internal fun updateAlias() {
        hideKeyboard()
        // The account string is encrypted before sending, and the alias is taken trimmed, so
        // surrounding spaces are never submitted.
        val accountNumber = CipherHolder.encrypt(this.account)
        val alias = binding.txtAccountAlias.trimmedText

        viewModel.run {
            // DeferredAction type 0 compares screenName with a stored string before it calls
            // updateAlias again.
            screenName = "update_account_alias"

            aliasUpdating.value = true

            // The request runs in viewModelScope, so clearing the view model cancels it before the
            // flag is reset.
            viewModelScope.launch {
                when (
                    val result = aliasRepository.submitTransfer(
                        alias = alias,
                        accountNumber = accountNumber,
                        cipherType = StringTable.get(15116)
                    )
                ) {
                    is Result.Success ->
                        aliasUpdateSuccess.value = Event(Unit)

                    is Result.Failed -> {
                        result.errorCode
                        // Field validation errors take precedence over the general message. For
                        // example, a failure with a non-empty validation map goes to
                        // validationErrors and result.message is not shown.
                        when {
                            result.validation.isNotEmpty() ->
                                validationErrors.value = Event(result.validation)
                            else ->
                                errorMessage.value = Event(result.message)
                        }
                    }
                }

                // Runs after both the success and failure branches, so the updating flag is
                // lowered whichever way the request ends.
                aliasUpdating.value =
                    false
            }
        }
    }
}
