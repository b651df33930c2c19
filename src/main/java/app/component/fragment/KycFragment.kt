/*
 * Lets the user pick a KYC option and, for a video call, a time slot, then restores that pick from
 * private shared preferences the next time the view is built. onCreateView inflates the data-bound
 * layout and attaches the shared OnboardingViewModel. onViewCreated then sets the step labels from
 * fromScreen, fills the option list, reapplies any saved ids and observes four view-model events.
 * saveSelection writes the ids, with -1 as the empty marker, and showTimeSlots reads them back, so
 * binding and sharedPreferences must be assigned before either runs. proceedWithResponse opens
 * MaoBoaReviewFragment with arguments derived from fromScreen and meetingMode.
 */
package app.component.fragment

import account.onboarding.OnboardingViewModel
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.accountform.MaoBoaReviewFragment
import app.databinding.ListBinding2
import app.kyc.KycAdapter
import app.kyc.KyctimeAdapter
import app.share.account.ShareAccountActionHandler
import app.share.account.ShareAccountCallback
import app.share.account.ShareAccountQrHandler
import app.share.account.ValidationCallback
import app.util.ViewUtils.setGone
import app.util.ViewUtils.setInvisible
import app.util.ViewUtils.show
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.KyctimeModel
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoBoaResponse
import hhk.g_2

class KycFragment : ComponentFragment() {

    /**
     * Reading the value creates or fetches the fragment-scoped view model, so this must not be
     * called before the fragment is attached.
     */
    fun getViewModel() = viewModelLazy.value

    val viewModelLazy = viewModels<OnboardingViewModel>()
    lateinit var binding: app.databinding.ListBinding2
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Decides which branch of proceedWithResponse runs, and ends up as the last argument passed to
     * MaoBoaReviewFragment.Factory.newInstance.
     */
    var meetingMode = false

    /**
     * These preference keys are shared by onViewCreated, showTimeSlots and saveSelection, so reads
     * and writes hit the same entries.
     */
    val kycIdKey = g_2.a(8180)
    val timeIdKey = g_2.a(8181)

    /**
     * Starts at 0 rather than null, and is replaced only when a saved id matches an option in
     * validationData.
     */
    var selectedKycId: Int? = 0
    var selectedTimeId: Int? = null
    lateinit var kycAdapter: KycAdapter
    lateinit var kycTimeAdapter: KyctimeAdapter

    /**
     * Compared against fixed screen names in onViewCreated and proceedWithResponse; any other
     * value leaves the step labels as inflated and makes proceedWithResponse add nothing.
     */
    @JvmField
    var fromScreen = g_2.a(8179)
    @JvmField
    var validationData: ListOfValidationData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to the container here, because the fragment framework adds the
        // returned view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_kyc, container, false, null)
        val view = binding.d
        binding.s(getViewLifecycleOwner())
        binding.setViewModel(getViewModel()!!)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the restore below and before showTimeSlots or saveSelection read
        // it.
        sharedPreferences = requireActivity().getSharedPreferences("KycPrefs", Context.MODE_PRIVATE)

        // Opening an account shows step 6 of 7, and banking services shows step 5 of 6.
        if (fromScreen == "FROM_OPEN_ACCOUNT") {
            binding.subtitleText.text = "6"
            binding.firstProgress.progress = 6
            binding.firstProgress.max = 7
            binding.footerText.text = "7"
        } else if (fromScreen == "FROM_BANKING_SERVICES") {
            binding.subtitleText.text = "5"
            binding.firstProgress.progress = 5
            binding.firstProgress.max = 6
            binding.footerText.text = "6"
        }

        kycAdapter = KycAdapter(validationData?.kyc)
        binding.firstList.adapter = kycAdapter
        binding.firstList.layoutManager = LinearLayoutManager(requireContext())

        // -1 in the preferences means nothing was saved
        val savedKycId = sharedPreferences.getInt(kycIdKey, -1).takeIf { it != -1 }
        val savedTimeId =
            sharedPreferences.getInt(timeIdKey, -1).takeIf { it != -1 }

        // A saved id that no longer matches any option is ignored, so the list stays unselected
        // and no slots are shown.
        if (savedKycId != null) {
            val matchingKyc = validationData?.kyc?.find { it.id == savedKycId }
            if (matchingKyc != null) {
                selectedKycId = matchingKyc.id
                // Highlight the restored option in the list
                val kycId = matchingKyc.id
                if (kycId != null) {
                    val kycItems = kycAdapter.items
                    if (!kycItems.isNullOrEmpty()) {
                        // For adapter items with ids [4, 7, 9] and a saved id of 7, the position
                        // is 1; -1 means the id is not in the adapter's list.
                        val position = kycItems.indexOfFirst { it.id == kycId }
                        if (position != -1) {
                            kycAdapter.selectedPosition = position
                            kycAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Only a type exactly equal to "Video Call" needs a slot, and null slot entries
                // are dropped first; any other type hides the slot area and enables the second
                // button straight away.
                if (matchingKyc.type == "Video Call") {
                    showTimeSlots(matchingKyc.time?.filterNotNull())
                    savedTimeId?.let { selectedTimeId = it }
                } else {
                    setInvisible(binding.carbonLayout)
                    setGone(binding.titleText)
                    binding.secondButton.isEnabled = true
                    binding.secondButton.setTextColor(requireContext().getColor(R.color.white))
                    binding.secondButton.setBackgroundResource(R.drawable.button_bg)
                }
            }
        }

        kycAdapter.controller = CreditCardUnlockContinuation(this)
        // Each event is observed with the view's lifecycle owner, so the observer is removed when
        // the view is destroyed and registered again on the next onViewCreated.
        getViewModel().contactSavedEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(
                ShareAccountActionHandler(
                    this, 2
                )
            )
        )
        getViewModel().idSavedEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(
                ShareAccountQrHandler(
                    this, 1
                )
            )
        )
        getViewModel().maoBoaEvent1.observe(
            getViewLifecycleOwner(),
            EventObserver(
                ShareAccountCallback(
                    this, 1
                )
            )
        )
        getViewModel().maoBoaEvent2.observe(
            getViewLifecycleOwner(),
            EventObserver(
                ValidationCallback(
                    this, 1
                )
            )
        )
    }

