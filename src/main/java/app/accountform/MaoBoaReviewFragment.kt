/*
 * Shows the applicant's onboarding answers for review before a confirm step, in one of two flows
 * picked by entryPoint. newInstance, or the arguments after the system recreates the fragment,
 * supplies the lookup lists in validationData and the submitted answers in response. onViewCreated
 * sets the step counter and buttons for the flow and then calls populateViews, which turns each id
 * in response into its label from validationData, keeps the labels in fields, and writes them with
 * the raw values into the binding. Rows with no value or no matching choice are hidden, and a pref
 * flag decides whether the ID and selfie images come from base64 in the response or from a stored
 * photo URL. The save and next buttons both lead to goToConfirm, which opens a KYC or
 * upgrade-later screen chosen by isEdit and entryPoint.
 */
package app.accountform

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoBoaResponse
import app.cache.SessionCache
import app.codec4.ImageLoader
import app.databinding.DetailFormBinding
import app.forms.TextViewHelper
import app.forms.ViewHelper
import app.session.AccountPrefs
import app.util.ViewUtils
import app.util.trimmedText
import app.auth.FormatUtils
import app.component.fragment.KycFragment
import app.ui.inject.UpgradeLaterFragment
import account.onboarding.OnboardingViewModel
import app.di.component.GlobalMessageDialog
import kotlin.math.hypot

/**
 * All state sits in the fields below. populateViews reads validationData and response, so both
 * must be set, directly or from the arguments, before onViewCreated runs.
 */
class MaoBoaReviewFragment : BaseInjectedListFragment() {
    /**
     * Set in onCreateView. Because it is lateinit, any method here that touches binding earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailFormBinding
    /**
     * Scoped to this fragment by viewModels(). The same instance is handed to the layout in
     * onCreateView and observed for closeEvent, messageData and idSavedEvent in onViewCreated.
     */
    val viewModel: OnboardingViewModel by viewModels()
    /**
     * Lookup lists that map the numeric ids in response to display labels. goToConfirm hands them
     * on with !!, so they must not be null when a button is pressed.
     */
    var validationData: ListOfValidationData? = null
    /**
     * Submitted answers. populateViews dereferences data.ekycInfo with !!, so a response whose
     * ekycInfo is null throws a NullPointerException there.
     */
    var response: MaoBoaResponse? = null
    /**
     * Stays false unless newInstance gets a non-null editFrom or the arguments carry true.
     * goToConfirm uses it to choose KycFragment (true) or UpgradeLaterFragment (false).
     */
    private var isEdit = false
    var branches: List<BOABranchesData>? = null
    /**
     * The label fields are filled by populateViews from a find on validationData. A lookup with no
     * match, or with a null list or id, yields null, and toString on it gives the four-letter text
     * null, which is then shown and compared.
     */
    private var gender: String = hhk.g_2.a(3753)
    private var countryOfBirth: String = hhk.g_2.a(3753)
    private var civilStatus: String = hhk.g_2.a(3753)
    private var sourceOfFunds: String = hhk.g_2.a(3753)
    private var purpose: String = hhk.g_2.a(3753)
    private var work: String = hhk.g_2.a(3753)
    private var relationship: String = hhk.g_2.a(3753)
    private var remittanceCurrency: String = hhk.g_2.a(3753)
    /**
     * Filled only when some kyc entry's time list holds the preferred-time id. Otherwise it keeps
     * its initial value.
     */
    private var callSchedule: String = hhk.g_2.a(3753)
    private var birthdate: String = hhk.g_2.a(3753)
    private var expiryDate: String = hhk.g_2.a(3753)
    /**
     * Label of the kyc entry whose id matches kycDetails.kycType. Its trimmed text decides whether
     * the call-time row is shown.
     */
    private var kycType: String = hhk.g_2.a(3753)
    /**
     * Besides choosing the listeners, it sets the step counter: 7 of 7 for the open-account flow,
     * 6 of 6 for banking services.
     */
    var entryPoint: String = hhk.g_2.a(3753)


    /**
     * newInstance sets the fields directly on the new fragment, and keeps them in its arguments for
     * a fragment that the system recreates. entryPoint must be one of the two
     * known strings. Any other value leaves the progress, the close, next and privacy buttons, and
     * all fields unset, and goToConfirm then opens nothing.
     */
    companion object Factory {
        // The fields are assigned before bundleOf runs, so the bundle records the final values.
        // With editFrom null, isEdit keeps its false default and false goes into the arguments.
        fun newInstance(
            validationData: ListOfValidationData,
            entryPoint: String,
            response: MaoBoaResponse?,
            branches: List<BOABranchesData>? = null,
            editFrom: Boolean? = null
        ): MaoBoaReviewFragment {
            return MaoBoaReviewFragment().apply {
                this.validationData = validationData
                this.branches = branches
                this.response = response
                this.entryPoint = entryPoint
                if (editFrom != null) {
                    this.isEdit = editFrom
                }
                // These keys must match the ones onCreateView reads back. If they differ, a
                // recreated fragment comes back with null data and populateViews returns early.
                arguments = bundleOf("validationData" to validationData, "response" to response,
                    "branches" to branches, "entryPoint" to entryPoint, "isEdit" to isEdit)
            }
        }
    }

override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {
    // A fragment that the system recreated reads back what newInstance kept in its arguments.
    if (validationData == null) arguments?.let {
        // A missing key gives null, and the nullable casts let that null through. The restore runs
        // only when validationData is null, so a fragment built by newInstance keeps its directly
        // set fields.
        validationData = it.getSerializable("validationData") as ListOfValidationData?
        response = it.getSerializable("response") as MaoBoaResponse?
        branches = it.getSerializable("branches") as List<BOABranchesData>?
        entryPoint = it.getString("entryPoint", entryPoint)
        isEdit = it.getBoolean("isEdit")
    }
    // The view is inflated through data binding so that binding exposes every view of the form by
    // id for populateViews and the listeners.
    binding = DataBindingUtil.inflate(inflater, R.layout.detail_form, container, false)
    // A lifecycle owner lets the layout's LiveData expressions observe the view model passed on
    // the next line.
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    return binding.root
}

/**
 * Order matters here: the step counter and populateViews run before the listeners, and
 * updateSaveButton runs after them so the save button starts in step with the checkbox.
 */
override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
        // Example: FROM_OPEN_ACCOUNT sets progress 7 and max 7, so the bar is full and reads 7 of
        // 7. Any other value leaves the counter as the layout sets it.
        if(entryPoint == "FROM_OPEN_ACCOUNT"){
            txtCurrentStep.text = "7"
            firstProgress.progress = 7
            firstProgress.max = 7
            txtTotalSteps.text = "7"

        }else if(entryPoint == "FROM_BANKING_SERVICES"){
            txtCurrentStep.text = "6"
            firstProgress.progress = 6
            firstProgress.max = 6
            txtTotalSteps.text = "6"

        }
        // Called on every view creation. It rewrites all rows from validationData and response, so
        // returning from the back stack shows the same data again.
        populateViews()


