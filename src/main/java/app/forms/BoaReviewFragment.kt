/*
 * Shows a read-only summary of one person's submitted details (names, birth data, contact,
 * addresses, funding, ID and photos) and, on confirmation, replaces itself with
 * BoaBranchInfoFragment. Factory.create fills the data properties and mirrors them into the
 * arguments Bundle; onCreateView restores them from that Bundle while validationData is still
 * null, then inflates the binding. onViewCreated calls bindDetails, which turns IDs from the
 * chosen response into labels through the ListOfValidationData lists, keeps them in String fields
 * and writes them to the views, then wires listeners per flowSource. updateConfirmButton keeps
 * boaNextButton in step with the terms checkbox, and submitConfirmation passes the same data on
 * with a follow-up flow string.
 */
package app.forms

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.OverseasBranchesData

import app.R
import app.databinding.PaymentFormBindingBase
import app.session.AccountPrefs
import app.auth.FormatUtils
import app.util.setGone as gone
import app.util.isNotVisible
import app.util.show
import app.util.trimmedText as trimmed
import account.onboarding.OnboardingViewModel

/**
 * The fragment carries its inputs in public mutable properties; Factory.create sets them directly
 * and also stores them in the arguments so onCreateView can rebuild them after the system
 * recreates the fragment.
 */
class BoaReviewFragment : FetchMfaWithErrorsV2Continuation() {

    /**
     * Assigned in onCreateView; onViewCreated, bindDetails and updateConfirmButton all read it, so
     * calling any of them before the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentFormBindingBase

    /**
     * The longer overload delegates to the shorter one and then overwrites flowSource and
     * registerEditResponse, in the properties and in the arguments alike.
     */
    object Factory {
        @JvmStatic
        fun create(
            editResponse: MAFBOAEditResponse?,
            validationData: ListOfValidationData,
            branchesData: List<BOABranchesData>?,
            overseasBranchesData: List<OverseasBranchesData>?,
            idListData: List<ListIDData>?
        ): BoaReviewFragment {
            // The inputs are stored in plain properties and kept in the arguments Bundle. They must be
            // set before onViewCreated runs, because bindDetails reads them once at that point.
            return BoaReviewFragment().apply {
                // The explicit this. is needed because each parameter has the same name as the
                // property it fills; without it the line would target the read-only parameter and
                // not compile.
                this.editResponse = editResponse
                this.validationData = validationData
                this.branchesData = branchesData
                // flowSource gets a value from hhk.g_2.a here; onViewCreated, bindDetails and
                // submitConfirmation act only when it equals "FROM_OPEN_ACCOUNT" or
                // "FROM_BANKING_SERVICES", and the longer overload replaces it.
                flowSource = hhk.g_2.a(4631)
                // Cleared so a fragment from this overload carries no register response; the
                // "FROM_BANKING_SERVICES" path of bindDetails dereferences registerEditResponse
                // with !!, so that flow needs the longer overload.
                registerEditResponse = null
                this.overseasBranchesData = overseasBranchesData
                this.idListData = idListData
                // bundleOf picks a putter by value type: the String goes in as a string, the
                // responses and lists as Serializable, and nulls are stored as null; a value of an
                // unsupported type makes it throw IllegalArgumentException. onCreateView reads
                // these same keys back, so a key renamed here must be renamed there too.
                arguments = bundleOf("editResponse" to editResponse, "validationData" to validationData, "branchesData" to branchesData,
                    "flowSource" to flowSource, "overseasBranchesData" to overseasBranchesData, "idListData" to idListData)
            }
        }

        /** For a flow that reviews a registered edit: flowSource and registerEditResponse are set too. */
        @JvmStatic
        fun create(
            editResponse: MAFBOAEditResponse?,
            validationData: ListOfValidationData,
            branchesData: List<BOABranchesData>?,
            flowSource: String,
            registerEditResponse: MAFRegisterBoaEditResponse?,
            overseasBranchesData: List<OverseasBranchesData>?,
            idListData: List<ListIDData>?
        ): BoaReviewFragment = create(editResponse, validationData, branchesData, overseasBranchesData, idListData).apply {
            // Runs after the shorter overload has created the arguments Bundle, so
            // requireArguments() finds it; the property and the Bundle entry are both written so a
            // recreated fragment sees the same flowSource.
            this.flowSource = flowSource
            this.registerEditResponse = registerEditResponse
            requireArguments().putString("flowSource", flowSource)
            // registerEditResponse is the only input the shorter overload never puts in the
            // Bundle; onCreateView reads this key and gets null when it is absent.
            requireArguments().putSerializable("registerEditResponse", registerEditResponse)
        }
    }

