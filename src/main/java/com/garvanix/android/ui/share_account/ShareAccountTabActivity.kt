/*
 * Opens the share-account tab screen. It binds the layout, sets up a toolbar, posts a dismissed
 * event, and routes confirmed and dismissed events to handlers.
 */
package com.garvanix.android.ui.share_account

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.AppBarBinder
import app.databinding.ContentBaseBinding2
import app.share.account.ActionDispatcher
import app.share.account.ActivationFormAction
import app.share.account.GeneratedTabActivity
import app.share.account.ShareAccountViewModel
import androidx.databinding.DataBindingUtil
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver

class ShareAccountTabActivity: GeneratedTabActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    val viewModel by viewModels<ShareAccountViewModel>()

    lateinit var binding: ContentBaseBinding2

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,R.layout.activity_share_account_tab
        ) as ContentBaseBinding2
        binding.run {
            setLifecycleOwner(this@ShareAccountTabActivity)

            // Creates the view model before the toolbar is set up
            this@ShareAccountTabActivity.viewModel

            // The toolbar is bound from the root of the included content binding.
            setupToolbar(
                hhk.g_2.a(164),
                AppBarBinder.bind(contentBinding.root)
            )
        }

        // Posted before the observer below is attached. LiveData hands its latest value to a newly
        // added observer once the activity is started, so ActivationFormAction receives this event
        // on first display.
        viewModel.dismissed.setValue(Event(Unit))

        viewModel.confirmed.observe(this, EventObserver(ActionDispatcher(this, 0)))

        viewModel.dismissed.observe(this, EventObserver(ActivationFormAction(this, 0)))
    }
}