    /**
     * Both edit-confirmation names map onto their base flow: "confirm_from_maa_edit" opens the
     * review as FROM_OPEN_ACCOUNT, and "confirm_from_register_maa_edit" opens it as
     * FROM_BANKING_SERVICES. meetingMode changes only the final boolean, so FROM_BANKING_SERVICES
     * with meetingMode true passes "FROM_BANKING_SERVICES" and true.
     */
    fun proceedWithResponse(maoboaResponse: MaoBoaResponse?) {
        System.out.println("MeetingFragmentContinue "+meetingMode)
        if (meetingMode) {
            when (fromScreen) {
                "confirm_from_maa_edit" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_OPEN_ACCOUNT", maoboaResponse, null, true
                    )
                )

                "FROM_BANKING_SERVICES" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_BANKING_SERVICES", maoboaResponse, null, true
                    )
                )

                "FROM_OPEN_ACCOUNT" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_OPEN_ACCOUNT", maoboaResponse, null, true
                    )
                )

                "confirm_from_register_maa_edit" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_BANKING_SERVICES", maoboaResponse, null, true
                    )
                )
            }
        } else {
            when (fromScreen) {
                "confirm_from_maa_edit" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_OPEN_ACCOUNT", maoboaResponse, null, false
                    )
                )

                "FROM_BANKING_SERVICES" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_BANKING_SERVICES", maoboaResponse, null, false
                    )
                )

                "FROM_OPEN_ACCOUNT" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_OPEN_ACCOUNT", maoboaResponse, null, false
                    )
                )

                "confirm_from_register_maa_edit" -> addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!, "FROM_BANKING_SERVICES", maoboaResponse, null, false
                    )
                )
            }
        }
    }

    companion object {
        /**
         * A null id is stored as -1, which the readers treat as nothing saved. For example,
         * saveSelection(f, 5, null) makes the next onViewCreated restore option 5 with no slot.
         * apply() commits to memory at once and writes to disk in the background.
         */
        @JvmStatic
        fun saveSelection(fragment: KycFragment, kycId: Int?, timeId: Int?) {
            fragment.sharedPreferences.edit().apply {
                putInt(fragment.kycIdKey, kycId ?: -1)
                putInt(fragment.timeIdKey, timeId ?: -1)
                apply()
            }
        }
    }

    /**
     * A null list hides the slot area, while an empty list leaves the visibility as it was. A
     * non-empty list gets a fresh adapter on every call, and any saved slot is highlighted again.
     */
    fun showTimeSlots(times: List<KyctimeModel>?) {
        if (times != null) {
            if (times.isNotEmpty()) {
                kycTimeAdapter = KyctimeAdapter(times)
                binding.secondList.adapter = kycTimeAdapter
                binding.secondList.layoutManager = LinearLayoutManager(requireContext())

                val savedTimeId = sharedPreferences.getInt(timeIdKey, -1).takeIf { it != -1 }
                if (savedTimeId != null) {
                    // Highlight the restored time slot in the list
                    val timeItems = kycTimeAdapter.items
                    if (!timeItems.isNullOrEmpty()) {
                        val position = timeItems.indexOfFirst { it.id == savedTimeId }
                        if (position != -1) {
                            kycTimeAdapter.selectedPosition = position
                            kycTimeAdapter.notifyDataSetChanged()
                        }
                    }
                    // The saved slot id is taken and the second button enabled whenever an id was
                    // stored, even if no item in this list matches it.
                    selectedTimeId = savedTimeId
                    binding.secondButton.isEnabled = true
                    binding.secondButton.setTextColor(requireContext().getColor(R.color.white))
                    binding.secondButton.setBackgroundResource(R.drawable.button_bg)
                }

                // The slot adapter gets its own anonymous subclass instance and does not share the
                // option adapter's controller.
                kycTimeAdapter.controller = object :
                    CreditCardUnlockContinuation(
                        this
                    ) {}
                // The slot area is shown only after the adapter and any restored selection are in
                // place.
                show(binding.carbonLayout)
                show(binding.titleText)
            }
        } else {
            setInvisible(binding.carbonLayout)
            setGone(binding.titleText)
        }
    }

    /**
     * While loading, both buttons are hidden and secondProgress is shown; passing false reverses
     * this.
     */
    fun setButtonsLoading(isLoading: Boolean) {
        if (!isLoading) {
            show(binding.secondButton)
            show(binding.firstButton)
            setInvisible(binding.secondProgress)
        } else {
            setInvisible(binding.secondButton)
            setInvisible(binding.firstButton)
            show(binding.secondProgress)
        }
    }
}
