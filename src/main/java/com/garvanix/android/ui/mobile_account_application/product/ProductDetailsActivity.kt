/*
 * Shows one product's name, description and feature list, and keeps the feature list in private
 * shared preferences across pauses. onCreate copies the intent arguments into fields through
 * ProductDetailsArgs. It then fills the labels, first from saved preferences and then from the
 * product if one came with the intent, and gives the adapter the shared features list. onPause
 * writes that list as JSON, and onResume reads it back only when no product arrived. View-model
 * events either navigate away or finish with RESULT_OK.
 */
package com.garvanix.android.ui.mobile_account_application.product

import app.adapter.FeatureAdapter
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Features
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ProductTypeData
import app.databinding.ProfileFormBinding
import account.onboarding.OnboardingViewModel
import strings.StringTable
import ui.product.watchers.DraftTextWatcher
import watchers.ProductBaseActivity
import ui.product.watchers.SavedTextWatcher

class ProductDetailsActivity : ProductBaseActivity() {
    private lateinit var binding: ProfileFormBinding
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Default value only; onCreate replaces it with the argument read from the intent.
     */
    var accountName = StringTable.lookup(20155)

    var productType: ProductTypeData? = null
    var validationData: ListOfValidationData? = null

    private lateinit var productListAdapter: FeatureAdapter
    /**
     * The adapter, onPause and onResume all work on this one list, so it is cleared and refilled
     * in place rather than replaced.
     */
    private val features = ArrayList<Features>()

    private val viewModel by viewModels<OnboardingViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preferences file holds the saved label text under accountName and accountContent,
        // and the feature JSON under product_list.
        sharedPreferences = getSharedPreferences("ProductDetails", Context.MODE_PRIVATE)

        // The arguments are bound to the intent extras only while they are read
        with(ProductDetailsArgs) {
            inWith = true
            try {
                currentBundle = intent.extras ?: Bundle()
                // The fields are qualified with the activity so they are not confused with the
                // same-named argument properties in scope.
                this@ProductDetailsActivity.accountName = ProductDetailsArgs.accountName
                this@ProductDetailsActivity.productType = ProductDetailsArgs.productType
                this@ProductDetailsActivity.validationData = ProductDetailsArgs.validationData
            } finally {
                // Runs even if a read throws, so the shared holder is never left pointing at this
                // intent's extras.
                currentBundle = null
                inWith = false
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.profile_form)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.footerView.text = getString(R.string.lbl_maa_view_footer)
        binding.footerView.setTextColor(getColor(R.color.purple))

        productListAdapter = FeatureAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = productListAdapter

        // A missing key yields an empty label.
        val savedAccountName = sharedPreferences.getString("accountName", "")
        binding.lblAccountName.text = savedAccountName

        val savedAccountContent = sharedPreferences.getString("accountContent", "")
        binding.lblAccountContent.text = savedAccountContent

        // The watchers are attached after the saved text is set, so only the product values
        // assigned below reach them.
        binding.lblAccountName.addTextChangedListener(SavedTextWatcher(this))
        binding.lblAccountContent.addTextChangedListener(DraftTextWatcher(this))

        val productList = productType

        features.clear()
        productList?.let {
            // Product values overwrite the text restored from preferences.
            binding.lblAccountName.text = productList.name
            binding.lblAccountContent.text = productList.description
        }
        productList?.features?.forEach {
            features.add(Features(it.title, it.value))
        }
        // With no product, the adapter gets an empty list here, and onResume may fill it from
        // preferences.
        productListAdapter.setItems(features)

        viewModel.contactSavedEvent.observe(this, EventObserver {
            Navigator.goto(Navigator.Direction.MAIN, this)
        })
        viewModel.idSavedEvent.observe(this, EventObserver {
            setResult(RESULT_OK)
            finish()
        })
    }

    override fun onPause() {
        super.onPause()
        // Gson writes the list as a JSON array; for example, two features become an array of two
        // objects.
        val json = Gson().toJson(features)
        sharedPreferences.edit().putString("product_list", json).apply()
    }

    override fun onResume() {
        super.onResume()

        val gson = Gson()
        val productListJson = sharedPreferences.getString("product_list", null)
        // The TypeToken keeps the generic element type, so Gson builds Features objects from the
        // stored array.
        val productListType = object : TypeToken<List<Features>>() {}.type
        val productList: List<Features> =
            if (productListJson != null) {
                gson.fromJson(productListJson, productListType)
            } else emptyList()
        // A non-empty saved list is used only when no product came with the intent; the intent's
        // features are kept otherwise.
        if (productList.isNotEmpty() && productType == null) {
            features.clear()
            features.addAll(productList)
            productListAdapter.setItems(features)
        }
    }

    /**
     * The activity (reading) and the fragment (writing) share this one holder, and its properties
     * are used only while currentBundle is set. accountName falls back to a looked-up default when
     * it is absent.
     */
    object ProductDetailsArgs : BundleHolder() {
        var accountName by BundleDefaultProperty(StringTable.lookup(21937))

        var productType: ProductTypeData? by NullableBundleProperty

        var validationData: ListOfValidationData? by NullableBundleProperty

        var productCode: String? by NullableBundleProperty

        var accountType: String? by NullableBundleProperty
    }
}
