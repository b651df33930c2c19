/*
 * Dispatches one callback by kind, casting target to the type that branch needs and returning Unit
 * from each branch. Kinds 0 and 3 only dismiss their dialog, kind 2 stores its argument in a
 * shared ObjectRef, kind 1 opens a review screen from branch-info data, and kind 4 refreshes a
 * product list and starts a view-model load. Any other kind may submit a captured image. The
 * pairing of kind and target is fixed by whoever constructs the handler; a mismatch throws
 * ClassCastException on invoke.
 */
package app.bottomsheet2

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.forms.BoaBranchInfoFragment
import app.forms.BoaReviewFragment
import app.session.AccountPrefs
import com.garvanix.android.models.Features
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmInvestmentAgreementDialogFragment
import hhk.StringLookup
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref

/**
 * target and kind are set once at construction, so the same instance always runs the same branch.
 */
class UiEventHandler(val target: Any, val kind: Int) : Function1<Any, Unit> {

    /**
     * p1 is read only by kinds 2 and 4; the remaining branches ignore it.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val fragment = target as ChoiceBottomSheetFragment
                fragment.dismiss()
                Unit
            }
            1 -> {
                val fragment = target as BoaBranchInfoFragment
                val editResponse = fragment.boaEditResponse
                // A flowSource matching none of the four lookup strings adds no fragment.
                when (fragment.flowSource) {
                    StringLookup.get(19825),
                    StringLookup.get(19819) -> {
                        // validationData must be set before this runs; a null value throws
                        // NullPointerException here.
                        val validation = fragment.validationData!!
                        val next = BoaReviewFragment.Factory.create(
                            editResponse,
                            validation,
                            fragment.boaBranches,
                            fragment.overseasBranches,
                            fragment.listIds
                        )
                        fragment.addFragment(next)
                    }
                    // Both sources build the review screen directly, with no edit response, the
                    // register edit response passed instead, and flowSource forced to
                    // StringLookup.get(19818) even when the source was the 19824 string.
                    StringLookup.get(19818),
                    StringLookup.get(19824) -> {
                        val validation = fragment.validationData!!
                        val next = BoaReviewFragment().apply {
                            this.editResponse = null
                            validationData = validation
                            branchesData = fragment.boaBranches
                            flowSource = StringLookup.get(19818)
                            registerEditResponse = fragment.registerBoaEditResponse
                            overseasBranchesData = fragment.overseasBranches
                            idListData = fragment.listIds
                            // The bundle reads the properties assigned just above inside the same
                            // apply, so those assignments must stay ahead of it.
                            arguments = bundleOf("validationData" to validationData, "branchesData" to branchesData, "flowSource" to flowSource,
                                "registerEditResponse" to registerEditResponse, "overseasBranchesData" to overseasBranchesData, "idListData" to idListData)
                        }
                        fragment.addFragment(next)
                    }
                }
                Unit
            }
            2 -> {
                val value = p1 as JsonElement
                // Only the ObjectRef class is checked at runtime; its element type is erased, so a
                // mismatched ref is not caught here.
                val ref = target as Ref.ObjectRef<JsonElement?>
                ref.element = value
                Unit
            }
            3 -> {
                val dialog = target as ConfirmInvestmentAgreementDialogFragment
                dialog.dismiss()
                Unit
            }
            4 -> {
                val productTypes = p1 as List<ProductTypeData>
                val fragment = target as AccountLocationFragment
                fragment.productTypes = productTypes
                val displayItems = fragment.items
                // Cleared first so each call replaces the list rather than appending to the
                // previous result.
                displayItems.clear()
                // Each product is copied field by field into a new ProductTypeData, so items holds
                // copies while productTypes keeps the originals.
                productTypes.forEach { product ->
                    displayItems.add(
                        ProductTypeData(
                            product.id,
                            product.code,
                            product.name,
                            product.description,
                            product.features,
                            product.minAgeReq,
                            product.isNTBAllowed,
                            product.isEtbAllowed,
                            product.isMaoAllowed,
                            product.productType
                        )
                    )
                    displayItems.forEach { item ->
                        (item as ProductTypeData).features?.forEach { feature ->
                            Features(
                                feature.title,
                                feature.value
                            )
                        }
                    }
                }

                // sourceFlow picks the follow-up load; any other value leaves isLoading unchanged
                // and starts nothing.
                val flowSource = fragment.sourceFlow
                if (flowSource == StringLookup.get(19819)) {
                    val viewModel = fragment.viewModel
                    viewModel.isLoading.value = true
                    viewModel.viewModelScope.launch { viewModel.fetchEvent() }
                } else if (flowSource == StringLookup.get(19818)) {
                    val viewModel = fragment.viewModel
                    val prefs = AccountPrefs.prefs
                    // The default is used both when the key is absent and when getString yields
                    // null.
                    val key = prefs.getString(
                        StringLookup.get(19815),
                        StringLookup.get(19816)
                    ) ?: StringLookup.get(19816)
                    // isLoading is raised before the coroutine starts, so it is already true while
                    // lookupUpc runs.
                    viewModel.isLoading.value = true
                    viewModel.viewModelScope.launch { viewModel.lookupUpc(key) }
                }

                Unit
            }
            else -> {
                val fragment = target as CaptureSelfieActivity
                // fileName selects the submit call; both branches send the same product code and
                // image path, differing only in the pref key read and the view-model method.
                when (fragment.fileName) {
                    StringLookup.get(19819) -> {
                        val viewModel = fragment.viewModel
                        val prefs = AccountPrefs.prefs
                        // Reads the 19822 key, unlike the 19815 key of the other branch, with the
                        // same fallback.
                        val key = prefs.getString(
                            StringLookup.get(19822),
                            StringLookup.get(19816)
                        ) ?: StringLookup.get(19816)
                        val productCode = StringLookup.get(19821)
                        val path = fragment.imagePath.toString()
                        viewModel.submitValidation(key, productCode, path)
                    }
                    StringLookup.get(19818) -> {
                        val viewModel = fragment.viewModel
                        val prefs = AccountPrefs.prefs
                        val key = prefs.getString(
                            StringLookup.get(19815),
                            StringLookup.get(19816)
                        ) ?: StringLookup.get(19816)
                        val productCode = StringLookup.get(19821)
                        val path = fragment.imagePath.toString()
                        viewModel.submitApp(key, productCode, path)
                    }
                }
                Unit
            }
        }
    }
}
