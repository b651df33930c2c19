/*
 * Edit screen for one saved payee or biller, read from the intent extras through DataHolder in
 * onCreate and shown through the ManageData bound to the layout. The labels and fields are kept in
 * two lists that pair up by index. On save, uiActionEvent clears the labels and calls saveChanges,
 * which starts the view model's update. Later events drive the rest: validationErrorsEvent marks
 * fields, submitResultEvent shows a snackbar, and that snackbar's dismissal posts confirmEvent,
 * which sets RESULT_OK and finishes.
 */
package com.garvanix.android.ui.manage

import activity.UiActionFunction
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import app.codec4.loadBase64OrUrl
import app.codec4.loadResource
import app.databinding.AppBarBinder
import app.databinding.ManageEditBinding
import app.payments.ManageEditInjectionBase
import app.payments.PaymentsViewModel
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PayeeData
import kotlinx.coroutines.launch
import strings.StringTable
import app.util.disableTextSelection
import app.util.setGone
import app.util.show
import com.garvanix.android.models.Event
import com.google.android.material.snackbar.Snackbar
import app.util.formatWithSpaces
import app.util.hideKeyboard
import app.util.removeSubstring
import utils.capitalizeWords as toTitleCase
import app.util.trimmedText

class ManageEditActivity : ManageEditInjectionBase() {

    private lateinit var binding: ManageEditBinding
    private lateinit var manageData: ManageData
    private var payee: PayeeData? = null
    private var biller: Biller? = null
    /**
     * Label i belongs to field i in editTexts; setValidationErrors relies on this pairing, so both
     * lists must keep the same order.
     */
    var textViews = arrayListOf<AppCompatTextView>()
    var editTexts = arrayListOf<AppCompatEditText>()
    val viewModel: PaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the intent extras through DataHolder and releases the bundle afterwards
        val extras = DataHolder
        // DataHolder is a shared object, so the finally block detaches the bundle and resets
        // isReadOnly even if a read throws; otherwise the state would carry over to the next use.
        try {
            extras.isReadOnly = true
            extras.setBundle(intent.extras ?: Bundle())
            payee = extras.payee
            biller = extras.biller

            val mainFieldValue = StringTable.lookup(7299)

            // The first non-null value wins: a payee with no alias but name "A" gives "A"; with no
            // payee, the biller's alias and then its name are tried; if none is set, the table
            // string is used.
            val displayAlias = extras.payee?.alias ?: extras.payee?.name ?: extras.biller?.alias
            ?: extras.biller?.name ?: mainFieldValue
            // The nickname field starts with the same value as the header alias, and isPayee
            // records which kind of record is being edited.
            manageData = ManageData(
                displayAlias = displayAlias,
                displayNamePlaceHolder = if (extras.payee != null) StringTable.lookup(7300) else StringTable.lookup(7301),
                displayName = extras.payee?.bank?.name ?: extras.biller?.name ?: mainFieldValue,
                displayAccountName = extras.payee?.name ?: mainFieldValue,
                displayAccountNumberPlaceholder = extras.biller?.mainField?.toTitleCase()
                    ?: StringTable.lookup(7302),
                displayAccountNumber =
                    (extras.payee?.accountNumber ?: biller?.mainFieldValue).toString()
                        .formatWithSpaces(),
                displayAccountNickName = displayAlias,
                isPayee = extras.payee != null
            )
        } finally {
            extras.setBundle(null)
            extras.isReadOnly = false
        }

