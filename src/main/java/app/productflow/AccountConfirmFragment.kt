/*
 * Shows an account-opening confirmation step and, from the events its onboarding view model emits,
 * picks the screen or bottom sheet that comes next. A caller builds it through create, which fills
 * validationData, source, branches and maoBoaResponse before the fragment is attached.
 * onCreateView binds the layout to the view model, and onViewCreated sets the step counter and
 * registers the observers. The source string is the switch for both the progress display and the
 * navigation branches, and each observer reads it when its event arrives.
 */
package app.productflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.onboarding.OnboardingViewModel
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.databinding.LoadingFormBinding
import app.util.ViewUtils
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.models.Features

class AccountConfirmFragment :  CreditCardUnlockContinuation() {
    lateinit var binding: LoadingFormBinding
    /**
     * Must be assigned before any observer fires, since those observers pass it to the next
     * screen; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var validationData: ListOfValidationData
    var products: List<ProductTypeData>? = null
    /**
     * The same list object is passed to ProductApproveBottomSheet.create on every product type
     * event and is refilled each time.
     */
    val featureList = ArrayList<Features>()
    var branches: List<BOABranchesData>? = null
    var maoBoaResponse: MaoBoaResponse? = null
    /**
     * create overwrites this default with the caller's flow tag, which every branch in
     * onViewCreated compares against.
     */
    var source :String = hhk.g_2.a(21872)
    /** Set when the product selection (AccountStateHandler 8) opens this screen. */
    var fromProductSelection = false
    /**
     * Product code the confirm step (terms ActionLambda 5) loads details by: the product the upgrade
     * screen shows, the last of the list the product selection cached before opening this screen.
     */
    var productCode: String? = app.cache.SessionCache.cachedAccountList?.lastOrNull()?.code

    /**
     * viewModels() scopes the model to this fragment, so the events observed below come from this
     * instance's own OnboardingViewModel.
     */
    val viewModel: OnboardingViewModel by viewModels()

    companion object {
        // branches and maoBoaResponse default to null; products, productCode and
        // fromProductSelection keep their field initial values.
        fun create(validationData: ListOfValidationData, branches: List<BOABranchesData>? = null, maoBoaResponse: MaoBoaResponse? = null,source :String): AccountConfirmFragment {
            val fragment =
                AccountConfirmFragment()
            fragment.validationData = validationData
            fragment.source = source
            fragment.branches = branches
            fragment.maoBoaResponse = maoBoaResponse
            return fragment
        }
    }

    /**
     * The form the listeners call create by: defaultsMask marks the arguments left to their
     * defaults, which are null, as the values passed for them are.
     */
    object ValidationRequestFactory {
        fun newInstance(defaultsMask: Int, validationData: ListOfValidationData, maoBoaResponse: MaoBoaResponse?, source: String, branches: List<BOABranchesData>?): AccountConfirmFragment =
            create(validationData, branches, maoBoaResponse, source)
    }




