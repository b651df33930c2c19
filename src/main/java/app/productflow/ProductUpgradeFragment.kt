/*
 * Shows the product being upgraded to and its features, taken from SessionCache.cachedAccountList,
 * then routes back to the confirmation screen or on to the later-upgrade screen. A caller sets
 * validationData and origin as fields before adding the fragment. onViewCreated fills the step
 * counter, title and feature list, then wires the back button and two view-model events to
 * navigateForward. Each of those paths sets isBackNavigation just before calling navigateForward,
 * which takes the direction from that flag and the next screen from origin.
 */
package app.productflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.onboarding.OnboardingViewModel
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.adapter.FeatureAdapter
import app.cache.SessionCache
import app.databinding.ListBinding
import app.ui.inject.UpgradeLaterFragment
import app.util.ViewUtils
import app.util.getAppContext
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Features
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ProductTypeData

class ProductUpgradeFragment : AndroidTextBase() {
    private lateinit var binding: ListBinding
    /**
     * Nullable, but navigateForward reads it with !!, so navigation for either known origin throws
     * NullPointerException if it was never set.
     */
    var validationData: ListOfValidationData? = null
    lateinit var productListAdapter: FeatureAdapter
    var isBackNavigation = false
    val productList = ArrayList<ProductTypeData>()
    /** The list last delivered by the product types observer (AccountStateHandler 8). */
    var productTypes: List<ProductTypeData>? = null
    /**
     * Cleared before each rebuild, so recreating the view does not duplicate rows.
     */
    private  val features = ArrayList<Features>()
    var origin :String = hhk.g_2.a(21915)

    private val viewModel: OnboardingViewModel by viewModels()




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.list, container, false)
        val view = binding.root
        // Unlike AccountConfirmFragment, binding updates here follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.footerView.text = "View product feature"

        binding.footerView.setTextColor(
             getAppContext().getColor(R.color.colorAccent)
        )
        // Same step counter as the confirmation screen: 5 of 7 for open account, 5 of 6 for
        // banking services.
        if (origin == "FROM_OPEN_ACCOUNT")
        {
            binding.footerLabel.text = "5"
            binding.progressBar.progress = 5
            binding.progressBar.max = 7
            binding.extraLabel.text = "7"
        }
        else  if (origin == "FROM_BANKING_SERVICES")
        {
            binding.footerLabel.text = "5"
            binding.progressBar.progress = 5
            binding.progressBar.max = 6
            binding.extraLabel.text = "6"
        }

        productListAdapter = FeatureAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = productListAdapter
        }
        val productData = SessionCache.cachedAccountList
        println("upgradeProduct ${productData}")
        if (productData != null) {

            // Each pass overwrites both texts, so the last cached product's name and description
            // stay; a null or empty list leaves the layout's text.
            for (data in productData)
            {
                binding.subtitleView.text = data.name
                binding.titleView.text = data.description
            }
        }

        // Collect the features of every cached product into one list for the adapter
        features.clear()
        // Products with a null feature list add nothing; for example two products with three and
        // two features give five rows in cache order.
        if (productData != null) {
            for (data in productData)
            {
                val productFeatures = data.features
                if (productFeatures != null) {
                    for (obj in productFeatures)
                    {
                        features.add(Features(obj.title,obj.value))
                    }
                }
            }
        }
        productListAdapter.setItems(features)

        val dispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so it is removed when the view is destroyed; while enabled
        // it replaces the default back behaviour.
        dispatcher.addCallback(viewLifecycleOwner , object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isBackNavigation = true
                navigateForward()
            }
        })



            // A saved contact moves forward to the later-upgrade screen and marks the model as
            // loading.
            viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver {
                viewModel.isLoading.value = true
                isBackNavigation = false
                navigateForward()
            })

            // A saved id goes back the same way the back button does.
            viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver {
                isBackNavigation = true
                navigateForward()
            })


    }


    // As in AccountConfirmFragment: true shows the button, false hides it.
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ViewUtils.show(binding.button)
        } else {
            ViewUtils.setInvisible(binding.button)
        }
    }

    // Goes back to the confirmation screen, or on to the next step, for the current origin
    private fun navigateForward() {
        println("selectProductBack ${isBackNavigation}")
        // Only the two known origins navigate; for any other origin neither branch does anything.
        if (isBackNavigation)
        {
            if (origin == "FROM_OPEN_ACCOUNT")
            {
                // Source matches the origin, so the reopened confirmation screen shows the same
                // step counter; branches and maoBoaResponse stay null.
                addFragment(AccountConfirmFragment.create(validationData = validationData!!, source = "FROM_OPEN_ACCOUNT"))
            }
            else if (origin == "FROM_BANKING_SERVICES")
            {
                addFragment(AccountConfirmFragment.create(validationData = validationData!!, source = "FROM_BANKING_SERVICES"))
            }

        }
        else
        {
            if (origin == "FROM_OPEN_ACCOUNT")
            {
                val data = validationData!!
                // The later-upgrade screen gets its origin as a field, carrying this flow's tag
                // forward.
                val fragment = UpgradeLaterFragment()
                fragment.validationData = data
                fragment.origin = "FROM_OPEN_ACCOUNT"
                addFragment(fragment)
            }
            else if (origin == "FROM_BANKING_SERVICES")
            {
                val data = validationData!!
                val fragment = UpgradeLaterFragment()
                fragment.validationData = data
                fragment.origin = "FROM_BANKING_SERVICES"
                addFragment(fragment)
            }

        }



    }


}
