/*
 * Shows a specific risk disclosure statement for one product profile. If the profile is flagged
 * isSRDS, it adds a DirectInvestmentFragment straight away; otherwise it asks InvestmentViewModel
 * to fetch the statement for the profile id and the stored account id. onCreate runs in a fixed
 * order: it first copies the profile, title and url out of the intent extras, then binds the
 * layout to the view model, then registers observers. From then on the view model's events drive
 * the screen: retry requests the statement again, session expiry goes to login, save opens
 * DirectInvestmentActivity and closes this screen, and errors show as a toast.
 */
package com.garvanix.android.ui.uitf.direct_investment.agreements

import app.session.AccountPrefs as AccountManager
import agreements.WaiverBaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ProductProfileData
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity.DirectInvestmentArgs
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import app.databinding.WebViewBinding9
import app.ui3.ReplaceableFragment
import app.images.InvestmentViewModel
import kotlinx.coroutines.launch

class SpecificRiskDisclosureStatementActivity : WaiverBaseActivity() {

    companion object {
        private const val DEFAULT_ID = 0 //int default value
    }

    // Arguments read from the starting intent's extras
    object SpecificRiskArgs : BundleHolder() {
        /**
         * When the key is absent, each property returns its default: an empty ProductProfileData
         * for this one and empty strings for the other two.
         */
        var productProfileData: ProductProfileData by BundleDefaultProperty(ProductProfileData())

        var title: String by BundleDefaultProperty(String())

        var url: String by BundleDefaultProperty(String())
    }

    /**
     * Assigned in onCreate before any branch or observer reads it, so it is initialised whenever
     * those run.
     */
    lateinit var productProfileData: ProductProfileData

    lateinit var binding: WebViewBinding9

    var headerTitle: String = hhk.g_2.a(22826)

    /**
     * Starts with the same value as headerTitle; onCreate overwrites both with the extras.
     */
    var url: String = headerTitle

    val viewModel: InvestmentViewModel by viewModels()

    /**
     * The leave-confirmation sheet's text (ActionLambda kind 1): the sheet's own default message.
     */
    var confirmationValue: String? = StringLookup.StringTable.lookup(21733)

    /** A session-confirmation dialog this screen holds; dropped when the session ends. */
    var confirmSessionAlert: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = SpecificRiskArgs
        // SpecificRiskArgs is a single shared object, so the finally block always detaches this
        // intent's bundle and clears inWith, even if a read throws.
        try {
            args.inWith = true
            // Missing extras are replaced by an empty Bundle, so every property falls back to its
            // default instead of failing.
            args.currentBundle = intent.extras ?: Bundle()
            productProfileData = args.productProfileData
            headerTitle = args.title
            url = args.url
        } finally {
            args.currentBundle = null
            args.inWith = false
        }

        binding =
                DataBindingUtil.setContentView(this@SpecificRiskDisclosureStatementActivity, R.layout.activity_w_dataload)
        binding.lifecycleOwner = this@SpecificRiskDisclosureStatementActivity
        binding.viewModel = viewModel

        // isSRDS profiles get the fragment with the profile handed over directly, and no statement
        // fetch is made in that case.
        if (productProfileData.isSRDS){
           showFragment(
                DirectInvestmentFragment().apply {
                    productDetails = this@SpecificRiskDisclosureStatementActivity.productProfileData
                },
            )
        }
        else {
            // A missing profile id falls back to 0; the retry observer repeats this fallback and
            // the same account lookup, so both requests send the same values.
            val productProfileId = productProfileData.id ?: DEFAULT_ID
            val accountID = AccountManager.sharedPref.getInt("AccountManager.KEY_ID", 0)
            // The loading flag is set before the coroutine is launched, so the bound layout can
            // show loading while the fetch runs in viewModelScope.
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.fetchStatementOfSpecificRiskDisclosureStatement(productProfileId, accountID)
            }
        }
        viewModel.apply {
            retryEvent.observe(this@SpecificRiskDisclosureStatementActivity,  EventObserver {
                getStatementOfSpecificRiskDisclosureStatement(
                    productProfileId = productProfileData.id ?: DEFAULT_ID,
                    accountID = AccountManager.sharedPref.getInt("AccountManager.KEY_ID", 0)
                )
            })

            ftOtpEvent.observe(this@SpecificRiskDisclosureStatementActivity, EventObserver {
                ATMDashboard.transactAuthenticate(context = this@SpecificRiskDisclosureStatementActivity)
            })

            sessionEvent.observe(this@SpecificRiskDisclosureStatementActivity, EventObserver {
                // The held dialog reference is dropped before leaving for login, so this screen
                // keeps no dialog for a session that has ended.
                confirmSessionAlert = null
                RequestAccess.redirectToLogin(this@SpecificRiskDisclosureStatementActivity)
            })

            closeEvent.observe(this@SpecificRiskDisclosureStatementActivity, EventObserver {
                finish()
            })

            saveProfileEvent.observe(this@SpecificRiskDisclosureStatementActivity, EventObserver {

                // The profile goes to the next screen through DirectInvestmentArgs, with
                // backButton set to true; finish() then removes this screen so Back skips it.
                val productProfileParcel = Intent(this@SpecificRiskDisclosureStatementActivity, DirectInvestmentActivity::class.java).apply {
                    DirectInvestmentArgs.with(this) {
                        productProfileData = this@SpecificRiskDisclosureStatementActivity.productProfileData
                    }
                    putExtra("backButton", true)
                }

                startActivity(productProfileParcel)
                finish()

            })

            errorEvent.observe(this@SpecificRiskDisclosureStatementActivity, EventObserver {
                // The error is shown as its toString() text, whatever type it is.
                Toast.makeText(this@SpecificRiskDisclosureStatementActivity, it.toString(), Toast.LENGTH_LONG).show()
            })
        }

    }

    /**
     * The fragment is added over whatever is already in R.id.container, not swapped in for it.
     * Because the transaction is on the back stack, Back removes it again.
     */
    fun showFragment(fragment: ReplaceableFragment) {
        supportFragmentManager.commit {
            add(R.id.container, fragment)
            addToBackStack(null)
        }
    }

}
