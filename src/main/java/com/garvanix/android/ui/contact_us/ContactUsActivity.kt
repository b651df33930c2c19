/*
 * Sets up the contact screen. onCreate binds the layout to this activity's ContactUsViewModel and
 * builds a confirmation dialog. It then starts the contact data load in the view model's scope.
 * Close, data and error events from the view model are routed to separate handler objects, each
 * created with this activity.
 */
package com.garvanix.android.ui.contact_us

import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.callbacks4.MixedUiFunction
import app.callbacks4.MultiActionFunction
import app.callbacks4.ProductListFunction
import app.callbacks4.ResultHandler
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvanix.android.R
import app.contact.ContactUsBaseActivity
import app.contact.ContactUsViewModel
import app.contact.DismissDialogAction
import app.contact.loadContactUsCoroutine
import app.contact2.TabFragmentAdapter
import app.databinding.TabPagerBinding
import app.util.dpToPx
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch
import reminder.ReminderAction
import strings.StringTable

class ContactUsActivity : ContactUsBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** Opens the contact screen; the PIN sheet's call to action passes its (empty) tap event. */
        fun startInstance(context: Context, event: Unit) {
            context.startActivity(Intent(context, ContactUsActivity::class.java))
        }
    }

    /**
     * Created lazily by viewModels() on first access, scoped to this activity and kept across
     * configuration changes.
     */
    val contactUsViewModel: ContactUsViewModel by viewModels()
    lateinit var binding: TabPagerBinding

    /**
     * Nullable until onCreate assigns it, so any code reaching it earlier sees null.
     */
    var dialog: BottomSheetDialog2? = null
    lateinit var pagerAdapter: TabFragmentAdapter
    private var screenName: String = StringTable.lookup(16803)

    /** The number picked from a contact row; the call confirmation dials it. */
    var selectedNumber: String = ""
    /**
     * Reads selectedNumber on every access and holds no copy, so it stays empty until a contact
     * row sets a number.
     */
    val url: String get() = selectedNumber

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_002e)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        binding.setViewModel(contactUsViewModel)

        dialog = BottomSheetDialog2(this).apply {
            // Buttons no longer close the dialog on their own, so the negative button closes it
            // through DismissDialogAction.
            noAutoDismiss()
            message(text = getString(R.string.exception_3050))
            maxWidth(literal = 280f.dpToPx(resources))
            positiveButton(text = getString(R.string.exception_312), click = ResultHandler(this@ContactUsActivity, 1))
            negativeButton(text = getString(R.string.exception_31), click = DismissDialogAction())
        }

        BottomSheetDialog2(this).apply {
            noAutoDismiss()
            message(text = getString(R.string.exception_30))
            maxWidth(literal = 280f.dpToPx(resources))
            positiveButton(text = getString(R.string.exception_312), click = ReminderAction(this@ContactUsActivity, 3)::invoke)
        }

        pagerAdapter = TabFragmentAdapter(supportFragmentManager)

        val viewModel = contactUsViewModel
        // The status text and loading flag are set before the coroutine launches, so the bound
        // views show progress before any data arrives.
        viewModel.statusText = "contact_us"
        viewModel.loading.setValue(true)
        viewModel.viewModelScope.launch {
            loadContactUsCoroutine(viewModel)
        }

        // Each stream is wrapped in EventObserver and passes events to a handler built from this
        // activity and 1.
        contactUsViewModel.closeEvent.observe(this,
            EventObserver(MultiActionFunction(this, 1)))
        contactUsViewModel.contactUsData.observe(this,
            EventObserver(MixedUiFunction(this@ContactUsActivity, 1)))
        contactUsViewModel.errorEvent.observe(this,
            EventObserver(ProductListFunction(this@ContactUsActivity, 1)))
    }
}
