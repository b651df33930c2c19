package com.garvanix.android.ui.maf.product

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FeatureAdapter
import app.callbacks4.InjectedProductDetailsActivity
import app.callbacks4.MultiActionFunction
import app.callbacks4.ProductDetailsDraftWatcher
import app.callbacks4.ProductDetailsDraftWatcherCopy
import app.codec4.ImageLoader
import app.databinding.ListBindingBase
import app.di.component.ActionFunction
import account.onboarding.OnboardingViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Features
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFProductTypeData
import com.garvanix.android.models.OverseasBranchesData
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import strings.StringTable

/**
 * Shows a product's name, description, image and feature list. The last shown values persist in
 * private preferences across launches.
 */
class MAFProductDetailsActivity : InjectedProductDetailsActivity() {
    private val viewModel: OnboardingViewModel by viewModels()

    var productId: String = StringTable.get(4597)
    private var productType: MAFProductTypeData? = null
    var validationData: ListOfValidationData? = null
    var overseasBranches: List<OverseasBranchesData>? = null

    private lateinit var binding: ListBindingBase
    private lateinit var productListAdapter: FeatureAdapter

    // List to hold product items
    private val productItems = ArrayList<Features>()

    // Shared preferences for saving and restoring state
    private lateinit var sharedPreferences: SharedPreferences

    // Override onCreate method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This file outlives the activity, so values written by one launch are restored by the
        // next.
        sharedPreferences = getSharedPreferences("OverseasProductDetails", Context.MODE_PRIVATE)

        // Extracting arguments from the intent
        try {
            // Same pattern as elsewhere: the shared holder is bound only while reading and is
            // always unbound in finally. overseasBranches is a plain field, so it does not come
            // from these extras.
            ProductArgs.inWith = true
            ProductArgs.currentBundle = intent.extras ?: Bundle()
            productId = ProductArgs.productId
            productType = ProductArgs.productType
            validationData = ProductArgs.validationData
            overseasBranches = ProductArgs.overseasBranches
        } finally {
            ProductArgs.currentBundle = null
            ProductArgs.inWith = false
        }

        // Inflating the layout using DataBindingUtil
        binding = DataBindingUtil.setContentView(this, R.layout.list)
        binding.lifecycleOwner = this
        binding.setItem(viewModel)

        // Setting up the header label
        val header = getString(R.string.overseas_product_details)
        binding.labelView.text = header
        binding.labelView.setTextColor(getColor(R.color.blue))

        // Setting up the product list adapter with RecyclerView
        productListAdapter = FeatureAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = productListAdapter
        }

        // Restoring values from SharedPreferences and setting them to the respective views
        val savedAccountName = sharedPreferences.getString("accountName", "")
        // On a first run the defaults give blank labels and a null image URL.
        binding.lblAccountName.text = savedAccountName

        val savedAccountContent = sharedPreferences.getString("accountContent", "")
        binding.lblAccountContent.text = savedAccountContent

        val savedImage = sharedPreferences.getString("image", null)
        ImageLoader.loadUrl(binding.ivProduct, savedImage)

        // Adding TextWatchers to the account name and content labels
        binding.lblAccountName.addTextChangedListener(ProductDetailsDraftWatcher(this))
        binding.lblAccountContent.addTextChangedListener(ProductDetailsDraftWatcherCopy(this))

        productItems.clear()

        // Updating views if new product type is available
        productType?.run {
            binding.lblAccountName.text = name
            binding.lblAccountContent.text = description
            ImageLoader.loadUrl(binding.ivProduct, accountProductImages.image.s3Image)
            // Only the image URL is written here, so a later launch without a product type still
            // shows it.
            sharedPreferences.edit().putString("image", accountProductImages.image.s3Image).apply()
        }

        // Adding product items to the list
        productType?.features?.let { productList ->
            productList.forEach { product ->
                productItems.add(
                    Features(
                        title = product?.title,
                        value = product?.value
                    )
                )
            }
        }
        productListAdapter.setItems(productItems)
        // Observing ViewModel events
        viewModel.apply {
            contactSavedEvent.observe(this@MAFProductDetailsActivity, EventObserver(ActionFunction(this@MAFProductDetailsActivity, 1)))
            idSavedEvent.observe(this@MAFProductDetailsActivity, EventObserver(MultiActionFunction(this@MAFProductDetailsActivity, 0)))
        }
    }

    // Override onPause method
    override fun onPause() {
        super.onPause()
        // Overwrites the stored list every time. An empty list is stored as "[]".
        val productListJson = Gson().toJson(productItems)
        sharedPreferences.edit().putString("product_list", productListJson).apply()
    }

    // Override onResume method
    override fun onResume() {
        super.onResume()
        // Retrieve the saved product list from SharedPreferences as JSON
        val gson = Gson()
        val productListJson = sharedPreferences.getString("product_list", null)

        // Define a TypeToken for List<Features>
        val type = object : TypeToken<List<Features>>() {}.type

        // Deserialize the JSON to a List<Features>
        val productList: List<Features> = productListJson?.let {
            // fromJson yields null for an empty string or JSON null, and the !! turns that into an
            // exception.
            gson.fromJson<List<Features>>(it, type)!!
        } ?: listOf() // Default to an empty list if the JSON is null

        // Check if the retrieved list is not empty
        if (productList.isNotEmpty() && productType == null) {
            // Update the existing productItems list
            productItems.clear()
            productItems.addAll(productList)

            // Set the updated list to the adapter
            productListAdapter.setItems(productItems)
        }
    }

    /**
     * productId falls back to a default when its key is absent. productType and validationData are
     * null when their keys are absent.
     */
    object ProductArgs : BundleHolder() {
        var productId: String by BundleDefaultProperty(StringTable.get(37947))
        var productType: MAFProductTypeData? by NullableBundleProperty
        /** The product's code, written by the terms screen's continue (ActionHandler kind 3). */
        var productCode: String? by NullableBundleProperty
        @JvmName("assignProductCode") fun setProductCode(code: String?) { productCode = code }
        var validationData: ListOfValidationData? by NullableBundleProperty
        var overseasBranches: List<OverseasBranchesData>? = null
    }

}
