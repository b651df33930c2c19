/*
 * Shows one fund's investment screen. If a fund is set before the view is created, it marks the
 * fragment-scoped view model as loading and starts fetching that fund and its disclaimers. It also
 * fills a list whose rows open a details screen, and styles and wires the redeem and invest
 * buttons from two shared-preference flags. View-model events are observed against the view
 * lifecycle and passed to handler objects that are given this fragment. The public helpers below
 * let those handlers navigate or show dialogs.
 */
package app.ui.handlers

import app.base.fragment.InjectedScreenFragment as AndroidTextBase
import android.content.Context
import android.os.Bundle
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvanix.android.R
import com.garvanix.android.models.COPData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FundData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionDialogFragment
import app.databinding.ProfileBinding
import app.callbacks3.SignUpCallback
import request.DataRequest
import app.events.FundEventHandler
import app.events.FundResultHandler
import app.images.InvestmentViewModel
import app.listeners.CopListAdapter
import app.util.ViewUtils
import app.di.component.GlobalMessageDialog
import app.session.AccountPrefs
import app.strings.StringTable
import com.skydoves.balloon.BalloonAnimation as AnimationStyle
import com.skydoves.balloon.Balloon as ImageRequest
import com.skydoves.balloon.ArrowOrientationRules as TextAlignment
import app.animation.DrawableAnimationHost
import app.mfa.qr.ClickAction
import app.notification.actions.ActionHandler
import app.notification.actions.NotificationMessageActionHandler
import app.notification.actions.NotificationMessageHandler
import app.notification.actions.ProfileHandler
import app.drataro.handlers.UiUpdateHandler
import app.injection.sheet.CopDetailsFragment
import fragments.NotificationResultHandler
import app.ui.callbacks5.UitfFragment
import kotlinx.coroutines.launch
import ui.drawable.AlphaFade
import app.ui.handlers.ViewCollector as FetchMfaWithErrorsV2Continuation

class UitfListFragment : AndroidTextBase() {

    /**
     * All four fund fields, and the agreement title, start from the same string-table entry until
     * a caller assigns them.
     */
    var fundCode: String = StringTable.lookup(2143)
    var fundType: String = StringTable.lookup(2143)
    var fundName: String = StringTable.lookup(2143)
    var fundCurrency: String = StringTable.lookup(2143)
    /** Title and link handed to the agreement screens (ProfileHandler kind 1), as in ProductSelectionFragment. */
    var agreementTitle: String = StringTable.lookup(2143)
    /**
     * This is copied from agreementTitle once, at construction, so assigning agreementTitle later
     * does not change it.
     */
    var agreementLink: String = agreementTitle
    /**
     * This must be assigned before onViewCreated. If it is still null then, no fund fetch or
     * disclaimer load is started.
     */
    var fund: FundData? = null
    var position: Int = 0

    lateinit var binding: ProfileBinding

    /**
     * This is held so onDestroyView can unregister the same instance that onViewCreated added.
     */
    private var scrollListener: ScrollVisibilityListener? = null

    val stateHolder = DataRequest()

    /**
     * This is assigned in onViewCreated by a cast, so reading it earlier throws. Hosting the
     * fragment in any other activity fails with a ClassCastException.
     */
    lateinit var dashboardActivity: DashboardActivity

    // Scoped to this fragment
    val viewModel: InvestmentViewModel by viewModels()

    /**
     * A new adapter is built on every onViewCreated, so it never outlives a destroyed view.
     */
    lateinit var copAdapter: CopListAdapter

    val copSelectListener = object : CopListAdapter.OnCopSelectListener {
        // fundName is read when the row is tapped, not when the listener is created, so the
        // details screen gets the name current at that moment.
        override fun onCopSelected(copData: COPData) {
            // Đi đến detail
            val filterCode = fundName
            replaceFragment(CopDetailsFragment().apply {
                this.copData = copData
                this.listKey = filterCode
            })
        }
    }

    /**
     * requireContext and getViewLifecycleOwner both throw unless the fragment has a live view, so
     * call this only between onViewCreated and onDestroyView. Tying the balloon to the view
     * lifecycle lets the library dismiss it when the view is destroyed.
     */
    fun buildTooltip(v: String): ImageRequest {
        val context = requireContext()
        val builder = ImageRequest.Builder(context)
        builder.setWidth(300)
        builder.setHeight(Int.MIN_VALUE)
        builder.text = v
        builder.textColor = context.getColor(R.color.app_white)
        builder.textGravity = Gravity.CENTER
        // The !! throws if the font resource cannot be loaded.
        builder.textTypefaceObject = ResourcesCompat.getFont(requireContext(), R.font.inter_900)!!
        builder.textSize = 14f
        builder.setArrowOrientationRules(TextAlignment.ALIGN_ANCHOR)
        builder.setPadding(12)
        builder.alpha = 0.5f
        builder.setTextTypeface(Typeface.BOLD)
        builder.setElevation(0)
        builder.backgroundColor = context.getColor(R.color.tooltip_background)
        builder.setBalloonAnimation(AnimationStyle.NONE)
        builder.lifecycleOwner = getViewLifecycleOwner()
        return builder.build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing true means this callback takes every back press while the fragment is at least
        // started, replacing the default back behaviour.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        // Registering with this fragment as the lifecycle owner removes the callback when the
        // fragment is destroyed, so it is added once per attach.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_uitf_investments, container, false, null)
        val root = binding.root;
        binding.lifecycleOwner = this
        binding.viewModel = viewModel;
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fund?.let {
            val model = viewModel
            val code = it.code.toString()
            // The action name and the loading flag are set before the fetch is launched, so
            // observers see the loading state right away.
            model.currentAction = "uitf_list"
            model.isLoading.setValue(true)
            model.viewModelScope.launch { model.fetchFund(code) }
            viewModel.loadDisclaimers()
        }

        copAdapter = CopListAdapter(copSelectListener)

        // RecyclerView
        binding.itemsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = copAdapter
        }

