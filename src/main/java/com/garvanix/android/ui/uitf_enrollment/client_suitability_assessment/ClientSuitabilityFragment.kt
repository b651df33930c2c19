/*
 * Shows the outcome of a client suitability assessment and drives the enrollment requests that
 * follow it. When the view is created, it sends the answers, either as a new assessment or as an
 * update when a stored flag is set. It then reacts to the view model's LiveData events. The
 * assessment result fills the risk profile label and the product list and starts client
 * validation. Validation stores the client data and opens a thank-you dialog. Enrollment details
 * then trigger the submission for evaluation, which reads that stored data. The agree button and
 * error messages go through dispatcher and handler helpers, and finished flows close the hosting
 * activity.
 */
package com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ProductProfileAdapter
import adapters.ProductProfileAdapter.OnProductSelectListener
import app.ui.enrollment.InjectableFragmentF
import app.callbacks.DialogActionHandler
import app.callbacks.DialogCallbackDispatcher
import app.callbacks.TransactionCallbackDispatcher
import app.di.component.GlobalMessageDialog
import com.garvanix.android.R
import com.garvanix.android.models.CSAData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ProductProfileData
import com.garvanix.android.models.ValidateClientData
import app.databinding.RecyclerButtonsBinding
import app.belmenia.EnrollmentViewModel
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.session.AccountPrefs
import app.spans.buildSpanText
import strings.StringTable
import app.util.setOnClickHandler as onClick

class ClientSuitabilityFragment : InjectableFragmentF() {
    lateinit var binding: RecyclerButtonsBinding
    lateinit var profileAdapter: ProductProfileAdapter
    val viewModel: EnrollmentViewModel by viewModels()
    val profileListener = object : OnProductSelectListener { }
    /**
     * Starts from a StringTable entry and is replaced by the assessment's refno in showCsaResult.
     */
    var refNo = StringTable.decode(38181)
    /**
     * Sent as it stands to submitCsa or updateCsa in onViewCreated.
     */
    var questionsAnswers = JSONArray()
    /**
     * Assigned only when validatedClient fires. The enrollClientDetails observer reads it, so an
     * event there before validation throws UninitializedPropertyAccessException.
     */
    lateinit var clientData : ValidateClientData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled and empty, so the system back press does nothing while this
        // fragment's lifecycle is active. Passing this as owner removes the callback together with
        // the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerButtonsBinding.inflate(inflater, container, false)
        val view = binding.root
        // Without a lifecycle owner, the layout's bindings would not follow the view model's
        // LiveData.
        binding.lifecycleOwner = this
        binding.setItemsModel(viewModel)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prefs = AccountPrefs.sharedPref

        // The stored update flag picks between two requests. With the flag set, updateCsa gets the
        // stored id (0 if absent) and the request type and reason (empty if absent). Otherwise
        // submitCsa gets only the answers. Each branch sets lastAction and loading before
        // launching in viewModelScope.
        if (prefs.getBoolean("AccountManager.KEY_IS_UPDATE_CSA", false)) {
            val csaId = prefs.getInt("AccountManager.KEY_CLIENT_ENROLLMENT_CSA_ID", 0)
            val requestType = prefs.getString("AccountManager.KEY_REQUEST_TYPE", "") ?: ""
            val questionAndAnswer = questionsAnswers
            val requestReason = prefs.getString("AccountManager.KEY_REQUEST_REASON", "") ?: ""
            viewModel.lastAction = "update_csa"
            viewModel.loading.setValue(true)
            viewModel.viewModelScope.launch {
                viewModel.updateCsa(csaId, requestType, questionAndAnswer, requestReason)
            }
        } else {
            val answer = questionsAnswers
            viewModel.lastAction = "csa"
            viewModel.loading.setValue(true)
            viewModel.viewModelScope.launch {
                viewModel.submitCsa(answer)
            }
        }

        // The adapter is attached before the observers below are registered, since showCsaResult
        // writes its items.
        profileAdapter = ProductProfileAdapter(profileListener)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvProducts.layoutManager = layoutManager
        binding.rvProducts.adapter = profileAdapter

        viewModel.csaDetails.observe(viewLifecycleOwner, EventObserver { csaData ->
            csaData?.let {
                showCsaResult(csaData)
            }
        })

        viewModel.csaDetailsResult.observe(viewLifecycleOwner, EventObserver {
            // The agree button is shown only when canShowRiskUpdate is true and removed from
            // layout otherwise.
            val visibility = if (it.canShowRiskUpdate) View.VISIBLE else View.GONE
            binding.btnAgree.visibility = visibility
        })

        viewModel.validatedClient.observe(viewLifecycleOwner,  EventObserver { data ->
            clientData = data

            //show dialog here
            showThankYouDialog(isCancellable = false)
        } )

        // Both this and disagreeDialogDone carry the dialog to dismiss before the activity is
        // finished.
        viewModel.submitDone.observe(viewLifecycleOwner, EventObserver { res ->
            res.dismiss()
            requireActivity().finish()
        })