    // true shows both buttons and hides the progress indicator, false does the opposite
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ViewUtils.show(binding.btnConfirm)
            ViewUtils.show(binding.btnNotRegistered)
            ViewUtils.setInvisible(binding.progressButton)
        } else {
            ViewUtils.setInvisible(binding.btnConfirm)
            ViewUtils.setInvisible(binding.btnNotRegistered)
            ViewUtils.show(binding.progressButton)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.loading_form, container, false)
        val view = binding.root
        // The fragment, not its view lifecycle, drives the binding's LiveData updates here.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Open-account sources show step 5 of 7 and banking-service sources step 5 of 6; any other
        // source leaves the layout's own values.
        if (source == "FROM_OPEN_ACCOUNT" || source == "confirm_from_maa_edit")
        {
            binding.headlineText.text = "5"
            binding.firstProgressBar.progress = 5
            binding.firstProgressBar.max = 7
            binding.captionText.text = "7"
        }
        else  if (source == "FROM_BANKING_SERVICES" || source == "confirm_from_register_maa_edit")
        {
            binding.headlineText.text = "5"
            binding.firstProgressBar.progress = 5
            binding.firstProgressBar.max = 6
            binding.captionText.text = "6"
        }


        // For the two edit sources the event content is ignored; for every other source it becomes
        // the pin handed to ConfirmPinFragment.
        viewModel.idSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver {
            
            if (source == "confirm_from_maa_edit"){

                addFragment((IncNetFragment.create()))
            }else if (source == "confirm_from_register_maa_edit"){

                addFragment((EmailUpdateFragment.create()))
            }else {

                addFragment(
                    ConfirmPinFragment.create(
                        validationData = validationData ,
                        pin = it,
                    )
                )
            }
            })

        viewModel.contactSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver {
            }
        )


        // Only these two sources act on a clear event; for any other source it does nothing.
        viewModel.clearEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                if (source ==  "confirm_for_maa")
                {

                    val fragment = ProductUpgradeFragment()
                    fragment.validationData = validationData
                    // With this origin the upgrade screen shows step 5 of 7, and its back handling
                    // reopens this screen with source FROM_OPEN_ACCOUNT.
                    fragment.origin = "FROM_OPEN_ACCOUNT"
                    addFragment(fragment)
                }
                else if (source ==  "confirm_from_c3_maa"){
                    addFragment(BankingServiceFragment.create(validationData = validationData))
                }

            }
        )


        // Each event carries one product; its five label and value pairs become the rows of the
        // sheet, in the order description, age, credit score, minimum balance, minimum deposit.
        viewModel.productTypeEvent.observe(
            viewLifecycleOwner,
            EventObserver {

                // Each event replaces the rows with five label/value rows. featureList is a field,
                // so it is cleared here before the rows of this event are added.
                featureList.clear()
                featureList.add(Features(it.descriptionLabel , it.description))
                featureList.add(Features(it.ageLabel,it.age))
                featureList.add(Features(it.creditScoreLabel ,it.creditScore))
                featureList.add(Features(it.minimumBalanceLabel ,it.minimumBalance))
                featureList.add(Features(it.minimumDepositLabel ,it.minimumDeposit))

                // accountType takes a list, so the single product of this event is wrapped in a
                // one-element list.
                val dataList :ArrayList<ProductTypeData> = ArrayList()
                dataList.add(it)

                // Three sources show the approve sheet and differ only in the screen its positive
                // button opens; the two edit sources open UpdatePinFragment instead, and any other
                // source shows nothing.
                if (source == "confirm_for_maa" || source == "FROM_OPEN_ACCOUNT")
                {
                    val dialog = ProductApproveBottomSheet.create(
                        featureList = featureList  , accountType = dataList , positiveBtn = {
                            addFragment(IncNetFragment.create(validationData = validationData,source = "FROM_OPEN_ACCOUNT"))
                        })
                    // The tag is null, so each event adds another sheet to the child fragment
                    // manager rather than finding an earlier one.
                    dialog.show(childFragmentManager, null)
                }
                else if (source == "confirm_from_c3_maa"){

                    val dialog = ProductApproveBottomSheet.create(
                        featureList = featureList  , accountType = dataList , positiveBtn = {
                            addFragment(BankingServiceFragment.create(validationData = validationData ))
                        })
                    dialog.show(childFragmentManager, null)


                }
                else if (source == "FROM_BANKING_SERVICES")
                {
                    val dialog = ProductApproveBottomSheet.create(
                        featureList = featureList  , accountType = dataList , positiveBtn = {
                            addFragment(AccountNumberFragment.create(validationData = validationData ,origin = "FROM_BANKING_SERVICES"))
                        })
                    dialog.show(childFragmentManager, null)

                }
                else if (source == "confirm_from_maa_edit")
                {
                    val upgradePinFragment = UpdatePinFragment.create(validationData = validationData ,fieldToVerify = "ENTRYPOINT_VERIFICATION",incNoPassportAvailable = true)
                    upgradePinFragment.show(childFragmentManager,null)
                }
                else if (source == "confirm_from_register_maa_edit")
                {
                    // Unlike the branch above, this passes a ServiceName constant as fieldToVerify
                    // and an empty string as the third argument.
                    val upgradePinFragment = UpdatePinFragment.create(validationData = validationData ,fieldToVerify = ServiceName.UPDATE_SOCIAL_SECURITY_NUMBER,"")
                    upgradePinFragment.show(childFragmentManager,null)
                }

            }
        )




    }


}
