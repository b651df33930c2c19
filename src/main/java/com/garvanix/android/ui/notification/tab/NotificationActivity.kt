/*
 * Shows the notifications screen under a custom toolbar bound to a shared NotificationViewModel.
 * On creation it seeds the view model's clear event, empty flag and refreshing flag, then observes
 * the clear event and hands its content to NotificationUpdateHandler. Both toolbar icons route to
 * onBackPressed, which opens the dashboard and writes a string preference.
 */
package com.garvanix.android.ui.notification.tab

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui.dashboard.DashboardActivity
import app.databinding.ToolbarBinding
import app.di.component.GlobalMessageDialog
import app.ui.BaseActivity as BaseNotificationActivity
import app.notification.actions.NotificationUpdateHandler
import app.notification.actions.NotificationViewModel
import storage.PreferenceStore
import app.session.PreferenceWriter
import app.session.SessionPrefs as SessionManager

class NotificationActivity : BaseNotificationActivity() {

    val viewModel by viewModels<NotificationViewModel>()
    lateinit var binding: ToolbarBinding
    lateinit var messageDialog: GlobalMessageDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding gets this activity as lifecycle owner so LiveData-backed bindings update,
        // and it must exist before setContentView uses its root.
        binding = ToolbarBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@NotificationActivity
            viewModel = this@NotificationActivity.viewModel
        }
        setContentView(binding.root)

        binding.titleView.apply {
            isClickable = false
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.iconView.apply {
            setOnClickListener {
                onBackPressed()
            }
        }
        setSupportActionBar(binding.toolbar)
        // The empty title and the disabled title display hide the default action bar title;
        // actionLabel shows the text instead.
        title = ""
        binding.actionLabel.apply {
            text = "Notifications"
            setTextColor(getColor(R.color.pnb_white))
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // This value is set before the observer is registered, and LiveData hands its latest value
        // to a new observer once the activity starts, so the handler runs on first display.
        viewModel.clearEvent.setValue(Event(Unit))
        viewModel.isEmpty.setValue(true)
        viewModel.isRefreshing.setValue(false)

        binding.avatarView.setOnClickListener {
            onBackPressed()
        }

        viewModel.clearEvent.observe(
            this,
            EventObserver<Unit> {
                NotificationUpdateHandler(this, 0).invoke(it)
            }
        )
    }

    /**
     * Does not call super, so this only starts the dashboard and then stores the preference.
     */
    override fun onBackPressed() {
        Intent(this, DashboardActivity::class.java).also {
            startActivity(it)
        }
        val sharedPref = SessionManager.sharedPref
        val editor = sharedPref.preferences.edit()
        val value = PreferenceStore.encode(hhk.g_2.a(20350))
        PreferenceWriter.saveStringPreference(sharedPref, hhk.g_2.a(20351), editor, value)
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
