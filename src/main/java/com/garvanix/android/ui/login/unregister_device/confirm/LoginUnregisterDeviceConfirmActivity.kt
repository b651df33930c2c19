/*
 * Shows the devices passed in the launching intent, lets the user confirm unregistering them, and
 * hands that work to the view model. onCreate inflates and checks the layout, reads the list
 * through IntentExtras into devices, fills the adapter, picks the message by list size, and
 * subscribes to the view model's loading, result, validation and error streams. unregisterDevices
 * later works on the same devices field, so whatever onCreate stored there is what gets sent.
 */
package com.garvanix.android.ui.login.unregister_device.confirm

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityConfirmBinding
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.EventObserver
import activation.CoroutineLauncher
import app.devices.unregister.DeviceDetailAdapter
import app.mfa3.MfaAccessStatusHandler as ErrorMessageHandler
import app.mfa3.ActionHandler2 as LoadingStateCallback
import app.mfa3.ActionHandler3
import app.spans.buildSpanText
import strings.StringTable
import app.ui.account.BaseInjectActivity
import app.ui.account.ClickHandler
import app.ui.account.CloseClickListener
import app.ui.account.ConfirmClickListener
import app.ui.account.fetchDevices
import app.ui.account.NavigationClickHandler
import app.ui.account.BraleFenViewModel
import app.ui.account.TextBuilderAction
import app.ui.account.ValidationErrorHandler
import views.ViewFinder

class LoginUnregisterDeviceConfirmActivity : BaseInjectActivity() {

    lateinit var binding : ActivityConfirmBinding
    lateinit var adapter : DeviceDetailAdapter
    companion object {
        const val ZERO = 0
    }
    /**
     * Starts empty and is replaced by the list read from the intent in onCreate.
     */
    var devices : List<DeviceData> = ArrayList ()
    val viewModel by viewModels<BraleFenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate the layout and look up every required view, failing with the id of a missing one
        val view = layoutInflater.inflate(2131624004, null, false)
        val fromTop = ViewFinder.findChildView<AppCompatImageView>(2131427574, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131427574))
        val cancel = ViewFinder.findChildView<AppCompatButton>(2131427579, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131427579))
        val confirm = ViewFinder.findChildView<AppCompatButton>(2131427596, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131427596))
        val rvDevices = ViewFinder.findChildView<RecyclerView>(2131428108, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131428108))
        // This view and the next are looked up only so that the screen fails early if either is
        // absent; neither is passed to the binding.
        ViewFinder.findChildView<Guideline>(2131428258, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131428258))
        ViewFinder.findChildView<AppCompatTextView>(2131429043, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131429043))
        val tvMessage = ViewFinder.findChildView<AppCompatTextView>(2131429044, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131429044))
        val back = ViewFinder.findChildView<AppCompatTextView>(2131430143, view)
            ?: throw NullPointerException(StringTable.get(21563) + view.resources.getResourceName(2131430143))
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        binding = ActivityConfirmBinding(root, fromTop, cancel, confirm, rvDevices, tvMessage, back)
        setContentView(root)

        // read the device list passed with the launching intent
        try {
            // IntentExtras is a single shared object, so the bundle is attached only for this
            // read.
            IntentExtras.setReadOnly(true)
            val extras = intent.extras
            // A missing extras bundle is replaced by an empty Bundle, so the read never runs
            // against null.
            IntentExtras.setBundle(extras ?: Bundle())
            devices = IntentExtras.devices
        } finally {
            // Runs even if the read throws, so the shared holder never keeps this intent's bundle
            // or stays read-only.
            IntentExtras.setBundle(null)
            IntentExtras.setReadOnly(false)
        }
        adapter = DeviceDetailAdapter()
        binding.rvDevices.adapter = this@LoginUnregisterDeviceConfirmActivity.adapter
        binding.rvDevices.layoutManager = LinearLayoutManager(this@LoginUnregisterDeviceConfirmActivity)
        // Clearing first makes the adapter hold exactly this list, with no rows from before;
        // notifyDataSetChanged then redraws every row.
        adapter.devices.clear()
        adapter.devices.addAll(devices)
        adapter.notifyDataSetChanged()

        // Zero or one device selects string 21560 and two or more select 21561, for example three
        // devices select 21561.
        val message = if (devices.size <= 1) StringTable.get(21560) else StringTable.get(21561)
        binding.tvMessage.text = buildSpanText(TextBuilderAction(0, message, this))

        // loading is observed through ChangeObserverAdapter, which forwards each raw value, while
        // the streams below are wrapped in EventObserver.
        viewModel.loading.observe(this, ChangeObserverAdapter(LoadingStateCallback(this, 1)))

        viewModel.activationResult.observe(this, EventObserver(ActionHandler3(this, 1)))

        viewModel.validationErrors.observe(this, EventObserver(ValidationErrorHandler()))

        viewModel.errorMessage.observe(this, EventObserver(ErrorMessageHandler(this, 1)))
        binding.fromTop.setOnClickListener(CloseClickListener(this))
        binding.back.setOnClickListener(NavigationClickHandler(this, 0))
        binding.cancel.setOnClickListener(ClickHandler(this, 0))
        binding.confirm.setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * Tags the view model with the unregister screen state, shows loading, and starts fetchDevices
     * on the view model's scope with the current device list.
     */
    fun unregisterDevices() {
        viewModel.screenState = "unregister_device"
        // Set before the coroutine is launched, so observers see loading as true before the work
        // begins.
        viewModel.loading.value = true
        // The coroutine runs on viewModelScope, so it is tied to the view model's lifetime rather
        // than to this activity instance.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.fetchDevices(devices) }, 3)
    }

    /**
     * Holds the bundle-backed devices property that onCreate reads between setBundle calls.
     */
    object IntentExtras : BundleHolder() {
        /**
         * Reads from whatever bundle is currently attached to IntentExtras, with an empty
         * ArrayList given as the default.
         */
        var devices : List<DeviceData> by BundleDefaultProperty(ArrayList<DeviceData>())
    }
}