        // Both known flows install the same three listeners. They are kept in separate branches,
        // so an unknown entryPoint leaves close, privacy and next without listeners.
        if (entryPoint == "FROM_OPEN_ACCOUNT") {
            btnClose.setOnClickListener {
                circularClose(it, true)
            }
            btnDataPrivacy.setOnClickListener {
                // Passes an empty title and the data-privacy text, so the dialog from the
                // messageData observer below never takes the Success path for this message.
                this@MaoBoaReviewFragment.viewModel.showMessageData("", getString(R.string.data_privacy_message))
            }
            btnNext.setOnClickListener {
                goToConfirm()
            }
        }else if(entryPoint == "FROM_BANKING_SERVICES"){
            btnDataPrivacy.setOnClickListener {
                this@MaoBoaReviewFragment.viewModel.showMessageData("", getString(R.string.data_privacy_message))
            }
            btnClose.setOnClickListener {
                circularClose(it, true)
            }
            btnNext.setOnClickListener {
                goToConfirm()
            }
        }

        // Sets the button's first state from the checkbox, since the change listener below fires
        // only on later toggles.
        updateSaveButton()

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        // While it is enabled it takes every back press and pops the parent manager's back stack
        // in place of the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            }
        )

    }
    viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
    })
    // Each message event opens a dialog. Its button goes to the login destination only when the
    // title is exactly Success; for other titles the button does nothing further here.
    viewModel.messageData.observe(viewLifecycleOwner, EventObserver {
        dialogBuilder.dialogAction(it.title, it.text, it.actionText, {
            if (it.title == "Success") {
                findNavController().navigate(R.id.login, null, navOptions {
                })
            }
        })
    })
    viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver {
    })



    // The listener ignores its arguments and updateSaveButton rereads isChecked, so the button
    // always follows the box's current state.
    binding.agreeCheckBox.setOnCheckedChangeListener { _, _ ->
        updateSaveButton()
    }

    // click listeners
    ViewUtils.setOnSafeClickListener(binding.btnSave) {
        // btnSave leads to the same place as btnNext. updateSaveButton keeps it disabled until the
        // agree box is checked.
        goToConfirm()
    }

}

    /** The screen's message dialog: [dialogAction] shows a titled message whose button runs the action. */
    private val dialogBuilder = object {
        // Builds a GlobalMessageDialog through its factory with the given header, content and
        // button text, and hands onAction over as the positive action.
        fun dialogAction(title: String, text: String, actionText: String?, onAction: () -> Unit) {
            val dialog = GlobalMessageDialog.Factory.newInstance(
                header = title,
                content = text,
                positiveText = actionText,
                positiveAction = onAction
            )
            // Shown on childFragmentManager, so the dialog belongs to this fragment and not to the
            // activity.
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * The close button's exit: the screen shrinks into a circle centred on the tapped [view]; at
     * its end the host activity finishes ([finishActivity]) or this step leaves the back stack.
     */
    fun circularClose(view: View, finishActivity: Boolean) {
        // Finds the tapped view's centre in root coordinates, then runs a circular reveal in
        // reverse, shrinking the whole root to that point.
        val root = binding.root
        // Window coordinates for both views; subtracting them below gives the view's position
        // inside root, which is what createCircularReveal expects.
        val viewAt = IntArray(2).also { view.getLocationInWindow(it) }
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        // Example: close button at window x 980 and width 80, root at window x 0, gives centerX
        // 980 - 0 + 40 = 1020.
        val centerX = viewAt[0] - rootAt[0] + view.width / 2
        val centerY = viewAt[1] - rootAt[1] + view.height / 2
        // The diagonal is the longest distance from any point in root, so a circle of this radius
        // covers the whole screen whatever the centre. Example: 1080 by 1920 gives about 2203.
        val radius = hypot(root.width.toDouble(), root.height.toDouble()).toFloat()
        // The radius goes from the full diagonal down to 0, so the visible area shrinks to
        // nothing.
        val animator = ViewAnimationUtils.createCircularReveal(root, centerX, centerY, radius, 0f)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Once the animator ends, the reveal clip no longer applies. Hiding root keeps the
                // screen from showing again at full size before the exit below completes.
                root.visibility = View.INVISIBLE
                // Both calls in onViewCreated pass true, so the path used there finishes the host
                // activity.
                if (finishActivity) requireActivity().finish() else parentFragmentManager.popBackStack()
            }
        })
        animator.start()
    }

    /**
     * Four cases. isEdit with open account opens KycFragment with fromScreen
     * confirm_from_maa_edit, and isEdit with banking services uses confirm_from_register_maa_edit.
     * Without isEdit the same two strings go to UpgradeLaterFragment as origin. An unknown
     * entryPoint opens nothing.
     */
    fun goToConfirm() {
        if(isEdit) {
            if (entryPoint == "FROM_OPEN_ACCOUNT") {
                addFragment(
                    KycFragment().apply {
                        // The !! throws a NullPointerException if validationData is still null
                        // when the user continues. The same holds in the other three branches.
                        validationData = this@MaoBoaReviewFragment.validationData!!
                        fromScreen = "confirm_from_maa_edit"
                        isEdit = true
                    }
                )
            } else if (entryPoint == "FROM_BANKING_SERVICES") {
                addFragment(
                    KycFragment().apply {
                        validationData = this@MaoBoaReviewFragment.validationData!!
                        fromScreen = "confirm_from_register_maa_edit"
                        isEdit = true
                    }
                )
            }
        }else{
            // The non-edit path passes the same origin strings as the edit path, but to
            // UpgradeLaterFragment and without an edit flag.
            if (entryPoint == "FROM_OPEN_ACCOUNT") {
                addFragment(
                    UpgradeLaterFragment().apply {
                        validationData = this@MaoBoaReviewFragment.validationData!!
                        origin = "confirm_from_maa_edit"
                    }
                )
            } else if (entryPoint == "FROM_BANKING_SERVICES") {
                addFragment(
                    UpgradeLaterFragment().apply {
                        validationData = this@MaoBoaReviewFragment.validationData!!
                        origin = "confirm_from_register_maa_edit"
                    }
                )
            }
        }
    }

    /**
     * Enabled state, text colour and background change together, so the look always matches
     * whether the button can be pressed. Checked gives white text on the save outline; unchecked
     * gives grey hint text on the plain outline.
     */
    fun updateSaveButton() {
        if (binding.agreeCheckBox.isChecked) {
            binding.btnSave.isEnabled = true
            binding.btnSave
                .setTextColor(requireContext().getColor(R.color.white))
            binding.btnSave.setBackgroundResource(R.drawable.outline_save_button)
        } else {
            binding.btnSave.isEnabled = false
            binding.btnSave
                .setTextColor(requireContext().getColor(R.color.grey_hint))
            binding.btnSave.setBackgroundResource(R.drawable.outline_button)
        }
    }

    /**
     * Without validationData nothing is written, and every row keeps its layout text and
     * visibility.
     */
    fun populateViews() {
        if (validationData == null) return

        // The two flows run the same steps. The banking-services branch also prints the work id
        // and label to standard output, and under the pref flag it sets the front ID and selfie
        // before the back ID image.
        if(entryPoint == "FROM_OPEN_ACCOUNT") {
            // Each lookup takes the first entry whose id equals the response id and reads its
            // label. Example: gender id 2 with an entry of id 2 and gender Female gives Female. A
            // missing response or no match gives the text null.
            gender =
                validationData?.gender?.find { it.id == response?.data?.initialInfo?.gender }?.gender.toString()
            countryOfBirth =
                validationData?.countryOfBirth?.find { it.id == response?.data?.initialInfo?.birthCountryId }?.country.toString()
            civilStatus =
                validationData?.civilStatus?.find { it.id == response?.data?.otherInfo?.civilStatus }?.civilStatus.toString()
            sourceOfFunds =
                validationData?.sourceOfFunds?.find { it.id == response?.data?.financialInfo?.sofId }?.source.toString()
            purpose =
                validationData?.purpose?.find { it.id == response?.data?.otherInfo?.purpose }?.purpose.toString()
            work =
                validationData?.work?.find { it.id == response?.data?.financialInfo?.workId }?.work.toString()
            relationship =
                validationData?.relationshipToApplicant?.find { it.id == response?.data?.allotmentInfo?.relationship }?.relationship.toString()
            remittanceCurrency =
                validationData?.remittanceCurrency?.find { it.id == response?.data?.allotmentInfo?.remittanceCurrency }?.name.toString()


            // A null preferredTime compares unequal to 0, so it shows the row; only an exact 0
            // hides it. The intent-to-upgrade block below can still hide these rows.
            response?.data?.kycDetails?.preferredTime.let {
                if (it != 0) {
                    ViewUtils.show(binding.txtTimeToCall)
                    ViewUtils.show(binding.lblTimeToCall)
                } else {
                    ViewUtils.setGone(binding.txtTimeToCall)
                    ViewUtils.setGone(binding.lblTimeToCall)
                }
            }

            // Every kyc entry's time list is scanned and a later match overwrites an earlier one.
            // Example: if two entries both hold a time with id 3, the second one's schedule wins.
            // A null schedule is stored as an empty string.
            validationData?.kyc?.forEach { kyc ->

                val findId = kyc.let {
                    it.time?.find { it?.id == response?.data?.kycDetails?.preferredTime }
                }
                if (findId != null) {
                    callSchedule = findId.schedule ?: ""
                }
            }
            kycType =
                validationData?.kyc?.find { it.id == response?.data?.kycDetails?.kycType }?.type.toString()


            // Only an intentToUpgrade of exactly 1 counts as Yes; null, 0 or any other number
            // takes the No branch.
            response?.data?.kycDetails?.intentToUpgrade.let { intentToUpgrade ->
                if (intentToUpgrade != null && intentToUpgrade == 1) {
                    binding.txtIntentToUpgrade.text = "Yes"
                    binding.txtPreferedKYC.text = kycType

                    // The match is on the displayed label text, so the kyc label must read exactly
                    // Visit Branch after trimming for the call-time row to stay hidden.
                    if (binding.txtPreferedKYC.trimmedText() == "Visit Branch") {
                        binding.let {
                            ViewHelper.bindField(
                                it.txtTimeToCall,
                                "txtTimeToCall",
                                it.txtTimeToCall,
                                it.lblTimeToCall,
                                "lblTimeToCall"
                            )
                        }

                        // Hides the label even if the preferredTime check above showed it, because
                        // this step runs later.
                        ViewUtils.setGone(binding.lblTimeToCall)

                    } else {
                        // Shows the schedule found in the scan above, or callSchedule's initial
                        // value when no time matched.
                        binding.txtTimeToCall.text = callSchedule
                        ViewUtils.show(binding.txtTimeToCall)
                        ViewUtils.show(binding.lblTimeToCall)
                    }

                } else {
                    // With no intent to upgrade, the preferred-KYC and call-time rows are hidden
                    // whatever preferredTime said.
                    binding.txtIntentToUpgrade.text = "No"
                    binding.let {
                        ViewHelper.bindField(it.lblPreferedKYC, "lblPreferedKYC", it.lblPreferedKYC, it.txtPreferedKYC, "txtPreferedKYC")
                    }
                    ViewUtils.setGone(binding.txtPreferedKYC)
                    ViewUtils.setGone(binding.lblTimeToCall)
                    ViewUtils.setGone(binding.txtTimeToCall)
                }
            }

            // Turns a yyyy-MM-dd date into the long form, e.g. 1990-03-07 into March 7, 1990.
            birthdate = FormatUtils.reformatDate(
                "yyyy-MM-dd",
                "MMMM d, yyyy",
                response?.data?.initialInfo?.birthdate
            )
            // The !! throws a NullPointerException when ekycInfo is null. A null expiryDate is
            // passed on as three dashes.
            expiryDate = FormatUtils.reformatDate(
                "yyyy-MM-dd",
                "MMMM d, yyyy",
                response?.data?.ekycInfo!!.expiryDate ?: "---"
            )

            // Matching is on the label text. Business, Commission and Salary show the employer
            // row; any other label, including the text null, hides it. The Commission case uses
            // financialInfo!!, so it throws when financialInfo is null.
            when (sourceOfFunds) {
                "Business" -> {
                    binding.let {
                        TextViewHelper.setupViews(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.show(binding.txtEmployer)
                    binding.txtEmployer.text = response?.data?.financialInfo?.employer
                }

                "Commission" -> {
                    binding.let {
                        TextViewHelper.setupViews(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.show(binding.txtEmployer)
                    binding.txtEmployer.text = response?.data?.financialInfo!!.employer
                }

                "Salary" -> {
                    binding.let {
                        TextViewHelper.setupViews(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.show(binding.txtEmployer)
                    binding.txtEmployer.text = response?.data?.financialInfo?.employer
                }

                else -> {
                    binding.let {
                        ViewHelper.bindField(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.setGone(binding.txtEmployer)
                }
            }

            // The whole allotment block is shown only when the source of funds label is exactly
            // Allotment; otherwise the container is hidden.
            if (sourceOfFunds == "Allotment") {
                ViewUtils.show(binding.clAllotmentInfo)
                binding.txtRemitterName.text = response?.data?.allotmentInfo?.remitterName
                binding.txtRelationship.text = relationship
                binding.txtEstimatedRemittance.text = response?.data?.allotmentInfo?.estimatedRemittance
                binding.txtRemittanceCurrency.text = remittanceCurrency
            } else {
                ViewUtils.setGone(binding.clAllotmentInfo)
            }

            // The free-text relationship row appears only when the chosen relationship label is
            // exactly Others.
            if (relationship == "Others") {
                binding.let {
                    TextViewHelper.setupViews(
                        it.lblOthersRelationship,
                        "lblOthersRelationship",
                        it.lblOthersRelationship,
                        it.txtOthersRelationship,
                        "txtOthersRelationship"
                    )
                }
                ViewUtils.show(binding.txtOthersRelationship)
                binding.txtOthersRelationship.text = response?.data?.allotmentInfo?.otherRelationship
            } else {
                binding.let {
                    ViewHelper.bindField(
                        it.lblOthersRelationship,
                        "lblOthersRelationship",
                        it.lblOthersRelationship,
                        it.txtOthersRelationship,
                        "txtOthersRelationship"
                    )
                }
                ViewUtils.setGone(binding.txtOthersRelationship)
            }
            // The work label is written before the Others check, so the main row always shows the
            // chosen label and the free-text row is added only for Others.
            binding.txtWork.text = work
            if (work == "Others") {
                binding.let {
                    TextViewHelper.setupViews(
                        it.lblOthersWork,
                        "lblOthersWork",
                        it.lblOthersWork,
                        it.txtOthersWork,
                        "txtOthersWork"
                    )
                }
                ViewUtils.show(binding.txtOthersWork)
                binding.txtOthersWork.text = response?.data?.financialInfo?.otherWork
            } else {
                binding.let {
                    ViewHelper.bindField(it.lblOthersWork, "lblOthersWork", it.lblOthersWork, it.txtOthersWork, "txtOthersWork")
                }
                ViewUtils.setGone(binding.txtOthersWork)
            }
            binding.txtPurpose.text = purpose
            if (purpose == "Others") {
                binding.let {
                    TextViewHelper.setupViews(
                        it.lblOthersPurpose,
                        "lblOthersPurpose",
                        it.lblOthersPurpose,
                        it.txtOthersPurpose,
                        "txtOthersPurpose"
                    )
                }
                ViewUtils.show(binding.txtOthersPurpose)
                binding.txtOthersPurpose.text = response?.data?.otherInfo?.otherPurpose
            } else {
                binding.let {
                    ViewHelper.bindField(it.lblOthersPurpose, "lblOthersPurpose", it.lblOthersPurpose, it.txtOthersPurpose, "txtOthersPurpose")
                }
                ViewUtils.setGone(binding.txtOthersPurpose)
            }
            // Username comes straight from the response credentials with no lookup.
            binding.txtUsername.text = response?.data?.creds?.username


            binding.txtFirstName.text = response?.data?.initialInfo?.firstName
            // isNullOrBlank treats whitespace-only text like null, so a middle name of spaces
            // hides the row. Suffix and mother's middle name follow the same rule.
            if (!response?.data?.initialInfo?.middleName.isNullOrBlank()) {
                binding.txtMiddleName.text = response?.data?.initialInfo?.middleName
            } else {
                binding.let {
                    ViewHelper.bindField(
                        it.lblMiddleName,
                        "lblMiddleName",
                        it.lblMiddleName,
                        it.txtMiddleName,
                        "txtMiddleName"
                    )
                }
                ViewUtils.setGone(binding.txtMiddleName)
            }
            if (!response?.data?.initialInfo?.suffix.isNullOrBlank()) {
                binding.txtSuffix.text = response?.data?.initialInfo?.suffix
            } else {
                binding.let {
                    ViewHelper.bindField(it.lblSuffix, "lblSuffix", it.lblSuffix, it.txtSuffix, "txtSuffix")
                }
                ViewUtils.setGone(binding.txtSuffix)
            }
            binding.txtLastName.text = response?.data?.initialInfo?.lastName
            binding.txtBirthdate.text = birthdate
            binding.txtBirthplace.text = response?.data?.initialInfo?.birthplace
            binding.txtGender.text = gender
            binding.txtCountryOfBirth.text = countryOfBirth
            binding.txtEmail.text = response?.data?.contactInfo?.email
            // String concatenation turns a null mobile into the text +null.
            binding.txtMobile.text =
                "+" + response?.data?.contactInfo?.mobile
            binding.txtPresentProvince.text = response?.data?.presentAddress?.province
            binding.txtPresentCity.text = response?.data?.presentAddress?.city
            binding.txtPresentBarangay.text = response?.data?.presentAddress?.barangay
            binding.txtPresentHouseNoStreet.text = response?.data?.presentAddress?.houseNoStreet
            binding.txtPresentZipCode.text = response?.data?.presentAddress?.zipCode
            binding.txtPermanentProvince.text = response?.data?.permanentAddress?.province
            binding.txtPermanentCity.text = response?.data?.permanentAddress?.city
            binding.txtPermanentBarangay.text = response?.data?.permanentAddress?.barangay
            binding.txtPermanentHouseNoStreet.text = response?.data?.permanentAddress?.houseNoStreet
            binding.txtPermanentZipCode.text = response?.data?.permanentAddress?.zipCode
            binding.txtCivilStatus.text = civilStatus
            binding.txtMotherFirstName.text = response?.data?.otherInfo?.motherFirstName
            binding.txtMotherLastName.text = response?.data?.otherInfo?.motherLastName
            binding.txtSourceOfFunds.text = sourceOfFunds
            binding.txtIdType.text = response?.data?.ekycInfo?.idType
            binding.txtIdNumber.text = response?.data?.ekycInfo?.number
            // The product name is read from prefs and not from the response; a missing key shows
            // empty text.
            binding.txtProductName.text = AccountPrefs.prefs.getString("AccountManager.KEY_MAA_PRODUCT_NAME", "") ?: ""
            binding.txtAverageMoIncome.text = response?.data?.financialInfo?.averageMoIncome

            if (!response?.data?.otherInfo?.motherMiddleName.isNullOrBlank()) {
                binding.txtMotherMiddleName.text = response?.data?.otherInfo?.motherMiddleName
            } else {
                binding.let {
                    ViewHelper.bindField(
                        it.lblMotherMiddleName,
                        "lblMotherMiddleName",
                        it.lblMotherMiddleName,
                        it.txtMotherMiddleName,
                        "txtMotherMiddleName"
                    )
                }
                ViewUtils.setGone(binding.txtMotherMiddleName)
            }
            // A null or blank expiry hides the value here. On the non-Ixsafen branch below, the
            // expiry row is hidden again whatever this check decided, because that branch runs
            // later.
            if (!response?.data?.ekycInfo!!.expiryDate.isNullOrBlank()) {
                // Uses the long-form date reformatted above.
                binding.txtExpiryDate.text = expiryDate
            } else {
                ViewHelper.bindField(
                    binding.lblExpiryDate,
                    "lblExpiryDate",
                    binding.lblExpiryDate,
                    binding.txtExpiryDate,
                    "txtExpiryDate"
                )
                ViewUtils.setGone(binding.txtExpiryDate)
            }
            // Branch name and address come from the session cache and not from response, so they
            // can differ from the other fields. A null cache or null upgradeLater leaves both
            // texts empty.
            val branchSelected = SessionCache.cachedMaoBoaResponse
            binding.txtBranchName.text = branchSelected?.upgradeLater?.branchName
            binding.txtBranchAddress.text = branchSelected?.upgradeLater?.branchAddress



            // The ID images come from the response's base64 files only when the Ixsafen flag in
            // prefs is set. Otherwise the selfie view loads the stored photo URL, and the ID
            // photo, divider and expiry date are hidden.
            if (AccountPrefs.prefs.getBoolean("AccountManager.KEY_IS_FROM_IXSAFEN", false)) {
                // The back ID image is optional: it appears only when its base64 text is
                // non-empty, and otherwise it is hidden with its label.
                if (!response?.data?.files?.backIdPhoto.isNullOrEmpty()) {
                    ViewUtils.show(binding.imgBackPhotoAccount)
                    ViewUtils.show(binding.lblIdBackPhoto)
                    // The check above passed through safe calls, so files cannot be null here and
                    // the !! cannot throw.
                    val backIdPhotoBytes =
                        Base64.decode(response?.data?.files!!.backIdPhoto, Base64.DEFAULT)
                    binding.imgBackPhotoAccount.setImageBitmap(
                        BitmapFactory.decodeByteArray(
                            backIdPhotoBytes,
                            0,
                            backIdPhotoBytes.size
                        )
                    )
                    // Sizes are set in raw pixels, with no density scaling, so they look smaller
                    // on denser screens. ID images are 500 by 350 (landscape).
                    val layoutParamsFirst = binding.imgBackPhotoAccount.layoutParams
                    layoutParamsFirst.width = 500  // Width in pixels
                    layoutParamsFirst.height = 350 // Height in pixels
                    binding.imgBackPhotoAccount.layoutParams = layoutParamsFirst
                } else {
                    ViewUtils.setGone(binding.imgBackPhotoAccount)
                    ViewUtils.setGone(binding.lblIdBackPhoto)
                }
// Convert base64 string to Bitmap for first image
                val idPhotoBytes = Base64.decode(response?.data?.files?.idPhoto, Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image, and setImageBitmap
                // with null leaves the view empty.
                val idPhotoBitmap = BitmapFactory.decodeByteArray(
                    idPhotoBytes,
                    0,
                    idPhotoBytes.size
                )
// Convert base64 string to Bitmap for second image
                val selfieBytes = Base64.decode(response?.data?.files?.selfie, Base64.DEFAULT)
                val selfieBitmap = BitmapFactory.decodeByteArray(
                    selfieBytes,
                    0,
                    selfieBytes.size
                )

                binding.imgPhotoAccount.setImageBitmap(idPhotoBitmap)
                binding.imgSelfie.setImageBitmap(selfieBitmap)

                val layoutParamsSecond = binding.imgPhotoAccount.layoutParams
                layoutParamsSecond.width = 500  // Width in pixels
                layoutParamsSecond.height = 350 // Height in pixels
                binding.imgPhotoAccount.layoutParams = layoutParamsSecond

                // The selfie gets the portrait shape, 350 by 500, the ID images' width and height
                // swapped.
                val layoutParamsThird = binding.imgSelfie.layoutParams
                layoutParamsThird.width = 350  // Width in pixels
                layoutParamsThird.height = 500 // Height in pixels
                binding.imgSelfie.layoutParams = layoutParamsThird
            } else {
                // Without the flag, the selfie view loads the URL stored in prefs, which is an
                // empty string when the key is missing.
                val photo = AccountPrefs.prefs.getString("AccountManager.KEY_PHOTO", "") ?: ""
                ImageLoader.loadUrl(binding.imgSelfie, photo)
                ViewUtils.setGone(binding.lblIdPhoto)
                ViewUtils.setGone(binding.imgPhotoAccount)
                ViewUtils.setGone(binding.dividerID)
                ViewUtils.setGone(binding.lblExpiryDate)
                ViewUtils.setGone(binding.txtExpiryDate)
            }
        }else if(entryPoint == "FROM_BANKING_SERVICES"){
            // Same lookups as the open-account branch, with the same null-text result when an id
            // has no match.
            gender =
                validationData?.gender?.find { it.id == response?.data?.initialInfo?.gender }?.gender.toString()
            countryOfBirth =
                validationData?.countryOfBirth?.find { it.id == response?.data?.initialInfo?.birthCountryId }?.country.toString()
            civilStatus =
                validationData?.civilStatus?.find { it.id == response?.data?.otherInfo?.civilStatus }?.civilStatus.toString()
            sourceOfFunds =
                validationData?.sourceOfFunds?.find { it.id == response?.data?.financialInfo?.sofId }?.source.toString()
            purpose =
                validationData?.purpose?.find { it.id == response?.data?.otherInfo?.purpose }?.purpose.toString()
            work =
                validationData?.work?.find { it.id == response?.data?.financialInfo?.workId }?.work.toString()
            // Writes the raw work id and its resolved label to standard output, the only output
            // this flow adds.
            println("workId ${response?.data?.financialInfo?.workId}")
            println("work $work")
            relationship =
                validationData?.relationshipToApplicant?.find { it.id == response?.data?.allotmentInfo?.relationship }?.relationship.toString()
            remittanceCurrency =
                validationData?.remittanceCurrency?.find { it.id == response?.data?.allotmentInfo?.remittanceCurrency }?.name.toString()


            // As above, a null preferredTime shows the call-time row, and only 0 hides it before
            // the intent block runs.
            response?.data?.kycDetails?.preferredTime.let {
                if (it != 0) {
                    ViewUtils.show(binding.txtTimeToCall)
                    ViewUtils.show(binding.lblTimeToCall)
                } else {
                    ViewUtils.setGone(binding.txtTimeToCall)
                    ViewUtils.setGone(binding.lblTimeToCall)
                }
            }

            // The last matching time entry across all kyc entries sets callSchedule.
            validationData?.kyc?.forEach { kyc ->

                val findId = kyc.let {
                    it.time?.find { it?.id == response?.data?.kycDetails?.preferredTime }
                }
                if (findId != null) {
                    callSchedule = findId.schedule ?: ""
                }
            }
            kycType =
                validationData?.kyc?.find { it.id == response?.data?.kycDetails?.kycType }?.type.toString()


            // Only exactly 1 counts as an intent to upgrade; null and any other value hide the
            // preferred-KYC and call-time rows.
            response?.data?.kycDetails?.intentToUpgrade.let { intentToUpgrade ->
                if (intentToUpgrade != null && intentToUpgrade == 1) {
                    binding.txtIntentToUpgrade.text = "Yes"
                    binding.txtPreferedKYC.text = kycType

                    if (binding.txtPreferedKYC.trimmedText() == "Visit Branch") {
                        binding.let {
                            ViewHelper.bindField(
                                it.txtTimeToCall,
                                "txtTimeToCall",
                                it.txtTimeToCall,
                                it.lblTimeToCall,
                                "lblTimeToCall"
                            )
                        }

                        ViewUtils.setGone(binding.lblTimeToCall)

                    } else {
                        binding.txtTimeToCall.text = callSchedule
                        ViewUtils.show(binding.txtTimeToCall)
                        ViewUtils.show(binding.lblTimeToCall)
                    }

                } else {
                    binding.txtIntentToUpgrade.text = "No"
                    binding.let {
                        ViewHelper.bindField(it.lblPreferedKYC, "lblPreferedKYC", it.lblPreferedKYC, it.txtPreferedKYC, "txtPreferedKYC")
                    }
                    ViewUtils.setGone(binding.txtPreferedKYC)
                    ViewUtils.setGone(binding.lblTimeToCall)
                    ViewUtils.setGone(binding.txtTimeToCall)
                }
            }

            birthdate = FormatUtils.reformatDate(
                "yyyy-MM-dd",
                "MMMM d, yyyy",
                response?.data?.initialInfo?.birthdate
            )
            // As in the other flow, ekycInfo!! throws when ekycInfo is null, and a null expiry
            // becomes three dashes.
            expiryDate = FormatUtils.reformatDate(
                "yyyy-MM-dd",
                "MMMM d, yyyy",
                response?.data?.ekycInfo!!.expiryDate ?: "---"
            )

            // Employer is shown for Business, Commission and Salary; Commission again dereferences
            // financialInfo with !!.
            when (sourceOfFunds) {
                "Business" -> {
                    binding.let {
                        TextViewHelper.setupViews(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.show(binding.txtEmployer)
                    binding.txtEmployer.text = response?.data?.financialInfo?.employer
                }

                "Commission" -> {
                    binding.let {
                        TextViewHelper.setupViews(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.show(binding.txtEmployer)
                    binding.txtEmployer.text = response?.data?.financialInfo!!.employer
                }

                "Salary" -> {
                    binding.let {
                        TextViewHelper.setupViews(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.show(binding.txtEmployer)
                    binding.txtEmployer.text = response?.data?.financialInfo?.employer
                }

                else -> {
                    binding.let {
                        ViewHelper.bindField(
                            it.lblEmployer, "lblEmployer", it.lblEmployer, it.txtEmployer, "txtEmployer"
                        )
                    }
                    ViewUtils.setGone(binding.txtEmployer)
                }
            }

            // The allotment container shows only for the label Allotment.
            if (sourceOfFunds == "Allotment") {
                ViewUtils.show(binding.clAllotmentInfo)
                binding.txtRemitterName.text = response?.data?.allotmentInfo?.remitterName
                binding.txtRelationship.text = relationship
                binding.txtEstimatedRemittance.text = response?.data?.allotmentInfo?.estimatedRemittance
                binding.txtRemittanceCurrency.text = remittanceCurrency
            } else {
                ViewUtils.setGone(binding.clAllotmentInfo)
            }

            if (relationship == "Others") {
                binding.let {
                    TextViewHelper.setupViews(
                        it.lblOthersRelationship,
                        "lblOthersRelationship",
                        it.lblOthersRelationship,
                        it.txtOthersRelationship,
                        "txtOthersRelationship"
                    )
                }
                ViewUtils.show(binding.txtOthersRelationship)
                binding.txtOthersRelationship.text = response?.data?.allotmentInfo?.otherRelationship
            } else {
                binding.let {
                    ViewHelper.bindField(
                        it.lblOthersRelationship,
                        "lblOthersRelationship",
                        it.lblOthersRelationship,
                        it.txtOthersRelationship,
                        "txtOthersRelationship"
                    )
                }
                ViewUtils.setGone(binding.txtOthersRelationship)
            }
            // The main work row is written unconditionally; the Others check below only adds or
            // hides the free-text row.
            binding.txtWork.text = work
            if (work == "Others") {
                binding.let {
                    TextViewHelper.setupViews(
                        it.lblOthersWork,
                        "lblOthersWork",
                        it.lblOthersWork,
                        it.txtOthersWork,
                        "txtOthersWork"
                    )
                }
                ViewUtils.show(binding.txtOthersWork)
                binding.txtOthersWork.text = response?.data?.financialInfo?.otherWork
            } else {
                binding.let {
                    ViewHelper.bindField(it.lblOthersWork, "lblOthersWork", it.lblOthersWork, it.txtOthersWork, "txtOthersWork")
                }
                ViewUtils.setGone(binding.txtOthersWork)
            }
            binding.txtPurpose.text = purpose
            if (purpose == "Others") {
                binding.let {
                    TextViewHelper.setupViews(
                        it.lblOthersPurpose,
                        "lblOthersPurpose",
                        it.lblOthersPurpose,
                        it.txtOthersPurpose,
                        "txtOthersPurpose"
                    )
                }
                ViewUtils.show(binding.txtOthersPurpose)
                binding.txtOthersPurpose.text = response?.data?.otherInfo?.otherPurpose
            } else {
                binding.let {
                    ViewHelper.bindField(it.lblOthersPurpose, "lblOthersPurpose", it.lblOthersPurpose, it.txtOthersPurpose, "txtOthersPurpose")
                }
                ViewUtils.setGone(binding.txtOthersPurpose)
            }
            // Username comes directly from the response credentials.
            binding.txtUsername.text = response?.data?.creds?.username


            binding.txtFirstName.text = response?.data?.initialInfo?.firstName
            if (!response?.data?.initialInfo?.middleName.isNullOrBlank()) {
                binding.txtMiddleName.text = response?.data?.initialInfo?.middleName
            } else {
                binding.let {
                    ViewHelper.bindField(
                        it.lblMiddleName,
                        "lblMiddleName",
                        it.lblMiddleName,
                        it.txtMiddleName,
                        "txtMiddleName"
                    )
                }
                ViewUtils.setGone(binding.txtMiddleName)
            }
            if (!response?.data?.initialInfo?.suffix.isNullOrBlank()) {
                binding.txtSuffix.text = response?.data?.initialInfo?.suffix
            } else {
                binding.let {
                    ViewHelper.bindField(it.lblSuffix, "lblSuffix", it.lblSuffix, it.txtSuffix, "txtSuffix")
                }
                ViewUtils.setGone(binding.txtSuffix)
            }
            binding.txtLastName.text = response?.data?.initialInfo?.lastName
            binding.txtBirthdate.text = birthdate
            binding.txtBirthplace.text = response?.data?.initialInfo?.birthplace
            binding.txtGender.text = gender
            binding.txtCountryOfBirth.text = countryOfBirth
            binding.txtEmail.text = response?.data?.contactInfo?.email
            binding.txtMobile.text =
                "+" + response?.data?.contactInfo?.mobile
            binding.txtPresentProvince.text = response?.data?.presentAddress?.province
            binding.txtPresentCity.text = response?.data?.presentAddress?.city
            binding.txtPresentBarangay.text = response?.data?.presentAddress?.barangay
            binding.txtPresentHouseNoStreet.text = response?.data?.presentAddress?.houseNoStreet
            binding.txtPresentZipCode.text = response?.data?.presentAddress?.zipCode
            binding.txtPermanentProvince.text = response?.data?.permanentAddress?.province
            binding.txtPermanentCity.text = response?.data?.permanentAddress?.city
            binding.txtPermanentBarangay.text = response?.data?.permanentAddress?.barangay
            binding.txtPermanentHouseNoStreet.text = response?.data?.permanentAddress?.houseNoStreet
            binding.txtPermanentZipCode.text = response?.data?.permanentAddress?.zipCode
            binding.txtCivilStatus.text = civilStatus
            binding.txtMotherFirstName.text = response?.data?.otherInfo?.motherFirstName
            binding.txtMotherLastName.text = response?.data?.otherInfo?.motherLastName
            binding.txtSourceOfFunds.text = sourceOfFunds
            binding.txtIdType.text = response?.data?.ekycInfo?.idType
            binding.txtIdNumber.text = response?.data?.ekycInfo?.number
            // Product name comes from prefs, empty when the key is missing.
            binding.txtProductName.text = AccountPrefs.prefs.getString("AccountManager.KEY_MAA_PRODUCT_NAME", "") ?: ""
            binding.txtAverageMoIncome.text = response?.data?.financialInfo?.averageMoIncome

            if (!response?.data?.otherInfo?.motherMiddleName.isNullOrBlank()) {
                binding.txtMotherMiddleName.text = response?.data?.otherInfo?.motherMiddleName
            } else {
                binding.let {
                    ViewHelper.bindField(
                        it.lblMotherMiddleName,
                        "lblMotherMiddleName",
                        it.lblMotherMiddleName,
                        it.txtMotherMiddleName,
                        "txtMotherMiddleName"
                    )
                }
                ViewUtils.setGone(binding.txtMotherMiddleName)
            }
            // A null or blank expiry hides the value here, but without the pref flag the expiry
            // rows are hidden again below whatever this decides.
            if (!response?.data?.ekycInfo!!.expiryDate.isNullOrBlank()) {
                binding.txtExpiryDate.text = expiryDate
            } else {
                ViewHelper.bindField(
                    binding.lblExpiryDate,
                    "lblExpiryDate",
                    binding.lblExpiryDate,
                    binding.txtExpiryDate,
                    "txtExpiryDate"
                )
                ViewUtils.setGone(binding.txtExpiryDate)
            }
            // Branch details are read from the session cache, not from the response.
            val branchSelected = SessionCache.cachedMaoBoaResponse
            binding.txtBranchName.text = branchSelected?.upgradeLater?.branchName
            binding.txtBranchAddress.text = branchSelected?.upgradeLater?.branchAddress


            // With the flag set, the ID and selfie images come from the response's base64 files;
            // without it, the stored photo URL is used and the ID photo, divider and expiry rows
            // are hidden.
            if (AccountPrefs.prefs.getBoolean("AccountManager.KEY_IS_FROM_IXSAFEN", false)){

            // Unlike the back image, the front ID and selfie are decoded with no emptiness check.
            // Undecodable bytes give a null bitmap and an empty view.
            val idPhotoBytes = Base64.decode(response?.data?.files?.idPhoto, Base64.DEFAULT)
            val idPhotoBitmap = BitmapFactory.decodeByteArray(
                idPhotoBytes,
                0,
                idPhotoBytes.size
            )
// Convert base64 string to Bitmap for second image
            val selfieBytes = Base64.decode(response?.data?.files?.selfie, Base64.DEFAULT)
            val selfieBitmap = BitmapFactory.decodeByteArray(
                selfieBytes,
                0,
                selfieBytes.size
            )

            binding.imgPhotoAccount.setImageBitmap(idPhotoBitmap)
            binding.imgSelfie.setImageBitmap(selfieBitmap)

            val layoutParamsSecond = binding.imgPhotoAccount.layoutParams
            layoutParamsSecond.width = 500  // Width in pixels
            layoutParamsSecond.height = 350 // Height in pixels
            binding.imgPhotoAccount.layoutParams = layoutParamsSecond

            val layoutParamsThird = binding.imgSelfie.layoutParams
            layoutParamsThird.width = 350  // Width in pixels
            layoutParamsThird.height = 500 // Height in pixels
            binding.imgSelfie.layoutParams = layoutParamsThird

                // Checked after the front images in this flow; the result is the same as in the
                // other flow, since these calls touch different views.
                if (!response?.data?.files?.backIdPhoto.isNullOrEmpty()) {
                    ViewUtils.show(binding.imgBackPhotoAccount)
                    ViewUtils.show(binding.lblIdBackPhoto)
                    val backIdPhotoBytes =
                        Base64.decode(response?.data?.files!!.backIdPhoto, Base64.DEFAULT)
                    binding.imgBackPhotoAccount.setImageBitmap(
                        BitmapFactory.decodeByteArray(
                            backIdPhotoBytes,
                            0,
                            backIdPhotoBytes.size
                        )
                    )
                    val layoutParamsFirst = binding.imgBackPhotoAccount.layoutParams
                    layoutParamsFirst.width = 500  // Width in pixels
                    layoutParamsFirst.height = 350 // Height in pixels
                    binding.imgBackPhotoAccount.layoutParams = layoutParamsFirst
                } else {
                    ViewUtils.setGone(binding.imgBackPhotoAccount)
                    ViewUtils.setGone(binding.lblIdBackPhoto)
                }
            }else{
                // Same fallback as the open-account flow: selfie from the prefs URL, with the ID
                // photo, divider and both expiry views hidden.
                val photo = AccountPrefs.prefs.getString("AccountManager.KEY_PHOTO", "") ?: ""
                ImageLoader.loadUrl(binding.imgSelfie, photo)
                ViewUtils.setGone(binding.lblIdPhoto)
                ViewUtils.setGone(binding.imgPhotoAccount)
                ViewUtils.setGone(binding.dividerID)
                ViewUtils.setGone(binding.lblExpiryDate)
                ViewUtils.setGone(binding.txtExpiryDate)
            }
        }


    }
}
