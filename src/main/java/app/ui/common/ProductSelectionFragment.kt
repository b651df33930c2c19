/*
 * Shows a titled list of product profiles and opens the next screen when one is picked.
 * onCreateView inflates list_with_title bound to the fragment's InvestmentViewModel. onViewCreated
 * asks the view model to load UITF details, attaches a ProductProfileAdapter to the recycler view,
 * and observes two events: profile data goes to MultiActionHandler kind 2, and errors go to
 * MessageShower2. On selection, the product id is saved encoded in AccountPrefs' secure
 * preferences. Then either SpecificRiskDisclosureStatementActivity or
 * UITFWaiverSuitabilityResultActivity starts, with the data and title, and in the risk disclosure
 * case the url, written through that activity's args object.
 */
package app.ui.common

import app.base.fragment.InjectedScreenFragment as BaseFragment2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListWithTitleBinding
import app.images.InvestmentViewModel
import app.listeners.ProductProfileAdapter
import app.location.MultiActionHandler
import storage.PreferenceStore as SecurePreferences
import app.session.AccountPrefs
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ProductProfileData
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity

class ProductSelectionFragment : BaseFragment2() {

    lateinit var binding : ListWithTitleBinding
    private val viewModel: InvestmentViewModel by viewModels()
    /**
     * Null until onViewCreated creates the adapter.
     */
    var adapter: ProductProfileAdapter? = null  // Keep track of adapter
    var title = hhk.g_2.a(35176)
    /**
     * url copies title's value at construction. Assigning either one later does not change the
     * other.
     */
    var url = title
    var isPending = false
    /**
     * Which list of the loaded profile the adapter gets (MultiActionHandler kind 2): the products
     * within the risk profile, or those outside it.
     */
    var showWithinRiskProfile = false
    /** Set by the screen that opens this list (false from direct investment). */
    var isEnrollment = true
    var productCode: String? = null
    var productName: String? = null

    /**
     * The names the direct-investment screen's save (callbacks2.DialogActionHandler kind 1) sets, as
     * callbacks4.ActionHandler kind 1 sets the ones above: coming from direct investment is the
     * non-enrollment list, and the fund is the product.
     */
    var fromDirectInvestment: Boolean
        get() = !isEnrollment
        set(value) { isEnrollment = !value }
    var fundCode: String?
        get() = productCode
        set(value) { productCode = value }
    var fundName: String?
        get() = productName
        set(value) { productName = value }

    private val listener : ProductProfileAdapter.OnProductSelectListener = object : ProductProfileAdapter.OnProductSelectListener{
        override fun onProductSelected(data: ProductProfileData) {
            // The id is saved as its string form under an encoded key with an encoded value. apply
            // updates the in-memory preferences at once and writes to disk in the background.
            val productId = data.id.toString()
            val securePrefs = AccountPrefs.securePrefs
            val editor = securePrefs.preferences.edit()
            editor.putString(SecurePreferences.encodeKey(hhk.g_2.a(31216)), SecurePreferences.encodeValue(securePrefs, productId))
            editor.apply()

            // Routing works as follows. If isSRDS is false, the risk disclosure screen opens. If
            // isSRDS is true and isWaiver is false, the waiver suitability result screen opens. If
            // both are true, the risk disclosure screen opens again. For example, isSRDS=true with
            // isWaiver=false opens UITFWaiverSuitabilityResultActivity.
            if(!data.isSRDS) {
                val intent = Intent(activity, SpecificRiskDisclosureStatementActivity::class.java)
                val args = SpecificRiskDisclosureStatementActivity.SpecificRiskArgs
                // The args properties are assigned while currentBundle points at this bundle,
                // which replaceExtras then attaches to the intent.
                val extras = intent.extras ?: Bundle()
                try {
                    args.currentBundle = extras
                    args.productProfileData = data
                    args.title = title
                    args.url = url
                } finally {
                    // Clearing currentBundle in finally stops the shared args object from keeping
                    // this bundle, even if an assignment throws.
                    args.currentBundle = null
                }
                intent.replaceExtras(extras)
                startActivity(intent)
            }else{
                if(!data.isWaiver){
                    val intent = Intent(activity, UITFWaiverSuitabilityResultActivity::class.java)
                    val args = UITFWaiverSuitabilityResultActivity.UITFWaiverArgs
                    val extras = intent.extras ?: Bundle()
                    try {
                        args.currentBundle = extras
                        args.productProfileData = data
                        // The waiver screen is given no url, unlike both risk disclosure branches.
                        args.title = title
                    } finally {
                        args.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)
                }else{
                    val intent = Intent(activity, SpecificRiskDisclosureStatementActivity::class.java)
                    val args = SpecificRiskDisclosureStatementActivity.SpecificRiskArgs
                    val extras = intent.extras ?: Bundle()
                    try {
                        args.currentBundle = extras
                        args.productProfileData = data
                        args.title = title
                        args.url = url
                    } finally {
                        args.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData used in the layout update the bound views. binding
        // must be assigned here before onViewCreated reads it.
        binding = DataBindingUtil.inflate<ListWithTitleBinding>(inflater, R.layout.list_with_title, container, false).apply {
            lifecycleOwner = this@ProductSelectionFragment
            viewModel = this@ProductSelectionFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers below are attached. LiveData still hands its latest
        // value to each new active observer.
        viewModel.loadUitfDetails()
        // Initialize the adapter once
        adapter = ProductProfileAdapter(listener)
        binding.recyclerView.apply {
            adapter = this@ProductSelectionFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Tying the observers to viewLifecycleOwner stops delivery once this view is destroyed.
        viewModel.investmentProfileEvent.observe(viewLifecycleOwner, EventObserver(MultiActionHandler(this, 2)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(MessageShower2()))
    }
}