        dashboardActivity = (activity as DashboardActivity)

        // Posting delays the scroll runnable until after the pending layout pass, when the scroll
        // view has its measured content.
        binding.contentScroll.post(ScrollToTopRunnable(this))
        binding.contentScroll.viewTreeObserver.addOnScrollChangedListener(
            ScrollVisibilityListener(this).also { scrollListener = it }
        )

        // A missing key reads as false, so redeem looks disabled by default. The button stays
        // clickable but gets a different handler than in the enabled branch.
        if (!AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_REDEEM", false)) {
            binding.llRedeem.setBackgroundResource(R.drawable.bg_button_disabled_curved)
            binding.rightIcon.setColorFilter(requireContext().getColor(R.color.disable_color))
            binding.subtitleText.setTextColor(requireContext().getColor(R.color.disable_color))
            ViewUtils.setOnClickHandler(binding.llRedeem, SignUpCallback(this, 3))
        } else {
            ViewUtils.setOnClickHandler(binding.llRedeem, NotificationMessageHandler(this, 1))
        }

        // Invest follows the same rule as redeem: it is disabled unless the flag is stored as
        // true, and it gets a different click handler in each branch.
        if (!AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_DIRECT_INVESTMENT", false)) {
            binding.llInvest.setBackgroundResource(R.drawable.bg_button_disabled_curved)
            binding.leftIcon.setColorFilter(requireContext().getColor(R.color.disable_color))
            binding.nameText.setTextColor(requireContext().getColor(R.color.disable_color))
            ViewUtils.setOnClickHandler(binding.llInvest, ResultDispatcher(this, 0))
        } else {
            ViewUtils.setOnClickHandler(binding.llInvest, CreditCardByCodeContinuation(this, 0))
        }

        // The !! throws if the pin drawable resource is missing.
        val icon = requireContext().getDrawable(R.drawable.ic_pin)!!
        val animationHost = DrawableAnimationHost(icon, AlphaFade(0))
        val sections = arrayListOf(
            binding.summarySection,
            binding.historySection
        )
        animationHost.attach(this)
        animationHost
            .addGroup(FetchMfaWithErrorsV2Continuation(sections, binding))
            .start()

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed. A
        // recreated view then registers a fresh set instead of stacking duplicates.
        viewModel.retryEvent.observe(viewLifecycleOwner,
            EventObserver(NotificationMessageActionHandler(this, 1)))

        viewModel.uitfDetailsEvent.observe(viewLifecycleOwner,
            EventObserver(ActionHandler(this, 1)))

        viewModel.profileEvent.observe(viewLifecycleOwner,
            EventObserver(ProfileHandler(this, 1)))

        viewModel.uiUpdateEvent.observe(viewLifecycleOwner,
            EventObserver(UiUpdateHandler(this, 2)))

        viewModel.fundEvent.observe(viewLifecycleOwner,
            EventObserver(FundEventHandler(this, 1)))

        viewModel.fundResultEvent.observe(viewLifecycleOwner,
            EventObserver(FundResultHandler(this, 1)))

        viewModel.errorEvent.observe(viewLifecycleOwner,
            EventObserver(DialogActionHandler(this, 0)))

        viewModel.boolEvent2.observe(viewLifecycleOwner,
            EventObserver(NotificationResultHandler(this, 2)))

        binding.avatarImage.setOnClickListener(ClickAction(this, 2))

        // footer row
        binding.footerRow.setOnClickListener(CreditCardUnlockContinuation(this))
    }

    /**
     * The reference is cleared after removal so a later view starts with no stale listener.
     */
    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's
        // observer that it was merged into on attach.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        super.onDestroyView()
    }

    /** Back leaves the fund's details for the list that opened them (UitfFragment adds them to the back stack). */
    fun handleBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /** A retry opens the fund list without the dashboard navigation, as the redemption screens do. */
    fun handleEvent() {
        val fragment = UitfFragment()
        fragment.hasDashboardNav = false
        replaceFragment(fragment)
    }

    /**
     * status replaces the dialog's own value only when it is non-null. A successful result
     * relaunches the list load in the view model's scope, so it is not tied to this fragment's
     * view.
     */
    fun showRedemptionDialog(content: String, status: String?) {
        val dialog = RedemptionDialogFragment().apply {
            this.message = content
            status?.let { this.status = it }
            this.listener = object : RedemptionDialogFragment.ResultListener {
                override fun onResult(success: Boolean) {
                    if (success) {
                        val model = viewModel
                        model.viewModelScope.launch { model.loadCopList() }
                    }
                }
            }
        }
        // Showing through childFragmentManager ties the dialog to this fragment, so it is
        // dismissed and restored along with it.
        dialog.show(childFragmentManager, dialog.tag)
    }

    /** The view model's error for the action in progress, under that action's header. */
    fun showError(message: String, header: String) {
        val dialog = GlobalMessageDialog.Factory.newInstance(
            header = header,
            content = message,
            positiveText = getString(R.string.okay)
        )
        dialog.show(childFragmentManager, dialog.tag)
    }
}
