/*
 * Lets the user choose a city and then a branch for an overseas account form, and sends them on to
 * a review screen or a signature activity. Earlier picks are read back from a private
 * SharedPreferences file, and the stored city is matched against `validationData` to start a
 * branch load. View-model results reach the screen through event observers, and city clicks and
 * branch picks go through listener objects that get this fragment. `flowType`, `validationData`
 * and the related lists are set by the factory before the fragment is attached, and
 * `onViewCreated` and `navigateNext` both branch on `flowType`.
 */
package app.forms

import androidx.core.os.bundleOf
import account.onboarding.OnboardingViewModel
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.activation.ui.BelmeNiaCallback
import app.databinding.AbstractFormBinding
import app.mps.actions.ActionDispatcher
import app.mps.actions.MpsActionHandler2
import app.mps.actions.MpsActivityActionHandler
import app.mps.actions.ScreenActionHandler
import app.mps.actions.ScreenUpdateHandler
import app.mps.actions.UiActionDispatcher
import app.retry.ClickListener
import app.task.CitySelectedListener
import app.util.hasText
import app.util.show
import app.util.trimmedText
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity
import stringlookup.StringTable

class OverseasBranchFragment : BaseFragment3() {

    lateinit var binding: AbstractFormBinding
    /**
     * Scoped to this fragment by `viewModels()` and also handed to the layout binding, so the
     * layout and the observers below read the same instance.
     */
    val viewModel: OnboardingViewModel by viewModels()

    lateinit var sharedPreferences: SharedPreferences

    /**
     * Set by the factory, and only there in this code. It supplies `boaCities` for matching the
     * stored city, and `navigateNext` dereferences it with `!!` in both review flows.
     */
    var validationData: ListOfValidationData? = null
    var branchAdapter: ArrayAdapter<String>? = null
    var boaBranches: List<BOABranchesData>? = null
    var boaEditResponse: MAFBOAEditResponse? = null
    var registerBoaEditResponse: MAFRegisterBoaEditResponse? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    var listIdData: List<ListIDData>? = null

    /**
     * Stays 0 until a stored city name matches an entry in `boaCities`; the loaders get it as a
     * decimal string.
     */
    var selectedCityId: Int = 0
    var selectedBranchId: Int = 0
    var branchList  = ArrayList<Any>()
    // The city's branches as loaded (BelmeNiaCallback fills it; the branch pick looks names up in it).
    var items = ArrayList<BOABranchesData>()
    val branchNames  = ArrayList<String>()

    var initialValue = StringTable.get(30756)
    var branchLabel:String =(initialValue)
    // The branch name BelmeNiaCallback last put in the field (its first adapter entry); starts from the
    // same value as the other two, as the twin BranchSelectFragment's sourceFlow does.
    var selectedBranch: String = initialValue
    /**
     * Overwritten by the factory's `flowTypeArg`. It picks the loader, the button labels and where
     * `navigateNext` goes, and a value that matches none of the four flow names makes all three
     * `when` blocks do nothing.
     */
    var flowType: String? = (initialValue)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated through data binding. Setting `lifecycleOwner` lets LiveData
        // expressions in the layout refresh while this fragment is active.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_abstract_form_3_g, container, false, null)
        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The restore steps below read from this file name only, so the picks must be written
        // under the same name and keys to come back.
        sharedPreferences = requireActivity().getSharedPreferences("OverseasStep7Prefs", Context.MODE_PRIVATE)

