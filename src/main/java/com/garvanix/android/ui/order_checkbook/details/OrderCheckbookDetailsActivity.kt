/*
 * Runs the checkbook order screen for one account. onCreate binds the layout to the account held
 * in the companion and to a CheckbookDetailsViewModel, loads the card image, and starts loading
 * checkbook data in the view model's coroutine scope. Two text watchers and five view-model event
 * observers pass control to helper objects built with this activity, and those helpers reach back
 * into its public binding, fields and button methods. The companion account must be assigned
 * before the activity is created. The confirm button's state depends on the emailInput text
 * together with the buttonDisabled flag.
 */
package com.garvanix.android.ui.order_checkbook.details

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.auth.CardHelper
import app.checkbook.details.AmountTextWatcher
import app.checkbook.details.CheckbookDetailsViewModel
import app.checkbook.details.CheckbookTextWatcher
import app.checkbook.details.InjectedActivity
import app.checkbook.details.loadCheckbook
import kotlinx.coroutines.launch
import app.checkbook.details.ScrollToTopTask
import app.codec4.ImageLoader
import app.databinding.AccountFormBinding2
import app.forms.ActionCallback
import app.mps.actions.AccountDetailsBinder
import app.mps.actions.AccountSummaryUpdater
import app.mps.actions.CheckbookActionHandler
import app.mps.actions.CheckbookDetailsSetup
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.models.EventObserver

class OrderCheckbookDetailsActivity : InjectedActivity() {

    /**
     * Assigned in onCreate. Reading it earlier, including through showAccountNumberError, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountFormBinding2

    val viewModel: CheckbookDetailsViewModel by viewModels()

    companion object {
        // Shared by every instance and read in onCreate, so it must be assigned before the
        // activity starts, or the lateinit access throws.
        lateinit var account: Account

        // Shows the error label and gives emailInput the error background. It needs an activity
        // whose onCreate has already set binding.
        fun showAccountNumberError(activity: OrderCheckbookDetailsActivity) {
            with(activity) {
                ViewUtils.show(binding.txtAccountNumberError)
                binding.emailInput.setBackgroundResource(R.drawable.field_bg_light_error)
            }
        }
    }

    var checkbookData: CheckbookData? = null

    var feeAmount: Double = 0.0

    var checkbookCount = 0

    var currencyCode: String = hhk.g_2.a(29359)

    var amountText: String = hhk.g_2.a(29359)

    var checkNumber: String = hhk.g_2.a(29359)

    /**
     * Starts as true, so updateConfirmButton cannot enable the button until other code sets this
     * to false.
     */
    var buttonDisabled = true

    override fun onBackPressed() {
        // When any fragment is on the back stack, the whole activity closes instead of popping
        // that fragment.
        if (supportFragmentManager.backStackEntryCount > 0) finish()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.account_form)
        binding.lifecycleOwner = this
        binding.summaryModel = viewModel
        binding.account = account

        // load account image
        account.formatCurrency.name
        // A non-empty URL is used first. Otherwise the icon comes from the image name, and a
        // missing name reaches getAccountIconResId as the text "null", because null.toString()
        // returns that.
        val url = account.productType?.productImages?.image?.url
        if (!url.isNullOrEmpty())
            ImageLoader.loadBase64OrUrl(binding.imgCard, account.productType?.productImages?.image?.url, false)
        else
            ImageLoader.loadResource(
                binding.imgCard,
                CardHelper.getAccountIconResId(account.productType?.productImages?.image?.name.toString())
            )

        // checkbook images get a rounded, raised card
        account.productType?.productImages?.image?.name?.let {
            // Only the three named checkbook images get 4dp, converted to pixels for this display,
            // as both corner radius and elevation. Any other name leaves the card as it was laid
            // out.
            when (it) {

                "green_checkbook", "black_checkbook", "blue_checkbook" -> {

                    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, this.resources.displayMetrics)
                    binding.cardLayout.setCornerRadius(px)

                    val px2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, this.resources.displayMetrics)
                    binding.cardLayout.elevation = px2

                }
            }
        }

        // load checkbook data
        val id = account.id
        // Loading is flagged synchronously before the coroutine starts. The launch belongs to the
        // view model's scope, so it is cancelled when that view model is cleared.
        viewModel.loading.setValue(true)
        viewModel.viewModelScope.launch { viewModel.loadCheckbook(id) }

        binding.balanceText.text = "0.00"
        binding.emailInput.setText("", TextView.BufferType.EDITABLE)
        // Posted rather than run now, so the scroll happens after the newly set content has been
        // laid out.
        binding.scrollView.post(ScrollToTopTask(this))
        // Watchers are attached after the setText("") reset, so that reset does not trigger them.
        binding.emailInput.addTextChangedListener(AmountTextWatcher(this))
        binding.nameInput.addTextChangedListener(CheckbookTextWatcher(this))

        // Each event is wrapped in EventObserver and given to a handler built with this activity.
        // Because the activity is the lifecycle owner, events arrive only while it is at least
        // started, and the observers are removed on destroy.
        viewModel.navigateBackEvent.observe(this, EventObserver(ActionCallback(this, 1)))
        viewModel.retryEvent.observe(this, EventObserver(AccountDetailsBinder(this, 1)))
        viewModel.checkbookData.observe(this, EventObserver(CheckbookDetailsSetup(this, 1)))
        viewModel.confirmEvent.observe(this, EventObserver(CheckbookActionHandler(this, 2)))
        viewModel.dismissEvent.observe(this, EventObserver(AccountSummaryUpdater(this, 3)))
    }

    // region UI Helper

    fun updateConfirmButton() {
        with(binding) {
            if (emailInput.text.toString().trim().isNotEmpty() && emailInput.text.toString().trim() != "0") {
                if (!buttonDisabled) enableConfirmButton()
            } else disableConfirmButton()
        }
    }

    /**
     * Background, text colour and isEnabled change together, so the look and clickability stay in
     * step. enableConfirmButton reverses all three.
     */
    fun disableConfirmButton() {
        binding.saveButton.setBackgroundResource(R.drawable.button_disabled)
        binding.saveButton.setTextColor(getColor(R.color._HC_CARD_SUMMARY_TITLE_TEXT))
        binding.saveButton.isEnabled = false
    }

    fun enableConfirmButton() {
        binding.saveButton.setBackgroundResource(R.drawable.simple_button)
        binding.saveButton.setTextColor(getColor(R.color.white))
        binding.saveButton.isEnabled = true
    }

    // endregion
}