        binding = (androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_manage_edit) as ManageEditBinding).apply {
            s(this@ManageEditActivity)
            itemModel = viewModel
            listener = manageData
        }

        setupToolbar(StringTable.lookup(7305), AppBarBinder.bind(binding.headerView.appBar))

        // The order here matches editTexts below: address label to email input, name label to
        // account name, and so on.
        textViews = arrayListOf<AppCompatTextView>().apply {
            addAll(
                listOf(
                    binding.addressLabel,
                    binding.nameLabel,
                    binding.phoneLabel,
                    binding.noteLabel
                )
            )
        }
        editTexts = arrayListOf<AppCompatEditText>().apply {
            addAll(
                listOf(
                    binding.emailInput,
                    binding.txtAccountName,
                    binding.txtAccountNumber,
                    binding.txtNickname
                )
            )
        }

        // A payee with no logo URL gets a built-in logo, chosen by matching its bank short name
        // against two table strings; anything else gets the default bank image.
        payee?.let { payee ->
            if (payee.logoUrl.isNullOrEmpty()) {
                val bankShortName = payee.bank?.shortName.toString()
                binding.iconView.loadResource(
                    when (bankShortName) {
                        StringTable.lookup(7315) -> R.drawable.ic_hblb_logo
                        StringTable.lookup(7316) -> R.drawable.ic_vcb_logo
                        else -> R.drawable.img_default_bank
                    }
                )
            } else {
                binding.iconView.loadBase64OrUrl(payee.logoUrl, true)
            }

        }

        // This runs after the payee block, so if both extras were present the biller's icon would
        // be the one that shows.
        biller?.let { biller ->
            if (biller.logoUrl.isNullOrEmpty()) {
                binding.iconView.loadResource(R.drawable.ic_default_payment_merchant)
            } else {
                binding.iconView.loadBase64OrUrl(biller.logoUrl, false)
            }
        }


        binding.txtAccountNumber.disableTextSelection()
        // The event carries Unit; setResultFlagTrue returns this activity, so finish follows
        // RESULT_OK.
        viewModel.confirmEvent.observe(this,
            EventObserver { data ->
                data?.setResultFlagTrue()?.finish()
            }
        )
        viewModel.submitResultEvent.observe(this,
            EventObserver { message ->
                showSnackbar(message = message, views = textViews.toTypedArray<View>())
            }
        )
        viewModel.validationErrorsEvent.observe(this,
            EventObserver { errors ->
                errors?.setValidationErrors(fields = editTexts, views = textViews)
            }
        )
        viewModel.uiActionEvent.observe(this,
            EventObserver { events ->
                events?.processUiActions(textViews.toTypedArray(), editTexts.toTypedArray())
            }
        )
        // Any other failure shows a message dialog (UiActionFunction 5).
        viewModel.errorEvent.observe(this, EventObserver(UiActionFunction(this, 5)))

    }

    /** The confirmed save: the caller gets RESULT_OK. */
    fun Unit.setResultFlagTrue(): Activity = this@ManageEditActivity.also { it.setResult(RESULT_OK) }

    /** The saved answer: the field errors are cleared and the message shows; the save is confirmed once it goes. */
    fun showSnackbar(message: String, views: Array<View>) {
        // Hides the error labels, so a successful save clears old errors before its message
        // appears.
        views.forEach { it.setGone() }
        // confirmEvent is posted however the snackbar is dismissed, so the screen closes only
        // after the message has gone.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).addCallback(object : Snackbar.Callback() {
            override fun onDismissed(bar: Snackbar, event: Int) {
                viewModel.confirmEvent.value = Event(Unit)
            }
        }).show()
    }

    /** Each field whose label's tag names an error key shows the key's message and the error background. */
    fun HashMap<String, List<String>>.setValidationErrors(fields: List<AppCompatEditText>, views: List<AppCompatTextView>) {
        // Each label's tag, read as a string, is the key into the error map; a label with no tag,
        // no matching key or an empty list stays as it is.
        hideKeyboard()
        views.forEachIndexed { index, label ->
            label.tag?.let { this[it.toString()] }?.lastOrNull()?.let {
                label.text = it
                label.show()
                // Only the field at the same index as the label gets the error background.
                fields[index].setBackgroundResource(2131230998)
            }
        }
    }

    /** The save button's action: the last errors are cleared and the changes saved. */
    fun Unit.processUiActions(labels: Array<AppCompatTextView>, fields: Array<AppCompatEditText>) {
        labels.forEach { it.setGone() }
        // Nothing is reset on the fields here; their error backgrounds stay until the screen is
        // rebuilt.
        saveChanges()
    }

    companion object {

        val initialValue = 0
    }

    data class ManageData(
        val displayAlias: String,
        val displayNamePlaceHolder: String?,
        val displayName: String?,
        val displayAccountName: String?,
        val displayAccountNumberPlaceholder: String?,
        val displayAccountNumber: String?,
        val displayAccountNickName: String,
        val isPayee: Boolean
    ) {
        /**
         * Every text takes the same table string and isPayee is false, giving a placeholder
         * instance.
         */
        constructor() : this(
            StringTable.lookup(38234),
            StringTable.lookup(38234),
            StringTable.lookup(38234),
            StringTable.lookup(38234),
            StringTable.lookup(38234),
            StringTable.lookup(38234),
            StringTable.lookup(38234), false
        )
    }

    /**
     * Payee and biller are handled separately; if both were set, two updates would start.
     */
    fun saveChanges() {
        hideKeyboard()
        payee?.let {
            // The payee's id is converted with toInt, while a biller's missing id becomes 0.
            val id = it.id.toInt()
            val accountName = binding.txtAccountName.trimmedText()
            // Removes the spaces that formatWithSpaces added in onCreate, so "1234 5678" is sent
            // as "12345678".
            val accountNumber = binding.txtAccountNumber.trimmedText().removeSubstring(" ")
            val nickname = binding.txtNickname.trimmedText()
            // pendingAction and isSubmitting are set on the calling thread before the coroutine
            // starts, so observers see the submit state before the update runs.
            viewModel.pendingAction = "update_payee"
            viewModel.isSubmitting.setValue(true)
            viewModel.viewModelScope.launch {
                viewModel.updatePayee(id, accountName, accountNumber, nickname)
            }
        }
        biller?.let {
            val id = it.id?.toInt() ?: 0
            val alias = binding.txtNickname.trimmedText()
            val mainFieldValue = binding.txtAccountNumber.trimmedText().removeSubstring(" ")
            val customerName = binding.txtAccountName.trimmedText()
            // The biller's alias is read from the nickname field and its customer name from the
            // account-name field, the same views the payee path uses.
            viewModel.pendingAction = "update_biller"
            viewModel.isSubmitting.setValue(true)
            viewModel.viewModelScope.launch {
                viewModel.updateBiller(id, alias, mainFieldValue, customerName)
            }
        }
    }

    /**
     * Only read in onCreate, while the extras are attached through setBundle.
     */
    object DataHolder : Ui.BundleHolder() {
        /**
         * Both properties are read through the attached bundle, so they are only meaningful
         * between setBundle(extras) and setBundle(null) in onCreate.
         */
        var payee: PayeeData? by Ui.NullableBundleProperty
        var biller: Biller? by Ui.NullableBundleProperty
    }


}
