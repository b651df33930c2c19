/*
 * Lists product types taken from companion data, and on a click stores the chosen product id and
 * may open ProductDetailsActivity. For the two recognised flow types, the click writes the
 * product, the companion validation data and an account name into a fresh extras bundle through
 * ProductDetailsArgs. It then attaches that bundle and starts the activity. The companion lists
 * must be assigned before the view is created and before any click. A saved-id event starts
 * onboarding and pops this fragment, and an error message is shown with an optional highlighted
 * marker.
 */
package com.garvanix.android.ui.mobile_account_application.product

import app.adapter.ProductTypeAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ProductTypeData
import app.databinding.ListBinding4
import account.onboarding.OnboardingViewModel
import app.session.AccountPrefs
import strings.StringTable
import watchers.ProductBaseFragment

class ProductTypeFragment : ProductBaseFragment() {
    private lateinit var binding: ListBinding4
    private lateinit var productTypeAdapter: ProductTypeAdapter
    /**
     * The product id is stored on every click. A flowType matching neither looked-up string stores
     * only the id and starts nothing.
     */
    private val productTypeListener = object : ProductTypeAdapter.ProductTypeClickListener {
        override fun onProductTypeClick(productTypeData: ProductTypeData) {
            AccountPrefs.setMaaProductId(productTypeData.id.toString())
            if (flowType == StringTable.lookup(10830)) {
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                // The arguments are written into the bundle, which is then attached to the intent
                val extras = intent.extras ?: Bundle()
                with(ProductDetailsActivity.ProductDetailsArgs) {
                    try {
                        currentBundle = extras
                        productType = productTypeData
                        // The qualifier reads the companion's validationData, not the argument
                        // property of the same name that is in scope.
                        validationData = ProductTypeFragment.validationData
                        AccountPrefs.setMaaProductId(productTypeData.id.toString())
                        AccountPrefs.setMaaProductName(productTypeData.name.toString())
                        // The account name passed on is the same looked-up string that matched
                        // flowType.
                        accountName = StringTable.lookup(10830)
                    } finally {
                        currentBundle = null
                    }
                }
                // The extras are attached only after every argument has been written and the
                // holder released.
                intent.replaceExtras(extras)
                startActivity(intent)
            } else if (flowType == StringTable.lookup(10832)) {
                // This branch differs from the first only in the string matched and passed as
                // accountName.
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                val extras = intent.extras ?: Bundle()
                with(ProductDetailsActivity.ProductDetailsArgs) {
                    try {
                        currentBundle = extras
                        productType = productTypeData
                        validationData = ProductTypeFragment.validationData
                        AccountPrefs.setMaaProductId(productTypeData.id.toString())
                        AccountPrefs.setMaaProductName(productTypeData.name.toString())
                        accountName = StringTable.lookup(10832)
                    } finally {
                        currentBundle = null
                    }
                }
                intent.replaceExtras(extras)
                startActivity(intent)
            }
        }
    }

    /**
     * The default value matches neither branch of the click listener unless the lookups return
     * equal strings.
     */
    var flowType = StringTable.lookup(34412)

    companion object {
        // Both are lateinit and shared by every instance. Reading productTypeListData in
        // onViewCreated, or validationData on a click, before assignment throws
        // UninitializedPropertyAccessException.
        lateinit var productTypeListData: List<ProductTypeData>
        lateinit var validationData: ListOfValidationData
    }

    val viewModel by viewModels<OnboardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.list, container, false)
        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = getString(R.string.lbl_maa_heading)
        binding.titleText.setTextColor(
            requireContext().getColor(
                R.color.purple
            )
        )

        productTypeAdapter = ProductTypeAdapter(productTypeListener)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = productTypeAdapter

        val list = productTypeListData
        // Clearing before adding replaces the rows instead of appending, and notifyDataSetChanged
        // redraws every row.
        productTypeAdapter.items.clear()
        productTypeAdapter.items.addAll(list)
        productTypeAdapter.notifyDataSetChanged()
        // The observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and not stacked when it is recreated.
        viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver {
            val onboardingType = OnboardingType.get(OnboardingType.MAA)
            // The current onboarding is set to MAA before navigating, so the onboarding screen
            // starts in that mode.
            CurrentOnboarding.setCurrentOnBoarding(onboardingType)
            Navigator.gotoOnboarding(requireActivity(), OnboardingType.MAA)
            findNavController().popBackStack()
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            val spannableString = spannableFromMessage(it)
            // Only the first occurrence of the five-character marker is coloured. For "Call xxxxx
            // now" the index is 5, so the span covers 5 to 10. A result of -1 leaves the text
            // plain.
            val markerStart = spannableString.indexOf("xxxxx")
            if (markerStart >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.purple)),
                    markerStart,
                    markerStart + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.subtitleText.text = spannableString
        })
    }
}
