/*
 * Inflates the content_qr layout and binds a QrFlowViewModel, then sets the toolbar, navigation
 * icon and action text. onCreate seeds the view model's state (a success event, loading on,
 * success off) before the observers attach. Success events then go to UiEventHandler and error
 * events to ActionHandler2, each built with 4. The activity also holds billerItems, a payee list
 * that updateBillersItems replaces in full, and tabItems, a list of billers.
 */
package com.garvanix.android.ui_v2.manage.tab

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.callbacks2.UiEventHandler
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import databinding.ContentQrBinding
import androidx.databinding.DataBindingUtil
import app.mfa3.ActionHandler2
import app.manage.ManageComponentActivity
import app.manage.QrFlowViewModel

class ManageTabActivityV2 : ManageComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then installed with setContentView(binding.root), not
        // DataBindingUtil.setContentView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.content_qr, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = hhk.g_2.a(33385)
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_clear)
        }
        binding.actionText.text = hhk.g_2.a(33386)
        val actionColor = getColor(R.color.colorPrimary)
        binding.actionText.setTextColor(actionColor)
        // With title display off, the title set above does not appear in the action bar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        with(viewModel) {
            // These values are set before the observers below attach, so the observer receives the
            // seeded successEvent as the current value once the activity is active.
            successEvent.setValue(Event(Unit))
            loadingState.setValue(true)
            successState.setValue(false)
        }
        viewModel.successEvent.observe(this, EventObserver(UiEventHandler(this, 4)))
        viewModel.errorEvent.observe(this, EventObserver(ActionHandler2(this, 4)))
    }

    /**
     * Although it is declared after onCreate, the viewModels delegate is lazy, so the model is
     * resolved at its first use inside onCreate.
     */
    private val viewModel by viewModels<QrFlowViewModel>()
    private lateinit var binding: ContentQrBinding

    // The payees tab's cache (ManageSavedPayeesFragment lists, filters and resets from it).
    val billerItems = ArrayList<PayeeData>()

    /** A fresh payee list replaces the cache. */
    fun updateBillersItems(items: List<PayeeData>) {
        // The same list instance is kept, so holders of billerItems see the new contents. If items
        // is billerItems itself, clear() empties it first and the list ends up empty.
        billerItems.clear()
        billerItems.addAll(items)
    }

    /**
     * Nothing in this class writes to this list.
     */
    val tabItems = ArrayList<Biller>()


}
