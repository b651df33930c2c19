/*
 * A progress screen shown during onboarding. The host sets validationData and source after
 * constructing it and before it is shown, and both are passed on when it launches the deposit
 * agreement screen. Once the view exists, source picks the step indicator, and a cached label may
 * replace the title. Two view-model streams are then observed for the view's lifetime.
 * contactSavedEvent drives the loading dialog, error dialogs and navigation. clearEvent triggers a
 * label load whose first value replaces the title.
 */
package app.everify.callbacks

import android.content.Intent
import app.base.fragment.InjectedScreenFragment as CancelCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import account.onboarding.OnboardingViewModel
import app.R
import app.auth.ErrorDialogManager
import app.cache.SessionCache
import app.databinding.BaseLoadingBinding
import app.text.StringUtils
import app.ui.sheet.CardActionHandler
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.ui.mobile_account_application.deposit_agreement.DepositAgreementActivity

class OnboardingProgressFragment : CancelCallback() {


    /**
     * Held only to be forwarded unchanged into the deposit agreement extras.
     */
    var validationData: ListOfValidationData? = null
    /**
     * Only the two literal source values below change the progress display or navigation. With
     * this default or any other value, the bar is left untouched and openDepositAgreement launches
     * nothing.
     */
    var source: String = StringLookup.StringTable.get(20648)
    /**
     * Assigned in onCreateView, so it cannot be read before that has run.
     */
    private lateinit var binding: BaseLoadingBinding

    /**
     * Obtained with viewModels(), so it is scoped to this fragment rather than shared with the
     * activity.
     */
    private val viewModel: OnboardingViewModel by viewModels()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<BaseLoadingBinding>(
            inflater,
            R.layout.base_loading,
            container,
            false,
            null
        )
        val view = binding.getRoot()
        // Giving the binding a lifecycle owner lets LiveData bound in the layout refresh the views
        // on its own.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The open-account path shows step 1 of 7 and the banking-services path step 1 of 6, with
        // the total also written into the footer.
        when (source) {
            "FROM_OPEN_ACCOUNT" -> {
                binding!!.subtitleText.setText("1")
                binding!!.progressBar.progress = 1
                binding!!.progressBar.max = 7
                binding!!.footerText.setText("7")
            }

            "FROM_BANKING_SERVICES" -> {
                binding!!.subtitleText.setText("1")
                binding!!.progressBar.progress = 1
                binding!!.progressBar.max = 6
                binding!!.footerText.setText("6")
            }
        }

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(
            getViewLifecycleOwner(),
            object : OnBackPressedCallback(true) {
                // This enabled callback has an empty body, so it consumes Back and nothing happens
                // while this view is alive. It is removed together with the view lifecycle.
                override fun handleOnBackPressed() {
                }
            })

        // Looks for entries with code MMF_013_SDD; if several match, the last one's value ends up
        // as the title.
        val row = SessionCache.cachedList
        if (row != null) {
            for (data in row!!) {
                 if (data.code == "MMF_013_SDD") {
                     // Text marked with '*' is shown with emphasis formatting
                     if (StringUtils.contains(data.value!! as CharSequence, "*", false)) {
                         binding!!.titleText.setText(
                             app.util.StringUtils.formatEmphasis(requireContext(), data.value)
                         )
                     } else {
                         binding!!.titleText.setText(data.value)
                     }
                 }
             }
        }

        // Each contact-saved event is mapped to a new Event holding a Success with null data. When
        // the original content was already handled, the new Event holds null instead.
        viewModel.contactSavedEvent.map { Event(it.contentIfNotHandled?.let { Resource.Success<UILabelModel?>(null) }) }.observe(
            viewLifecycleOwner,
            EventObserver({ resource: Resource<UILabelModel?>? ->
                ResultParser.handleResourceResult(
                    this,
                    resource!!,
                    {
                        // On success, navigation goes to the deposit agreement screen. The other
                        // two lambdas handle the error and loading states.
                        openDepositAgreement()
                        null
                    }, {
                    // A missing error code or message is replaced by an empty string before the
                    // dialog is shown.
                    ErrorDialogManager.showErrorDialog(it?.errorCode ?: "", it?.message ?: "")
                    null
                }, {
                    ErrorDialogManager.showLoadingDialog()
                    null
                },
                    null
                )
            })
        )


        // Each clearEvent switches observation to a fresh loadLabels() source. On success, only
        // the first label's value becomes the title; the error and loading states are ignored.
        viewModel.clearEvent.switchMap { viewModel.loadLabels() }.observe(
            viewLifecycleOwner,
            EventObserver({ resource: Resource<List<UILabelModel?>?>? ->
                ResultParser.handleResourceResult(this,
                    resource!!,
                    { value: List<UILabelModel?> ->
                        binding!!.titleText.setText("" + value[0]!!.getValue())
                        null
                    },
                    { errorModel: ErrorModel.ErrorModel.ApiBadRequest? -> null },
                    { `object`: Any? -> null },
                    null)
            })
        )
        // Taps anywhere on the root layout are passed to CardActionHandler.
        binding.rootLayout.setOnClickListener(CardActionHandler(this, 3))
    }


    /**
     * Starts DepositAgreementActivity with referenceId equal to the current source and the held
     * validationData. Because of the finally block, the args helper writes into the bundle only
     * while it is attached and is detached even if a setter throws.
     */
    fun openDepositAgreement() {
        when (this.source) {
            "FROM_OPEN_ACCOUNT" -> {
                val intent = Intent(getActivity(), DepositAgreementActivity::class.java)
                val args = DepositAgreementActivity.DepositAgreementArgs
                // A newly built Intent has no extras yet, so a new Bundle is normally used here.
                val extras = intent.getExtras() ?: Bundle()
                try {
                    args.setBundle(extras)
                    `args`.referenceId = "FROM_OPEN_ACCOUNT"
                    `args`.validationData = this.validationData
                } finally {
                    args.setBundle(null)
                }
                // Installs the filled bundle as the intent's extras just before launch.
                intent.replaceExtras(extras)
                startActivity(intent)
            }

            "FROM_BANKING_SERVICES" -> {
                val intent = Intent(getActivity(), DepositAgreementActivity::class.java)
                val args = DepositAgreementActivity.DepositAgreementArgs
                val extras = intent.getExtras() ?: Bundle()
                try {
                    args.setBundle(extras)
                    `args`.referenceId = "FROM_BANKING_SERVICES"
                    `args`.validationData = this.validationData
                } finally {
                    args.setBundle(null)
                }
                intent.replaceExtras(extras)
                startActivity(intent)
            }
        }
    }
}
