package com.garvanix.android.ui.login.unregister_device.list

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ErrorDialogManager
import app.devices.unregister.DeviceDetailAdapter
import app.mfa.qr.UiUpdateAction
import app.paybills.ClickDispatcher
import app.ui2.ActionClickListener
import app.ui2.BackClickListener
import app.ui2.ClickHandler
import app.ui2.ConfirmClickListener
import app.ui2.DeviceListViewModel
import app.ui2.InjectedActivity
import app.ui2.ResultCallback
import app.ui2.loadDevices
import com.garvanix.android.R
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch

/**
 * The device limit is reached: lists the devices registered to the user so the ones to unregister
 * can be ticked, then hands them to the confirm screen.
 */
class LoginUnregisterDeviceListActivity : InjectedActivity() {

    val viewModel by viewModels<DeviceListViewModel>()
    val adapter = DeviceDetailAdapter(selectable = true)
    val devices: MutableList<DeviceData> = ArrayList()
    val selectedDevices: List<DeviceData>
        get() = adapter.selected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_unregister_device_list)
        val rvDevices = requireViewById<RecyclerView>(R.id.rvDevices)
        rvDevices.layoutManager = LinearLayoutManager(this)
        rvDevices.adapter = adapter
        requireViewById<View>(R.id.btnBack).setOnClickListener(BackClickListener(this))
        requireViewById<View>(R.id.btnClose).setOnClickListener(ActionClickListener(this, 0))
        requireViewById<View>(R.id.btnCancel).setOnClickListener(ClickHandler(this, 0))
        requireViewById<View>(R.id.btnConfirm).setOnClickListener(ConfirmClickListener(this, 0))

        viewModel.loading.observe(this, Observer(ResultCallback(this, 0)))
        viewModel.devices.observe(this, EventObserver<List<DeviceData>> { UiUpdateAction(this, 2).invoke(it) })
        viewModel.error.observe(this, EventObserver { message: String ->
            ErrorDialogManager.showErrorDialog(message = message, retryAction = ClickDispatcher(this, 1))
        })

        viewModel.loading.value = true
        viewModel.viewModelScope.launch { loadDevices(viewModel) }
    }
}
