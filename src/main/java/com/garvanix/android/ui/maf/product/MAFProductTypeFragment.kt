/*
 * Shows a list of product types and opens a product-details screen when one is tapped. When the
 * view is created, the fragment checks `source` and starts the matching view-model load with the
 * loading flag raised. It then binds a RecyclerView adapter that is refilled from the view model's
 * product-type stream, stores each validation-data emission in the companion, and shows errors as
 * toasts. On a tap, the listener fills a bundle through the details activity's `ProductArgs` spec
 * and saves the product's id and name to account preferences. It then starts the activity with
 * that bundle.
 */
package com.garvanix.android.ui.maf.product

import ui.adapters.ProductTypeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks4.InjectedProductDetailsFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFProductTypeData
import com.garvanix.android.models.OverseasBranchesData
import app.databinding.HeaderItemBinding
import kotlinx.coroutines.launch
import account.onboarding.OnboardingViewModel
import app.session.AccountPrefs
import storage.PreferenceStore
import strings.StringTable

class MAFProductTypeFragment : InjectedProductDetailsFragment() {

    companion object {
        /**
         * Shared by every instance and read by the click listener; the launcher sets it, and a newer
         * list of values (the view model's validationData) replaces it.
         */
        lateinit var validationData: ListOfValidationData
    }

    /**
     * Assigned in `onCreateView` and read in `onViewCreated`, so the inflation must happen first.
     */
    lateinit var  binding: HeaderItemBinding
    var productTypes: List<MAFProductTypeData>? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    lateinit var productTypeAdapter: ProductTypeAdapter
    val productTypeItems = ArrayList<Any>()
    /**
     * Starts from a string-table entry. `onViewCreated` compares it with literal strings, while
     * the click listener compares it with other table entries.
     */
    var source:String = StringTable.get(38863)

    /**
     * Scoped to this fragment through `viewModels()`, so it lives across configuration changes and
     * its state outlives each view.
     */
    val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_header_item, container, false)
        val view = binding.root
        // With a lifecycle owner set, LiveData used in layout expressions updates the views, and
        // `item` gives those expressions the view model.
        binding.lifecycleOwner = this
        binding.item = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.products)
        val color = requireContext().getColor(R.color.divider1)
        binding.title.setTextColor(color)
        // If `source` matches neither literal, no load is started here and the list shows only
        // what the product-type stream emits.
        if (source == "FROM_OPEN_ACCOUNT") {
            // The flag is raised synchronously, before the coroutine runs the load.
            viewModel.isLoading.value = true

            // Launched in the view model's scope, so the load is tied to the view model's lifetime
            // rather than to this view's.
            viewModel.viewModelScope.launch {
                viewModel.loadOpenAccountProductTypes()
            }

        }
        else if (source == "FROM_BANKING_SERVICES") {
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadBankingServiceProductTypes()
            }

        }
        // Built before the observers are registered, so each product-type emission has an adapter
        // to submit to.
        productTypeAdapter = ProductTypeAdapter(productTypeClickListener)
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productTypeAdapter
        }
        // Observing with `viewLifecycleOwner` drops these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.validationData.observe(viewLifecycleOwner, EventObserver { data: ListOfValidationData ->
            validationData = data

        })

        viewModel.mafProductTypes.observe(viewLifecycleOwner, EventObserver { types: List<MAFProductTypeData> ->
            productTypes = types
            // Keeps the latest list in `productTypes` and hands the same list to the adapter for
            // display.
            productTypeAdapter.submitList(types)})


        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver { message: String ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * Both branches do the same work and differ only in the `source` value they match and the
     * `productId` they write. A tap whose `source` matches neither branch does nothing.
     */
    val productTypeClickListener = object : ProductTypeAdapter.OnProductClickListener {
        override fun onProductClick(data: MAFProductTypeData) {

            if (source == StringTable.get(31061)) {
                val intent = Intent(activity, MAFProductDetailsActivity::class.java)
                val arguments = MAFProductDetailsActivity.ProductArgs
                // A newly built Intent carries no extras, so in practice this starts from an empty
                // Bundle that the spec fills.
                val extraData = intent.extras ?: Bundle()
                // The spec writes its properties into the bound bundle until it is released
                try {
                    // The bundle is bound before any property is set, because each assignment
                    // below is written into whatever bundle is currently bound.
                    arguments.currentBundle = extraData
                    arguments.productType = data
                    arguments.validationData = validationData

                    val idStore = AccountPrefs.store
                    val idEditor = idStore.sharedPreferences.edit()
                    // The id is turned into a string by the template and saved under an encoded
                    // key, with its value encoded against the same store.
                    idEditor.putString(
                        PreferenceStore.encodeKey(StringTable.get(31063)),
                        PreferenceStore.encodeValue(idStore, "${data.id}")
                    )
                    idEditor.apply()
                    val nameStore = AccountPrefs.store
                    val nameEditor = nameStore.sharedPreferences.edit()
                    nameEditor.putString(
                        PreferenceStore.encodeKey(StringTable.get(31062)),
                        PreferenceStore.encodeValue(nameStore, "${data.name}")
                    )
                    nameEditor.apply()
                    arguments.productId = StringTable.get(31061)
                    arguments.overseasBranches = overseasBranches

                } finally {arguments.currentBundle = null}

                // `replaceExtras` puts the filled bundle on the intent right before launch.
                startActivity( intent.replaceExtras(extraData))
                return
            }
        // Mirrors the branch above for the other source, and writes `productId` from its own table
        // entry.
        if (source == StringTable.get(31066)) {
                val intent = Intent(activity, MAFProductDetailsActivity::class.java)
                val arguments = MAFProductDetailsActivity.ProductArgs
                val extraData = intent.extras ?: Bundle()
                // The spec writes its properties into the bound bundle until it is released
                try {
                    arguments.currentBundle = extraData
                    arguments.productType = data
                    arguments.validationData = validationData

                    val idStore = AccountPrefs.store
                    val idEditor = idStore.sharedPreferences.edit()
                    idEditor.putString(
                        PreferenceStore.encodeKey(StringTable.get(31063)),
                        PreferenceStore.encodeValue(idStore, "${data.id}")
                    )
                    idEditor.apply()
                    val nameStore = AccountPrefs.store
                    val nameEditor = nameStore.sharedPreferences.edit()
                    nameEditor.putString(
                        PreferenceStore.encodeKey(StringTable.get(31062)),
                        PreferenceStore.encodeValue(nameStore, "${data.name}")
                    )
                    nameEditor.apply()
                    arguments.productId = StringTable.get(31066)
                    arguments.overseasBranches = overseasBranches

                } finally {arguments.currentBundle = null}

                startActivity( intent.replaceExtras(extraData))
                return
        }

        }
    }
}