    /**
     * Also the marker onCreateView checks: while it is null the fragment restores every input from
     * its arguments.
     */
    var validationData: ListOfValidationData? = null
    var editResponse: MAFBOAEditResponse? = null
    var registerEditResponse: MAFRegisterBoaEditResponse? = null
    var branchesData: List<BOABranchesData>? = null
    var overseasBranchesData: List<OverseasBranchesData>? = null
    var idListData: List<ListIDData>? = null
    /**
     * Display labels that bindDetails fills from the ID lookups. Most are overwritten
     * unconditionally there; idTypeName, branchName and overseasBranchName keep this initial value
     * when their list is null or empty.
     */
    var genderName      = hhk.g_2.a(17446)
    var countryName     = hhk.g_2.a(17446)
    var civilStatusName = hhk.g_2.a(17446)
    var sourceOfFundsName = hhk.g_2.a(17446)
    var purposeName     = hhk.g_2.a(17446)
    var workName= hhk.g_2.a(17446)
    var idTypeName = hhk.g_2.a(17446)
    var relationshipName   = hhk.g_2.a(17446)
    var currencyName  = hhk.g_2.a(17446)
    var branchName= hhk.g_2.a(17446)
    var birthdate     = hhk.g_2.a(17446)
    var expiryDate    = hhk.g_2.a(17446)
    /**
     * Selects the branch in onViewCreated, bindDetails and submitConfirmation; the comparison is
     * exact, so any other value leaves the details unbound, the five flow-specific controls
     * without listeners and submitConfirmation doing nothing.
     */
    var flowSource = hhk.g_2.a(17446)
    var overseasBranchName = hhk.g_2.a(17446)
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and is shared
     * with the layout through binding.viewModel.
     */
    val viewModel: OnboardingViewModel by viewModels()
    /**
     * Converts 26 dp to pixels on each read, e.g. density 2.625 gives 68.25, which toInt truncates
     * to 68; reading resources needs the fragment to be attached.
     */
    val topMarginPx: Int
        get() = (26 * resources.displayMetrics.density).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment that the system recreated reads back what Factory.create kept in its arguments.
        if (validationData == null) arguments?.let {
            // The casts are unchecked for the lists; a missing key yields null rather than an
            // exception.
            editResponse = it.getSerializable("editResponse") as MAFBOAEditResponse?
            validationData = it.getSerializable("validationData") as ListOfValidationData?
            branchesData = it.getSerializable("branchesData") as List<BOABranchesData>?
            flowSource = it.getString("flowSource", flowSource)
            registerEditResponse = it.getSerializable("registerEditResponse") as MAFRegisterBoaEditResponse?
            overseasBranchesData = it.getSerializable("overseasBranchesData") as List<OverseasBranchesData>?
            idListData = it.getSerializable("idListData") as List<ListIDData>?
        }
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_form, container, false)
        // Lets LiveData expressions in the layout update, and ties them to the view lifecycle so
        // they stop when the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills every view before any listener is attached; it runs on each view creation,
        // re-reading the stored properties.
        bindDetails()

        // Both branches attach identical listeners to the same five controls.
        when (flowSource) {
            "FROM_OPEN_ACCOUNT" -> {
                binding.submitButtonRevised.setOnClickListener {
                    // submitButtonRevised calls submitConfirmation whatever the terms checkbox
                    // state; only boaNextButton is gated by updateConfirmButton.
                    submitConfirmation()
                }

                binding.buttonSecondary.setOnClickListener {
                    // navigateUp returns to the previous destination in the navigation graph;
                    // buttonSecondary, ninContinueButton, requestChangeLink and editDetailsButton
                    // all do the same.
                    findNavController().navigateUp()
                }

                binding.ninContinueButton.setOnClickListener {
                    findNavController().navigateUp()
                }

                binding.requestChangeLink.setOnClickListener {
                    findNavController().navigateUp()
                }

                binding.editDetailsButton.setOnClickListener {
                    findNavController().navigateUp()
                }

            }
            "FROM_BANKING_SERVICES" -> {
                binding.submitButtonRevised.setOnClickListener {
                    submitConfirmation()
                }

                binding.buttonSecondary.setOnClickListener {
                    findNavController().navigateUp()
                }

                binding.ninContinueButton.setOnClickListener {
                    findNavController().navigateUp()
                }

                binding.requestChangeLink.setOnClickListener {
                    findNavController().navigateUp()
                }

                binding.editDetailsButton.setOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }

        // Sets the starting enabled state and colors from the checkbox, which may already be
        // checked when view state is restored.
        updateConfirmButton()

        // Registered with viewLifecycleOwner so the callback is removed with the view; enabled
        // from the start, it takes every back press and pops the back stack instead of the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        // The event value is ignored; any close event pops this screen the same way the back
        // callback does.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { _ ->
            findNavController().popBackStack()
        })

        // message.toString() keeps the toast working whatever type the event carries.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        })

        // A saved-ID event leads to the same hand-off as pressing boaNextButton.
        viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver { _ ->
            submitConfirmation()
        })

        // Both arguments are ignored; updateConfirmButton reads isChecked itself, so every toggle
        // re-evaluates the button.
        binding.termsAndConditionsTxt.setOnCheckedChangeListener { _, _ ->
            updateConfirmButton()
        }

        // Reachable only while the button is enabled, that is while termsAndConditionsTxt is
        // checked.
        binding.boaNextButton.setOnClickListener {
            submitConfirmation()
        }
    }

    /**
     * Replaces this screen with BoaBranchInfoFragment, forwarding the data it was built with;
     * validationData!! throws NullPointerException if no validation data was given or restored.
     */
    fun submitConfirmation() {
        when (flowSource) {
            "FROM_OPEN_ACCOUNT" -> {
                // The open-account flow goes through the factory, passing editResponse and the
                // flow string "confirm_from_maa_edit".
                replaceFragment(
                    BoaBranchInfoFragment.Factory.create(
                        editResponse, validationData!!, "confirm_from_maa_edit",
                        branchesData, overseasBranchesData, idListData
                    )
                )
            }
            "FROM_BANKING_SERVICES" -> {
                // Each property is read into a local once, so the fragment's properties and the
                // Bundle below receive the same values.
                val validation = validationData!!
                val branches = branchesData
                val registerResponse = registerEditResponse
                val overseasBranches = overseasBranchesData
                val idList = idListData
                val fragment = BoaBranchInfoFragment()
                // The banking flow forwards registerEditResponse instead of an edit response, with
                // the flow string "confirm_from_register_maa_edit".
                fragment.boaEditResponse = null
                fragment.validationData = validation
                fragment.flowSource = "confirm_from_register_maa_edit"
                fragment.boaBranches = branches
                fragment.registerBoaEditResponse = registerResponse
                fragment.overseasBranches = overseasBranches
                fragment.listIds = idList
                // Each forwarded property also goes into the arguments under a key named after it,
                // so the values survive recreation as this fragment's own do; boaEditResponse is
                // not put in the Bundle.
                fragment.arguments = bundleOf("validationData" to validation, "flowSource" to fragment.flowSource, "boaBranches" to branches,
                    "registerBoaEditResponse" to registerResponse, "overseasBranches" to overseasBranches, "listIds" to idList)
                // The fragment is fully configured before replaceFragment receives it, so
                // properties and arguments are both in place when it is shown.
                replaceFragment(fragment)
            }
        }
    }

    /**
     * Enabling and the look change together: checked gives an enabled button with white text on
     * the blue drawable, unchecked a disabled one with light blue text on the grey drawable.
     */
    fun updateConfirmButton() {
        if (binding.termsAndConditionsTxt.isChecked) {
            binding.boaNextButton.isEnabled = true
            val textColor = requireContext().getColor(R.color.color_white)
            binding.boaNextButton.setTextColor(textColor)
            binding.boaNextButton.setBackgroundResource(R.drawable.final_button_blue_boa)
        } else {
            binding.boaNextButton.isEnabled = false
            val textColor = requireContext().getColor(R.color.ewalletLightBlue)
            binding.boaNextButton.setTextColor(textColor)
            binding.boaNextButton.setBackgroundResource(R.drawable.final_button_grey_boa)
        }
    }

    /**
     * Resolves each ID in the response to a label by taking the first entry of the matching
     * validation list whose id is equal, then writes names, dates, addresses, labels and Base64
     * images into the views. Because .toString() is applied to a nullable, a missing list or an
     * unmatched ID produces the text "null": a gender ID of 3 with no entry of id 3 sets
     * genderName to "null". Every !! on the response or its sub-objects throws
     * NullPointerException if that part is null.
     */
    fun bindDetails() {
        // Writes idListData's toString to standard output, which Android routes to logcat.
        println("overseasDataID $idListData")
        // With no validation data nothing is bound; only the margin step at the end runs.
        validationData?.let {
            when (flowSource) {
                "FROM_OPEN_ACCOUNT" -> {
                    val genderId = editResponse?.initialInfo!!.gender
                    genderName = it.gender?.firstOrNull { data -> data.id == genderId }?.gender.toString()
                    val birthCountryId = editResponse?.initialInfo!!.birthCountryId
                    countryName = it.countryOfBirth?.firstOrNull { data -> data.id == birthCountryId }?.country.toString()
                    val civilStatusId = editResponse?.otherInfo!!.civilStatus
                    civilStatusName = it.civilStatus?.firstOrNull { data -> data.id == civilStatusId }?.civilStatus.toString()
                    val sofId = editResponse?.financialInfo!!.sofId
                    sourceOfFundsName = it.sourceOfFunds?.firstOrNull { data -> data.id == sofId }?.source.toString()
                    val purposeId = editResponse?.otherInfo!!.purpose
                    purposeName = it.purpose?.firstOrNull { data -> data.id == purposeId }?.purpose.toString()
                    val workId = editResponse?.financialInfo!!.workId
                    workName = it.work?.firstOrNull { data -> data.id == workId }?.work.toString()
                    val relationshipId = editResponse?.allotmentInfo!!.relationship
                    relationshipName = it.relationshipToApplicant?.firstOrNull { data -> data.id == relationshipId }?.relationship.toString()
                    val currencyId = editResponse?.allotmentInfo!!.remittanceCurrency
                    currencyName = it.remittanceCurrency?.firstOrNull { data -> data.id == currencyId }?.name.toString()

                    // Each pass repeats the same find, so the result equals a single lookup; an
                    // empty or null list leaves idTypeName at its initial value and skips the
                    // idInfo!! read.
                    idListData?.let { idList ->
                        idList.forEach { _ ->
                            val type = editResponse?.idInfo!!.type
                            idTypeName = idList.find { data -> data.id == type }?.idType.toString()
                        }
                    }

                    // boa!! here and in the branch lookup below requires a non-null boa section in
                    // this flow.
                    val preferredTimeId = editResponse?.boa!!.preferredTime
                    val preferredTime = it.preferredKycTime?.firstOrNull { data ->
                        data.id == preferredTimeId
                    }
                    preferredTime?.schedule
                    // The stored birthdate string is passed to FormatUtils.reformatDate together
                    // with the patterns "MM/dd/yyyy" and "MMMM d, yyyy", and the returned text is
                    // what the birthDate view shows.
                    birthdate = FormatUtils.reformatDate("MM/dd/yyyy", "MMMM d, yyyy", editResponse?.initialInfo!!.birthdate)
                    // A null expiry date is replaced by "---" before the call, so reformatDate
                    // always receives a string here.
                    expiryDate = FormatUtils.reformatDate("MM/dd/yyyy", "MMMM d, yyyy", editResponse?.idInfo!!.expiryDate ?: "---")
                    // Same single-result lookup as for the ID type; the branch name ends up in
                    // lblPrefferedTime.
                    branchesData?.let { branches ->
                        branches.forEach { _ ->
                            val branchId = editResponse?.boa!!.branchId
                            branchName = branches.find { data -> data.id == branchId }?.name.toString()
                        }
                    }
                    // overseasBoa!! is only read when overseasBranchesData is non-empty; the name
                    // is shown in overeasBranchSelected.
                    overseasBranchesData?.let { overseasBranches ->
                        overseasBranches.forEach { _ ->
                            val overseasBranchId = editResponse?.overseasBoa!!.overseasBranchID
                            overseasBranchName = overseasBranches.find { data -> data.id == overseasBranchId }?.name.toString()
                        }
                    }

                    // Optional parts of the name fall back to "---" when null; first and last
                    // names are passed as they are.
                    binding.firstname.setText(editResponse?.initialInfo!!.firstName)
                    binding.middlename.setText(editResponse?.initialInfo!!.middleName ?: "---")
                    binding.lastname.setText(editResponse?.initialInfo!!.lastName)
                    binding.suffix.setText(editResponse?.initialInfo!!.suffix ?: "---")
                    binding.birthDate.setText(birthdate)
                    binding.birthCity.setText(editResponse?.initialInfo!!.birthplace)
                    binding.gender.setText(genderName)
                    binding.countryBirth.setText(countryName)
                    binding.email.setText(editResponse?.contactInfo!!.email)
                    // String concatenation turns a null mobile into "+null".
                    binding.phoneNumber.setText("+" + editResponse?.contactInfo!!.mobile)

                    binding.currentProvince.setText(editResponse?.presentAddress!!.province)
                    binding.currentCity.setText(editResponse?.presentAddress!!.city)
                    binding.currentBarangay.setText(editResponse?.presentAddress!!.barangay)
                    binding.currentStreet.setText(editResponse?.presentAddress!!.houseNoStreet)
                    binding.currentZipcode.setText(editResponse?.presentAddress!!.zipCode)

                    binding.permanentProvince.setText(editResponse?.permanentAddress!!.province)
                    binding.permanentCity.setText(editResponse?.permanentAddress!!.city)
                    binding.permanentBarangay.setText(editResponse?.permanentAddress!!.barangay)
                    binding.permanentStreet.setText(editResponse?.permanentAddress!!.houseNoStreet)
                    binding.permanentZipcode.setText(editResponse?.permanentAddress!!.zipCode)
                    binding.civilStatus.setText(civilStatusName)

                    // otherInfo was already dereferenced with !! for civilStatus above, so these
                    // ?. calls never see it null; only the individual names may be.
                    binding.motherFirstname.setText(editResponse?.otherInfo?.motherFirstName)
                    binding.motherMiddleName.setText(editResponse?.otherInfo?.motherMiddleName ?: "---")
                    binding.motherLastname.setText(editResponse?.otherInfo?.motherLastName)

                    binding.sourceOfFunds.setText(sourceOfFundsName)
                    binding.overeasBranchSelected.setText(overseasBranchName)

                    val lblEmployer = binding.lblEmployer
                    val txtEmployer = binding.txtEmployer
                    // Matching is on the resolved label, not the ID, and is exact and
                    // case-sensitive: "Salary" shows the employer field, while "salary" or "null"
                    // hides it.
                    when(sourceOfFundsName) {
                        "Salary", "Commission", "Business" -> {
                            lblEmployer.show()
                            txtEmployer.show()
                            txtEmployer.setText(editResponse?.financialInfo!!.employer)
                        } else -> {
                            lblEmployer.gone()
                            txtEmployer.gone()
                        }
                    }

                    // The allotment block reuses relationshipName and currencyName resolved above,
                    // so its fields show "null" if those lookups failed.
                    if (sourceOfFundsName == "Allotment") {
                        binding.clAllotmentInfo.show()
                        binding.nameOfRemitterData.setText(editResponse?.allotmentInfo!!.remitterName)
                        binding.relationToRemitterData.setText(relationshipName)
                        binding.estimatedRemittanceData.setText(editResponse?.allotmentInfo!!.estimatedRemittance)
                        binding.remittanceCurrencyData.setText(currencyName)
                    } else {
                        binding.clAllotmentInfo.gone()
                    }

                    val txtOthersRelationship = binding.txtOthersRelationship
                    val lblOthersRelationship = binding.lblOthersRelationship
                    // An "Others" label reveals the matching free-text field; the same pattern
                    // follows for work and purpose.
                    if (relationshipName == "Others") {
                        lblOthersRelationship.show()
                        txtOthersRelationship.show()
                        txtOthersRelationship.setText(editResponse?.allotmentInfo!!.otherRelationship)
                    } else {
                        lblOthersRelationship.gone()
                        txtOthersRelationship.gone()
                    }

                    binding.txtWorkProfession.setText(workName)
                    val lblOthersWork = binding.lblOthersWork
                    val txtOthersWork = binding.txtOthersWork
                    if (workName == "Others") {
                        lblOthersWork.show()
                        txtOthersWork.show()
                        txtOthersWork.setText(editResponse?.financialInfo!!.otherWork)
                    } else {
                        lblOthersWork.gone()
                        txtOthersWork.gone()
                    }

                    binding.purposeSelected.setText(purposeName)
                    val lblOthersPurpose = binding.lblOthersPurpose
                    val txtOthersPurpose = binding.txtOthersPurpose
                    if (purposeName == "Others") {
                        lblOthersPurpose.show()
                        txtOthersPurpose.show()
                        txtOthersPurpose.setText(editResponse?.otherInfo!!.otherPurpose)
                    } else {
                        lblOthersPurpose.gone()
                        txtOthersPurpose.gone()
                    }

                    // idInfo!! on the next line needs idInfo even when idListData was empty and
                    // the loop above never read it.
                    binding.sourceIdSelected.setText(idTypeName)
                    binding.boaSelectedTxt.setText(editResponse?.idInfo!!.number)
                    binding.idValidity.setText(expiryDate)
                    // A missing preference gives "", and the ?: also turns a stored null into
                    // empty text.
                    val productName = AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_PRODUCT_NAME", "")
                    binding.productNameSelected.setText(productName ?: "")
                    binding.lblPrefferedTime.setText(branchName)

                    binding.monthlyAverageAllowanceTxt.setText(editResponse?.financialInfo!!.averageMoIncome)

                    // The back photo is optional: shown only for a non-null, non-empty string.
                    // Base64.decode throws IllegalArgumentException on malformed input, and
                    // decodeByteArray returns null for bytes it cannot decode, which leaves the
                    // view without a bitmap.
                    if (!editResponse?.files?.backIdPhoto.isNullOrEmpty()) {
                        binding.imgBackPhotoAccount.show()
                        binding.lblIdBackPhoto.show()
                        val decodedString = Base64.decode(editResponse?.files!!.backIdPhoto, Base64.DEFAULT)
                        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                        binding.imgBackPhotoAccount.setImageBitmap(decodedByte)
                        val layoutParams = binding.imgBackPhotoAccount.layoutParams
                        // Widths and heights are raw pixels, not dp, so the on-screen size varies
                        // with density; 500×350 keeps a landscape shape.
                        layoutParams.width = 500
                        layoutParams.height = 350
                        binding.imgBackPhotoAccount.layoutParams = layoutParams
                    } else {
                        binding.imgBackPhotoAccount.gone()
                        binding.lblIdBackPhoto.gone()
                    }

                    // Unlike the back photo, the front ID photo, selfie and signature are
                    // required: files!! throws when files is null, and a null string fails inside
                    // Base64.decode.
                    val decodedString1 = Base64.decode(editResponse?.files!!.idPhoto, Base64.DEFAULT)
                    val decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.size)
                    val decodedString2 = Base64.decode(editResponse?.files!!.selfie, Base64.DEFAULT)
                    val decodedByte2 = BitmapFactory.decodeByteArray(decodedString2, 0, decodedString2.size)
                    val decodedString3 = Base64.decode(editResponse?.files!!.signature, Base64.DEFAULT)
                    val decodedByte3 = BitmapFactory.decodeByteArray(decodedString3, 0, decodedString3.size)
                    binding.idImage.setImageBitmap(decodedByte1)
                    binding.selfieImage.setImageBitmap(decodedByte2)
                    binding.signatureImage.setImageBitmap(decodedByte3)
                    // Front ID 500×350 landscape, selfie 350×500 portrait, signature 500×200; as
                    // above these are pixel sizes.
                    val layoutParams = binding.idImage.layoutParams
                    layoutParams.width = 500
                    layoutParams.height = 350
                    binding.idImage.layoutParams = layoutParams
                    val layoutParams2 = binding.selfieImage.layoutParams
                    layoutParams2.width = 350
                    layoutParams2.height = 500
                    binding.selfieImage.layoutParams = layoutParams2
                    val layoutParams3 = binding.signatureImage.layoutParams
                    layoutParams3.width = 500
                    layoutParams3.height = 200
                    binding.signatureImage.layoutParams = layoutParams3
                } // END IF FROM MAA
                "FROM_BANKING_SERVICES" -> {
                    // Mirrors the open-account branch field for field but reads
                    // registerEditResponse, so this flow needs that response and each sub-object
                    // dereferenced with !! to be non-null; editResponse is not read here.
                    val genderId = registerEditResponse?.initialInfo!!.gender
                    genderName = it.gender?.firstOrNull { data -> data.id == genderId }?.gender.toString()
                    val birthCountryId = registerEditResponse?.initialInfo!!.birthCountryId
                    countryName = it.countryOfBirth?.firstOrNull { data -> data.id == birthCountryId }?.country.toString()
                    val civilStatusId = registerEditResponse?.otherInfo!!.civilStatus
                    civilStatusName = it.civilStatus?.firstOrNull { data -> data.id == civilStatusId }?.civilStatus.toString()
                    val sofId = registerEditResponse?.financialInfo!!.sofId
                    sourceOfFundsName = it.sourceOfFunds?.firstOrNull { data -> data.id == sofId }?.source.toString()
                    val purposeId = registerEditResponse?.otherInfo!!.purpose
                    purposeName = it.purpose?.firstOrNull { data -> data.id == purposeId }?.purpose.toString()
                    val workId = registerEditResponse?.financialInfo!!.workId
                    workName = it.work?.firstOrNull { data -> data.id == workId }?.work.toString()
                    val relationshipId = registerEditResponse?.allotmentInfo!!.relationship
                    relationshipName = it.relationshipToApplicant?.firstOrNull { data -> data.id == relationshipId }?.relationship.toString()
                    val currencyId = registerEditResponse?.allotmentInfo!!.remittanceCurrency
                    currencyName = it.remittanceCurrency?.firstOrNull { data -> data.id == currencyId }?.name.toString()

                    // As in the open-account branch: one effective find, and an empty or null list
                    // keeps the initial idTypeName.
                    idListData?.let { idList ->
                        idList.forEach { _ ->
                            val type = registerEditResponse?.idInfo!!.type
                            idTypeName = idList.find { data -> data.id == type }?.idType.toString()
                        }
                    }

                    val preferredTimeId = registerEditResponse?.boa!!.preferredTime
                    val preferredTime = it.preferredKycTime?.firstOrNull { data ->
                        data.id == preferredTimeId
                    }
                    preferredTime?.schedule
                    birthdate = FormatUtils.reformatDate("MM/dd/yyyy", "MMMM d, yyyy", registerEditResponse?.initialInfo!!.birthdate)
                    // "---" stands in for a null expiry date before formatting, as in the other
                    // branch.
                    expiryDate =
                        FormatUtils.reformatDate("MM/dd/yyyy", "MMMM d, yyyy", registerEditResponse?.idInfo!!.expiryDate ?: "---")
                    branchesData?.let { branches ->
                        branches.forEach { _ ->
                            val branchId = registerEditResponse?.boa!!.branchId
                            branchName = branches.find { data -> data.id == branchId }?.name.toString()
                        }
                    }
                    overseasBranchesData?.let { overseasBranches ->
                        overseasBranches.forEach { _ ->
                            val overseasBranchId = registerEditResponse?.overseasBoa!!.overseasBranchID
                            overseasBranchName = overseasBranches.find { data -> data.id == overseasBranchId }?.name.toString()
                        }
                    }

                    binding.firstname.setText(registerEditResponse?.initialInfo!!.firstName)
                    binding.middlename.setText(registerEditResponse?.initialInfo!!.middleName ?: "---")
                    binding.lastname.setText(registerEditResponse?.initialInfo!!.lastName)
                    binding.suffix.setText(registerEditResponse?.initialInfo!!.suffix ?: "---")
                    binding.birthDate.setText(birthdate)
                    binding.birthCity.setText(registerEditResponse?.initialInfo!!.birthplace)
                    binding.gender.setText(genderName)
                    binding.countryBirth.setText(countryName)
                    binding.email.setText(registerEditResponse?.contactInfo!!.email)
                    binding.phoneNumber.setText("+" + registerEditResponse?.contactInfo!!.mobile)

                    binding.currentProvince.setText(registerEditResponse?.presentAddress!!.province)
                    binding.currentCity.setText(registerEditResponse?.presentAddress!!.city)
                    binding.currentBarangay.setText(registerEditResponse?.presentAddress!!.barangay)
                    binding.currentStreet.setText(registerEditResponse?.presentAddress!!.houseNoStreet)
                    binding.currentZipcode.setText(registerEditResponse?.presentAddress!!.zipCode)

                    binding.permanentProvince.setText(registerEditResponse?.permanentAddress!!.province)
                    binding.permanentCity.setText(registerEditResponse?.permanentAddress!!.city)
                    binding.permanentBarangay.setText(registerEditResponse?.permanentAddress!!.barangay)
                    binding.permanentStreet.setText(registerEditResponse?.permanentAddress!!.houseNoStreet)
                    binding.permanentZipcode.setText(registerEditResponse?.permanentAddress!!.zipCode)
                    binding.civilStatus.setText(civilStatusName)

                    binding.motherFirstname.setText(registerEditResponse?.otherInfo?.motherFirstName)
                    binding.motherMiddleName.setText(
                        registerEditResponse?.otherInfo?.motherMiddleName ?: "---"
                    )
                    binding.motherLastname.setText(registerEditResponse?.otherInfo?.motherLastName)

                    binding.sourceOfFunds.setText(sourceOfFundsName)

                    val lblEmployer = binding.lblEmployer
                    val txtEmployer = binding.txtEmployer
                    when(sourceOfFundsName) {
                        "Salary", "Commission", "Business" -> {
                            lblEmployer.show()
                            txtEmployer.show()
                            txtEmployer.setText(registerEditResponse?.financialInfo!!.employer)
                        } else -> {
                            lblEmployer.gone()
                            txtEmployer.gone()
                        }
                    }

                    if (sourceOfFundsName == "Allotment") {
                        binding.clAllotmentInfo.show()
                        binding.nameOfRemitterData.setText(registerEditResponse?.allotmentInfo!!.remitterName)
                        binding.relationToRemitterData.setText(relationshipName)
                        binding.estimatedRemittanceData.setText(registerEditResponse?.allotmentInfo!!.estimatedRemittance)
                        binding.remittanceCurrencyData.setText(currencyName)
                    } else {
                        binding.clAllotmentInfo.gone()
                    }

                    val txtOthersRelationship = binding.txtOthersRelationship
                    val lblOthersRelationship = binding.lblOthersRelationship
                    if (relationshipName == "Others") {
                        lblOthersRelationship.show()
                        txtOthersRelationship.show()
                        txtOthersRelationship.setText(registerEditResponse?.allotmentInfo!!.otherRelationship)
                    } else {
                        lblOthersRelationship.gone()
                        txtOthersRelationship.gone()
                    }

                    binding.txtWorkProfession.setText(workName)
                    val lblOthersWork = binding.lblOthersWork
                    val txtOthersWork = binding.txtOthersWork
                    if (workName == "Others") {
                        lblOthersWork.show()
                        txtOthersWork.show()
                        txtOthersWork.setText(registerEditResponse?.financialInfo!!.otherWork)
                    } else {
                        lblOthersWork.gone()
                        txtOthersWork.gone()
                    }

                    binding.purposeSelected.setText(purposeName)
                    val lblOthersPurpose = binding.lblOthersPurpose
                    val txtOthersPurpose = binding.txtOthersPurpose
                    if (purposeName == "Others") {
                        lblOthersPurpose.show()
                        txtOthersPurpose.show()
                        txtOthersPurpose.setText(registerEditResponse?.otherInfo!!.otherPurpose)
                    } else {
                        lblOthersPurpose.gone()
                        txtOthersPurpose.gone()
                    }

                    binding.sourceIdSelected.setText(idTypeName)
                    binding.boaSelectedTxt.setText(registerEditResponse?.idInfo!!.number)
                    binding.idValidity.setText(expiryDate)
                    val productName = AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_PRODUCT_NAME", "")
                    binding.productNameSelected.setText(productName ?: "")
                    binding.lblPrefferedTime.setText(branchName)
                    binding.monthlyAverageAllowanceTxt.setText(registerEditResponse?.financialInfo!!.averageMoIncome)
                    // The overseas branch name is set last here, but the outcome matches the
                    // open-account branch.
                    binding.overeasBranchSelected.setText(overseasBranchName)

                    // Optional back photo, decoded and sized exactly as in the open-account
                    // branch.
                    if (!registerEditResponse?.files?.backIdPhoto.isNullOrEmpty()) {
                        binding.imgBackPhotoAccount.show()
                        binding.lblIdBackPhoto.show()
                        val decodedString = Base64.decode(registerEditResponse?.files!!.backIdPhoto, Base64.DEFAULT)
                        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                        binding.imgBackPhotoAccount.setImageBitmap(decodedByte)
                        val layoutParams = binding.imgBackPhotoAccount.layoutParams
                        layoutParams.width = 500
                        layoutParams.height = 350
                        binding.imgBackPhotoAccount.layoutParams = layoutParams
                    } else {
                        binding.imgBackPhotoAccount.gone()
                        binding.lblIdBackPhoto.gone()
                    }

                    // Required images: a null files, idPhoto, selfie or signature throws here.
                    val decodedString1 = Base64.decode(registerEditResponse?.files!!.idPhoto, Base64.DEFAULT)
                    val decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.size)
                    val decodedString2 = Base64.decode(registerEditResponse?.files!!.selfie, Base64.DEFAULT)
                    val decodedByte2 = BitmapFactory.decodeByteArray(decodedString2, 0, decodedString2.size)
                    val decodedString3 = Base64.decode(registerEditResponse?.files!!.signature, Base64.DEFAULT)
                    val decodedByte3 = BitmapFactory.decodeByteArray(decodedString3, 0, decodedString3.size)
                    binding.idImage.setImageBitmap(decodedByte1)
                    binding.selfieImage.setImageBitmap(decodedByte2)
                    binding.signatureImage.setImageBitmap(decodedByte3)
                    val layoutParams = binding.idImage.layoutParams
                    layoutParams.width = 500
                    layoutParams.height = 350
                    binding.idImage.layoutParams = layoutParams
                    val layoutParams2 = binding.selfieImage.layoutParams
                    layoutParams2.width = 350
                    layoutParams2.height = 500
                    binding.selfieImage.layoutParams = layoutParams2
                    val layoutParams3 = binding.signatureImage.layoutParams
                    layoutParams3.width = 500
                    layoutParams3.height = 200
                    binding.signatureImage.layoutParams = layoutParams3
                } // END IF FROM BANKING
            }
        }

        // Extra top margin for labelSix, depending on the work text and the "others" work label
        val workProfessionText = binding.txtWorkProfession
        // Runs after the when for every flowSource, even without validation data. With a
        // profession whose trimmed() text has 25 characters while lblOthersWork reports
        // isNotVisible(), labelSix gets topMarginPx as its top margin; at 21 characters, or with
        // the Others row visible, the layout's margin stays.
        if (workProfessionText.trimmed().length >= 22 && binding.lblOthersWork.isNotVisible()) {
            val labelSix = binding.labelSix
            // The cast needs labelSix's layout params to be margin-aware, else it throws
            // ClassCastException; assigning them back makes the view request a new layout.
            val params = labelSix.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMarginPx
            labelSix.layoutParams = params
        }

    }
}