        // Every field read with !! must be non-null, and clientData must already be set by
        // validatedClient; otherwise this observer throws. Only uploadImage falls back to an empty
        // string.
        viewModel.enrollClientDetails.observe(viewLifecycleOwner, EventObserver { details ->
            viewModel.submitForEvaluation(
                clientId = details!!.id,
                accountName = details.name,
                riskProfileCode = details.riskProfile!!,
                acknowledgeCode = details.acknowledgeCode!!,
                acknowledgeText = details.acknowledgeText!!,
                recommendedMakatiCode = details.recommendedMakatiCode!!,
                recommendedMakatiText = details.recommendedMakatiText!!,
                caseFID = details.caseFID!!,
                refNo =  clientData!!.refno,
                uploadImage =( details.uploadImage ?: "")
            )
        })

        viewModel.csaUpdateResult.observe(viewLifecycleOwner, EventObserver { updateCSA ->
            if (updateCSA?.result == 0){
                showSuccessDialog(message = updateCSA.feedback, isCancellable =  false)
            }
        })

        viewModel.disagreeDialogDone.observe(viewLifecycleOwner, EventObserver { res ->
            res.dismiss()
            requireActivity().finish()
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { error ->
            val message = error
            // Every error is passed with isCancellable false.
            showKycError(message, false)
        })

        binding.btnAgree.apply {
            onClick {
                handleAgree()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun showCsaResult(data: CSAData) {
        // The result's reference number replaces refNo. Validation of the enrolled client is then
        // started, and its answer returns through validatedClient. The risk label shows one of the
        // four listed profiles as styled text; a missing result or any other value reads "No
        // Profile". Each product is copied field by field into ProductProfileData.
        refNo = data.refno
        val products = mutableListOf<ProductProfileData>()
        //validate the enrolled client
        viewModel.lastAction = "enrollment_validate"
        viewModel.loading.setValue(true)
        viewModel.viewModelScope.launch {
            viewModel.validateClient()
        }
        //determine risk profile label
        binding.tvRiskProfile.text = when (data.csaResult?.clientRiskProfile) {
            "Aggressive" -> buildSpanText { +"Aggressive" }
            "Moderate" -> buildSpanText { +"Moderate" }
            "Moderately Aggressive" -> buildSpanText { +"Moderately Aggressive" }
            "Conservative" -> buildSpanText { +"Conservative" }
            else -> "No Profile"
        }

        //populate adapter
        data.csaResult?.products?.forEach {
             products.add(ProductProfileData(
                benchmark = it.benchmark,
                earlyRedemptionFee = it.earlyRedemptionFee,
                fundName = it.fundName,
                holdingPeriod = it.holdingPeriod,
                investmentHorizon = it.investmentHorizon,
                investmentOutlets = it.investmentOutlets,
                minMaintainingBalance = it.minMaintainingBalance,
                release_of_proceeds = it.release_of_proceeds,
                riskProfile = it.riskProfile,
                trustFee = it.trustFee,
                valuation = it.valuation,
                accountId =   it.accountId,
                fundClassification =it.fundClassification,
                id = it.id,
                minInvestment = it.minInvestment,
                riskClassification = it.riskClassification,
                currency = it.currency
            ))
        }

        // An empty or missing product list leaves the adapter's current items in place.
        if (products.size > 0) profileAdapter.items = products
       //determine description and format
        binding.tvDescription.text = buildSpanText {
            +"It is suitable to invest on your current fund"
            +" since the risk level of the investment is within your risk profile"
        }
    }

    /**
     * The agree button: DialogActionHandler kind 5 asks for confirmation (ConfirmAgreementListener /
     * AgreementConfirmListener) when the stored flags say so, and calls proceed() otherwise.
     */
    fun handleAgree() {
        DialogActionHandler(this, 5)(Unit)
    }

    /**
     * Agreeing without the confirmation dialog: DialogCallbackDispatcher's agree-button branch
     * submits the reference number or reports the agreement flag.
     */
    fun proceed() {
        DialogCallbackDispatcher(this, 5)(binding.btnAgree)
    }

    /**
     * A failed request's message: a titled dialog for the one status code that has it, otherwise
     * the app's error dialog ([isCancellable] as the first commit passes it; both dialogs decide
     * it themselves).
     */
    fun showKycError(message: String, isCancellable: Boolean) {
        TransactionCallbackDispatcher(this, 4)(message)
    }

    /**
     * Shown once the enrolled client is validated after the assessment (its note is hidden text, so
     * it has none), closed with its button; the agree button then goes on with the enrollment.
     */
    fun showThankYouDialog(isCancellable: Boolean) {
        val dialog = GlobalMessageDialog.Factory.newInstance(
            content = "",
            positiveText = getString(R.string.okay)
        )
        dialog.isCancelable = isCancellable
        dialog.show(childFragmentManager, dialog.tag)
    }

    /** The risk-profile update's result message; closing it ends the assessment screen (submitDone). */
    fun showSuccessDialog(message: String?, isCancellable: Boolean) {
        // Declared before assignment so the positiveAction lambda can hand this same instance to
        // notifySubmitDone. The lambda runs on a button click, after the assignment below.
        lateinit var dialog: GlobalMessageDialog
        dialog = GlobalMessageDialog.Factory.newInstance(
            content = message.orEmpty(),
            positiveText = getString(R.string.close),
            positiveAction = { viewModel.notifySubmitDone(dialog) }
        )
        // GlobalMessageDialog turns cancelable off again in its onCreate, so only false holds.
        dialog.isCancelable = isCancellable
        dialog.show(childFragmentManager, dialog.tag)
    }
}
