package com.garvanix.android.ui.contact_us

import dialogs.BottomSheetDialog2
import app.callbacks4.MixedUiFunction
import app.callbacks4.MultiActionFunction
import app.callbacks4.ProductListFunction
import app.callbacks4.ResultHandler
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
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
    }

    private val contactUsViewModel: ContactUsViewModel by viewModels()
    private lateinit var binding: TabPagerBinding

    private var dialog: BottomSheetDialog2? = null
    private lateinit var pagerAdapter: TabFragmentAdapter
    private var screenName: String = StringTable.lookup(16803)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.tab_pager)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(contactUsViewModel)

        // Kept in a field so it can be shown later; 280 is in dp and is converted to pixels for
        // this screen's density.
        dialog = BottomSheetDialog2(this).apply {
            setUp()
            setMessage(getString(R.string.exception_3050))
            setWidth(280f.dpToPx(resources))
            setPositiveAction(getString(R.string.exception_312), ResultHandler(this@ContactUsActivity, 1))
            setNegativeAction(getString(R.string.exception_31), DismissDialogAction())
        }

        BottomSheetDialog2(this).apply {
            setUp()
            setMessage(getString(R.string.exception_30))
            setWidth(280f.dpToPx(resources))
            setPositiveAction(getString(R.string.exception_312), ReminderAction(this@ContactUsActivity, 3))
        }

        pagerAdapter = TabFragmentAdapter(supportFragmentManager)

        val viewModel = contactUsViewModel
        viewModel.statusText = "contact_us"
        viewModel.loading.setValue(true)
        // Launched in viewModelScope, so the load is tied to the ViewModel rather than this
        // activity and is not restarted when the activity is recreated.
        viewModel.viewModelScope.launch {
            loadContactUsCoroutine(viewModel)
        }

        // Registered with this activity as owner, so events reach these handlers only while it is
        // started.
        contactUsViewModel.closeEvent.observe(this,
            EventObserver(MultiActionFunction(this, 1)))
        contactUsViewModel.contactUsData.observe(this,
            EventObserver(MixedUiFunction(this@ContactUsActivity, 1)))
        contactUsViewModel.errorEvent.observe(this,
            EventObserver(ProductListFunction(this@ContactUsActivity, 1)))
    }
}
