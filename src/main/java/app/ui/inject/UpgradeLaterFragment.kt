/*
 * Shows the upgrade-later screen. It fills text views from the cached onboarding response and
 * passes view-model events to action handlers. routeResponse opens the review screen with a mode
 * chosen from origin, and it needs validationData to be set first. setLoading swaps the two action
 * buttons with the progress button.
 */
package app.ui.inject

import account.onboarding.OnboardingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.accountform.MaoBoaReviewFragment
import app.cache.SessionCache
import app.databinding.ProgressButtonsBinding3
import app.mps.actions.MpsDialogActionHandler
import app.mps.actions.MpsFragmentActionHandler
import app.mps.actions.MpsSettingsListHandler
import app.mps.actions.MpsSyncHandler
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoBoaResponse
import hhk.StringLookup

class UpgradeLaterFragment : InjectedFragment() {

    val viewModel: OnboardingViewModel by viewModels()
    lateinit var binding: ProgressButtonsBinding3
    /**
     * Every recognised origin in routeResponse dereferences this with !!, so null there throws
     * NullPointerException.
     */
    var validationData: ListOfValidationData? = null
    /**
     * An origin matching no branch in routeResponse opens nothing.
     */
    var origin: String = StringLookup.lookup(26810)

    fun setLoading(isLoading: Boolean) {
        // Exactly one state shows: both buttons when not loading, only the progress button when
        // loading.
        if (!isLoading) {
            ViewUtils.show(binding.btnNext)
            ViewUtils.show(binding.btnUpgradeNow)
            ViewUtils.setInvisible(binding.progressButton)
        } else {
            ViewUtils.setInvisible(binding.btnNext)
            ViewUtils.setInvisible(binding.btnUpgradeNow)
            ViewUtils.show(binding.progressButton)
        }
    }

    fun routeResponse(maoBoaResponse: MaoBoaResponse) {
        // Four origins map to two modes: "confirm_from_maa_edit" and "FROM_OPEN_ACCOUNT" open the
        // review as "FROM_OPEN_ACCOUNT", and the other two open it as "FROM_BANKING_SERVICES".
        when (origin) {
            "confirm_from_maa_edit" -> {
                val reviewData = validationData!!
                addFragment(MaoBoaReviewFragment.Factory.newInstance(reviewData, "FROM_OPEN_ACCOUNT", maoBoaResponse))
            }

            "FROM_BANKING_SERVICES" -> {
                val reviewData = validationData!!
                addFragment(MaoBoaReviewFragment.Factory.newInstance(reviewData, "FROM_BANKING_SERVICES", maoBoaResponse))
            }

            "FROM_OPEN_ACCOUNT" -> {
                val reviewData = validationData!!
                addFragment(MaoBoaReviewFragment.Factory.newInstance(reviewData, "FROM_OPEN_ACCOUNT", maoBoaResponse))
            }

            "confirm_from_register_maa_edit" -> {
                val reviewData = validationData!!
                addFragment(MaoBoaReviewFragment.Factory.newInstance(reviewData, "FROM_BANKING_SERVICES", maoBoaResponse))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding2: ProgressButtonsBinding3 = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_later, container, false, null)
        // setLoading and onViewCreated read this lateinit field, so calling them before
        // onCreateView throws UninitializedPropertyAccessException.
        binding = binding2
        val entryNodeContent: View = binding2.root
        binding2.s(this)
        binding.setViewModel(viewModel)
        return entryNodeContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner removes this callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true))
        val maoBoaResponse = SessionCache.cachedMaoBoaResponse
        val upgradeLaterData = maoBoaResponse?.upgradeLater
        // The !! throws if the cached response, its upgradeLater block or its message is null.
        // After it, upgradeLaterData is smart-cast to non-null for the lines below.
        val emphasizedMessage = StringUtils.formatEmphasis(requireContext(), upgradeLaterData?.message!!)
        binding.fourthText.text = emphasizedMessage
        binding.thirdText.text = upgradeLaterData.branchName
        binding.secondText.text = upgradeLaterData.branchAddress
        binding.firstText.text = upgradeLaterData.businessHours
        // Observers are bound to the view lifecycle, so they are removed with each view and added
        // again for the next one.
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver(MpsFragmentActionHandler(this, 2)))
        viewModel.clearEvent.observe(viewLifecycleOwner, EventObserver(MpsSettingsListHandler(this, 1)))
        viewModel.maoBoaEvent1.observe(viewLifecycleOwner, EventObserver(MpsSyncHandler(this, 2)))
        viewModel.maoBoaEvent2.observe(viewLifecycleOwner, EventObserver(MpsDialogActionHandler(this, 2)))
    }
}