        // The adapter starts empty, so the branch dropdown lists nothing until branch data
        // arrives.
        branchAdapter= ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList<String>())
        binding.txtSelectBranch.setAdapter(branchAdapter)

        // The default is the city field's current text, so when nothing is stored the field's own
        // text is read back and written into it again. For example, if "X" is stored, the field
        // shows "X", and a `boaCities` entry whose `city` equals "X" exactly gives its `id`. A
        // null `id` there throws at the `!!`.
        val lastSelected = sharedPreferences.getString("selected_city", binding.txtSelectCity.trimmedText())
        if (lastSelected!=null){
            binding.txtSelectCity.setText(lastSelected)
            validationData?.let {
                val matchedCity = it.boaCities?.find { city -> city.city == lastSelected }
                if (matchedCity != null) {
                    selectedCityId= matchedCity.id!!
                    binding.txtSelectCity.setTextColor(requireContext().getColor(R.color.notification_text_color))
                    // The hints are cleared so they don't sit over the restored city text.
                    binding.passwordLayout.hint=""
                    binding.inputLayout.hint=""

                    // Two flows load overseas branches and two load list IDs for the matched city;
                    // any other `flowType` starts no load.
                    when (flowType) {
                        "confirm_from_maa_edit" -> {
                            viewModel.loadOverseasBranches(selectedCityId.toString())
                        }
                        "confirm_from_register_maa_edit" -> {
                            viewModel.loadListId(selectedCityId.toString())
                        }
                        "FROM_OPEN_ACCOUNT" -> {
                            viewModel.loadOverseasBranches(selectedCityId.toString())
                        }
                        "FROM_BANKING_SERVICES" -> {
                            viewModel.loadListId(selectedCityId.toString())
                        }
                    }
                }
            }
        }

        // The branch is restored apart from the city, and the address card is shown only when a
        // branch name was stored.
        val lastSelectedB = sharedPreferences.getString("selected_branch", null)
        if (lastSelectedB!=null){
            binding.txtSelectBranch.setText(lastSelectedB)
            show(binding.cvDisclaimerBranchAddress)
        }

        // The stored value must be a decimal integer, because `toInt` throws on anything else.
        val branchId = sharedPreferences.getString("selected_branchID", null)
        if (branchId!=null){
            selectedBranchId = branchId.toInt()
        }

        // The address defaults to an empty string.
        val tile_text = sharedPreferences.getString("address", "")
        binding.txtDisclaimerAddress.setText(tile_text)

        // The literal "Select City" is treated as the placeholder and shown in the hint colour;
        // any other text gets the normal colour.
        if (binding.txtSelectCity.trimmedText() == "Select City") {
            binding.txtSelectCity.setTextColor(requireContext().getColor(R.color.spinner_hint_color))

        } else {
            binding.txtSelectCity.setTextColor(requireContext().getColor(R.color.notification_text_color))

        }

        // The watchers are added after the restored texts are set, so restoring doesn't set them
        // off.
        binding.txtSelectBranch.addTextChangedListener(ItemColorWatcherB(this))

        binding.txtDisclaimerAddress.addTextChangedListener(PrefsSaveWatcher(this))

        binding.txtSelectCity.onFocusChangeListener =
            BooleanFlagSourceAm(this)
        binding.txtSelectBranch.onFocusChangeListener =
            BooleanFlagSourceAp(this)


        // Edit flows get back/confirm labels and the other two get cancel/agree; any other value
        // keeps the layout's own labels.
        when (flowType) {
            "confirm_from_maa_edit",  "confirm_from_register_maa_edit"-> {
                binding.secondaryButton.text = getString(R.string.back)
                binding.primaryButton.text = getString(R.string.confirm_btn)
            }
            "FROM_BANKING_SERVICES","FROM_OPEN_ACCOUNT" -> {
                binding.secondaryButton.text = getString(R.string.cancel)
                binding.primaryButton.text = getString(R.string.agree_text)
            }
        }

        // Runs after the restore so the button state matches the restored city and branch texts.
        updateButtons()

        // Only a result posted under "citySelected" on the child fragment manager reaches this
        // listener, and it is dropped when the view is destroyed.
        childFragmentManager.setFragmentResultListener("citySelected", viewLifecycleOwner, CitySelectedListener(this))

        // Every observer is tied to `viewLifecycleOwner`, so it detaches with the view, and it is
        // wrapped in `EventObserver`.
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(ActionCallback(this, 0)))
        viewModel.dispatchEvent.observe(viewLifecycleOwner, EventObserver(ActionDispatcher(this, 3)))
        viewModel.uiActionEvent.observe(viewLifecycleOwner, EventObserver(UiActionDispatcher(this, 3)))
        viewModel.screenActionEvent.observe(viewLifecycleOwner, EventObserver(ScreenActionHandler(this, 2)))
        viewModel.screenUpdateEvent.observe(viewLifecycleOwner, EventObserver(ScreenUpdateHandler(this, 2)))
        viewModel.mafRegisterBoaEdit.observe(viewLifecycleOwner, EventObserver(MpsActivityActionHandler(this, 1)))
        viewModel.boaBranches.observe(viewLifecycleOwner, EventObserver(BelmeNiaCallback(this, 1)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(MpsActionHandler2(this, 2)))

        binding.txtSelectCity.setOnClickListener(ClickListener(this, 1))


        binding.txtSelectBranch.setOnItemClickListener(BranchItemClickListener2(this))

    }

    /**
     * Picks the next screen by `flowType`. The two edit flows add a review fragment, the other two
     * start `MAFESignatureActivity`, and any other value does nothing.
     */
    fun navigateNext() {
        when (flowType) {

            "confirm_from_maa_edit" -> {
                // The `!!` throws if `validationData` was never set.
                addFragment(
                        BoaReviewFragment.Factory.create(
                                boaEditResponse,
                                validationData!!,
                                boaBranches,
                                overseasBranches,
                                listIdData
                        )
                )
            }
            "FROM_BANKING_SERVICES" -> {
                val intent = Intent(
                        activity,
                        MAFESignatureActivity::class.java
                )
                // A newly built Intent has no extras, so a fresh Bundle is used here.
                // `currentBundle` is cleared in `finally`, so even a failing setter doesn't leave
                // the shared args object pointing at this bundle, and the filled bundle is then
                // put on the intent.
                val signatureArgs = MAFESignatureActivity.SignatureArgs
                val extras = intent.extras ?: Bundle()
                // The args object writes into the bundle only while it is attached
                try {
                    signatureArgs.currentBundle = extras
                    signatureArgs.validationData = validationData
                    signatureArgs.label = "FROM_BANKING_SERVICES"
                    MAFESignatureActivity.SignatureArgs.overseasBranches = overseasBranches
                    MAFESignatureActivity.SignatureArgs.listIds = listIdData
                } finally {
                    signatureArgs.currentBundle = null
                }
                intent.replaceExtras(extras)
                startActivity(intent)
            }


            "FROM_OPEN_ACCOUNT" -> {
                // Runs the same steps as the banking-services branch; only the label differs.
                val intent = Intent(activity, MAFESignatureActivity::class.java)
                val signatureArgs = MAFESignatureActivity.SignatureArgs
                val extras = intent.extras ?: Bundle()
                try {
                    signatureArgs.currentBundle = extras
                    signatureArgs.validationData = validationData
                    signatureArgs.label = "FROM_OPEN_ACCOUNT"
                    MAFESignatureActivity.SignatureArgs.overseasBranches = overseasBranches
                    MAFESignatureActivity.SignatureArgs.listIds = listIdData
                } finally {
                    signatureArgs.currentBundle = null
                }
                intent.replaceExtras(extras)
                startActivity(intent)
            }

            "confirm_from_register_maa_edit" -> {

                // The review fragment is built by hand, with `editResponse` null and `flowSource`
                // fixed to "FROM_BANKING_SERVICES". Each value is set on a field and also written
                // into `arguments` under a key of the same name.
                val fragment = BoaReviewFragment()
                fragment.editResponse = null
                fragment.validationData = validationData!!
                fragment.branchesData  = boaBranches
                fragment.flowSource = "FROM_BANKING_SERVICES"
                fragment.registerEditResponse = registerBoaEditResponse
                fragment.overseasBranchesData = overseasBranches
                fragment.idListData = listIdData
                fragment.arguments = bundleOf("validationData" to fragment.validationData, "branchesData" to fragment.branchesData, "flowSource" to fragment.flowSource,
                    "registerEditResponse" to fragment.registerEditResponse, "overseasBranchesData" to fragment.overseasBranchesData, "idListData" to fragment.idListData)

                addFragment(fragment)
            }

        }
    }

    /**
     * `hasText` alone is enough for the city, but the branch must also differ from the
     * placeholder. For example, city "X" with branch "Select Branch" gives a disabled, grey
     * `secondaryButton`, and city "X" with branch "Y" gives an enabled one in red.
     */
    fun updateButtons() {
        // Enables the action button only when a city and a real branch are selected
        val isCitySelected = binding.txtSelectCity.hasText()
        val isBranchSelected = binding.txtSelectBranch.hasText() &&
                binding.txtSelectBranch.trimmedText() != "Select Branch"

        if (isCitySelected && isBranchSelected) {
            binding.secondaryButton.isEnabled = true
            binding.secondaryButton.setTextColor(requireContext().getColor(R.color.red))
            binding.secondaryButton.setBackgroundResource(R.drawable.bg_btn_secondary_red)
        } else {
            binding.secondaryButton.isEnabled = false
            binding.secondaryButton.setTextColor(requireContext().getColor(R.color.light_grey))
            binding.secondaryButton.setBackgroundResource(R.drawable.bg_btn_secondary)
        }


    }

    /**
     * The values go onto the instance's fields rather than into `arguments`.
     * `registerBoaEditResponse` is always null through this factory, so the register-edit path in
     * `navigateNext` hands a null `registerEditResponse` to the review fragment.
     */
    object OverseasBranchFragmentFactory {
        fun create(
                boaEditResponse: MAFBOAEditResponse?,
                validationData: ListOfValidationData,
                flowTypeArg: String?,
                boaBranches: List<BOABranchesData>?,
                overseasBranches: List<OverseasBranchesData>?,
                listIdData: List<ListIDData>?
        ): OverseasBranchFragment {
            val fragment = OverseasBranchFragment()
            fragment.boaEditResponse = boaEditResponse
            fragment.validationData = validationData
            fragment.flowType = flowTypeArg
            fragment.boaBranches = boaBranches
            fragment.registerBoaEditResponse=null
            fragment.overseasBranches = overseasBranches
            fragment.listIdData = listIdData
            return fragment
        }

    }
}
