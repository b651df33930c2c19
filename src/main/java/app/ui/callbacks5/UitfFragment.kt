/*
 * Drives a fund-investment screen: it lists funds from the view model, shows enrolment states and
 * opens a popup of action buttons. onCreateView builds the data binding, then onViewCreated builds
 * the popup, assigns the lateinit buttons from its content view, starts the fund load and
 * registers one handler object per view-model event. Loads set the view model's currentAction and
 * isLoading before launching in viewModelScope. The show methods switch which binding views are
 * visible, and showNotEnrolled needs onViewCreated to have run first. onDestroyView removes the
 * scroll listener kept in scrollChangeListener.
 */
package app.ui.callbacks5

import app.base.fragment.InjectedScreenFragment as BaseFragment
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.DrawableAnimationHost
import app.databinding.OrderDetailBinding
import app.di.component.StyleSpanAnimatorFactory
import app.images.FetchLoadAction
import app.images.InvestmentViewModel
import app.images.TncDisagreeAction
import app.listeners.FundListAdapter
import app.mps.actions.ActionDispatcher
import app.mps.actions.FlowActionHandler
import app.mps.actions.OnResultLambda
import app.mps.actions.ResultCallbackHandler
import app.mps.actions.ResultStateHandler
import app.mps.actions.SubmitResultHandler
import app.mps.actions.UiActionDispatcher
import app.mps.actions.UiActionHandler
import app.mps.actions.ViewCallbackHandler
import app.mps.actions.ViewEventHandler
import app.drataro.handlers.ClickHandler
import app.session.AccountPrefs
import app.ui.common.ConfirmationDialog
import ui.dialog.ActionResultHandler
import ui.dialog.DialogActionHandler
import app.ui.handlers.UitfListFragment as FundDetailsFragment
import app.util.removeSubstring
import app.util.setGone
import app.util.setOnClickHandler
import app.util.setVisibleOrGone as setVisible
import app.util.show
import com.garvanix.android.R
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FundData
import com.garvanix.android.models.UITFEnrolled
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import fragments.NotificationResultHandler
import helpers.DialogHelper
import kotlinx.coroutines.launch
import ui.drawable.AlphaFade

class UitfFragment : BaseFragment() {
    /**
     * When false, onViewCreated casts the host activity to DashboardActivity and hides its card,
     * so the cast throws if another activity hosts this fragment.
     */
    var hasDashboardNav = false

    /**
     * Assigned in onCreateView, so any binding access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailBinding
    val viewModel: InvestmentViewModel by viewModels()

    /**
     * Null until onViewCreated creates it with fundClickListener and attaches it to the list.
     */
    var adapter: FundListAdapter? = null
    /**
     * Holds the built popup, assigned in onViewCreated only after its buttons have been wired.
     */
    lateinit var tooltip: Balloon
    lateinit var btnAddCOP: ConstraintLayout
    lateinit var btnMakeInvestment: ConstraintLayout
    lateinit var btnViewNavpu: ConstraintLayout
    lateinit var btnUpdateSettlementAccount: ConstraintLayout
    lateinit var btnUpdateMyRiskProfile: ConstraintLayout
    lateinit var btnInvestmentTab: ConstraintLayout
    lateinit var btnRedemptionHistory: ConstraintLayout

    var screenTag: String = hhk.g_2.a(32717)

    /**
     * Kept only so onDestroyView can unregister it; it is null outside the view's lifetime.
     */
    private var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * The enrolment answer the screen's buttons were set up from (UiActionHandler 2); the close
     * buttons' reset (ViewCallbackHandler 3) needs it before showing the COP dialog.
     */
    var dialogData: UITFEnrolled? = null

    /**
     * Each selection builds a new details fragment, hands it the chosen fund and passes it to the
     * base class's addFragment.
     */
    val fundClickListener = object : FundListAdapter.FundSelectCallback {
        override fun onFundSelected(fundData: FundData) {
            val fragment = FundDetailsFragment()
            fragment.fund = fundData
            addFragment(fragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Consumes back presses without any action.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        // Registering with this fragment as lifecycle owner makes the dispatcher use the callback
        // only while the fragment is started and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uitf, container, false, null)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The arrow is centred (0.5f) on the anchor, and the size wraps the inflated layout's
        // content.
        val builder = Balloon.Builder(context)
        builder.setLayout(2131624480)
        builder.setArrowSize(11)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
        builder.setArrowPosition(0.5f)
        builder.setWidth(BalloonSizeSpec.WRAP)
        builder.setHeight(BalloonSizeSpec.WRAP)
        builder.setMarginLeft(8)
        builder.setMarginRight(8)
        builder.cornerRadius = DialogHelper.dpToPx(context, 3).toFloat()
        builder.setElevation(0)
        builder.setIsVisibleOverlay(true)
        builder.setOverlayColor(context.getColor(R.color.dim_background))
        builder.overlayShape = BalloonOverlayCircle(0f)
        builder.setBackgroundColor(requireContext().getColor(R.color.colorAccent))
        builder.setBalloonAnimation(BalloonAnimation.NONE)
        // Tying the popup to the view lifecycle, not the fragment's, lets the Balloon library
        // dismiss it when the view is destroyed.
        builder.setLifecycleOwner(viewLifecycleOwner)
        val carikanBuilder = builder.build()

        // The buttons are looked up in the balloon's content view, not in binding. These lateinit
        // fields must be assigned here, before the listener and visibility calls below use them,
        // or those calls throw UninitializedPropertyAccessException.
        carikanBuilder.getContentView().run {
            btnAddCOP = findViewById<ConstraintLayout>(R.id.btnAddCop)
            btnMakeInvestment = findViewById<ConstraintLayout>(R.id.btnMakeInvestment)
            btnViewNavpu = findViewById<ConstraintLayout>(R.id.btnViewNavpu)
            btnUpdateSettlementAccount = findViewById<ConstraintLayout>(R.id.btnUpdateSettlementAccount)
            btnUpdateMyRiskProfile = findViewById<ConstraintLayout>(R.id.btnUpdateMyRiskProfile)
            btnInvestmentTab = findViewById<ConstraintLayout>(R.id.btnInvestmentTab)
            btnRedemptionHistory = findViewById<ConstraintLayout>(R.id.btnRedemptionHistory)
        }

        // Both listeners take the fragment and the popup itself.
        btnAddCOP.setOnClickListener(CancelListener(this, carikanBuilder))
        btnRedemptionHistory.setOnClickListener(FailureCallback(this, carikanBuilder))

        tooltip = carikanBuilder
        if (!hasDashboardNav) (activity as DashboardActivity).setCardVisible(false)
        // The load runs in a coroutine, and a value stored in the observed LiveData before the
        // observers below register is still handed to them once they become active.
        loadUitfList()
        adapter = FundListAdapter(fundClickListener).apply {
            binding.uitfList.adapter = this
            binding.uitfList.layoutManager = LinearLayoutManager(requireContext())
        }

        // Posting defers the runnable until after the scroll container has been laid out.
        binding.scrollContainer.post(ScrollResetRunnable(this))
        val scrollListener = ScrollChangeListener(this)
        scrollChangeListener = scrollListener
        binding.scrollContainer.getViewTreeObserver()
            .addOnScrollChangedListener(scrollListener)

        val leftAnimatedIcon = DrawableAnimationHost(
            requireContext().getDrawable(R.drawable.tab_left)!!,
            AlphaFade(0)
        )
        val rightAnimatedIcon = DrawableAnimationHost(
            requireContext().getDrawable(R.drawable.tab_right)!!,
            AlphaFade(0)
        )

        // Both animation groups get the same two-tab list.
        val tabs = arrayListOf(binding.leftTab, binding.rightTab)

        leftAnimatedIcon.attach(this)
        rightAnimatedIcon.attach(this)
        val leftGroup = leftAnimatedIcon.addGroup(ResultStateHandler(tabs, 2))
        val rightGroup = rightAnimatedIcon.addGroup(ActionDispatcher(tabs, 2))
        leftGroup.start()
        rightGroup.start()

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed, and a recreated view registers a fresh set without duplicates.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver(UiActionDispatcher(this, 2)))
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(ResultCallbackHandler(this, 3)))
        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver(ViewCallbackHandler(this, 3)))
        viewModel.uitfEnrolledEvent.observe(viewLifecycleOwner, EventObserver(UiActionHandler(this, 2)))
        viewModel.uitfListEvent.observe(viewLifecycleOwner, EventObserver(FlowActionHandler(this, 1)))
        viewModel.redemptionEmptyEvent.observe(viewLifecycleOwner, MultiActionCallback(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(DialogActionHandler(this, 1)))
        viewModel.validateClientEvent.observe(viewLifecycleOwner, EventObserver(OnResultLambda(this, 2)))
        viewModel.enrollClientEvent.observe(viewLifecycleOwner, EventObserver(ActionResultHandler(this, 1)))
        viewModel.boolEvent1.observe(viewLifecycleOwner, EventObserver(ContentCallback(this, 0)))
        viewModel.boolEvent2.observe(viewLifecycleOwner, EventObserver(NotificationResultHandler(this, 1)))
        viewModel.updateCsaEvent.observe(viewLifecycleOwner, EventObserver(SubmitResultHandler(this, 2)))
        viewModel.navpuEvent.observe(viewLifecycleOwner, EventObserver(ViewEventHandler(this, 3)))
        binding.logo.setOnClickListener(ClickHandler(this, 1))
        btnUpdateSettlementAccount.setOnClickHandler(MixedClickCallback(this, 0))
        btnUpdateMyRiskProfile.setOnClickListener(ConsentAcceptClickListener(this))
        // Each feature flag defaults to false, so a missing preference key hides its view.
        binding.txtInvest.setVisible(
            AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_DIRECT_INVESTMENT", false)
        )
        btnUpdateSettlementAccount.setVisible(
            AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_USA", false)
        )
        btnUpdateMyRiskProfile.setVisible(
            AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_UPDATE_CSA", false)
        )
        btnViewNavpu.setVisible(
            AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_VIEW_NAVPU", false)
        )
    }

    /**
     * Clearing the field stops a later onDestroyView from removing the same listener again.
     */
    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's
        // observer that it was merged into on attach.
        scrollChangeListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollChangeListener = null
        super.onDestroyView()
    }

    /**
     * currentAction and isLoading are set before the launch, so the loading state is visible
     * before any result arrives. setValue must run on the main thread.
     */
    fun loadUitfList() {
        viewModel.currentAction = "uitf_list"
        viewModel.isLoading.setValue(true)
        viewModel.viewModelScope.launch { FetchLoadAction(viewModel).execute() }
    }

    /**
     * Follows the same order as loadUitfList: action name and loading flag first, then the
     * coroutine.
     */
    fun showTncDisagree() {
        viewModel.currentAction = "tnc_disagree"
        viewModel.isLoading.setValue(true)
        viewModel.viewModelScope.launch(block = TncDisagreeAction(viewModel))
    }

    /**
     * btnMakeInvestment is a lateinit field from the popup, so calling this before onViewCreated
     * throws.
     */
    fun showNotEnrolled() {
        binding.uitfList.setGone()
        binding.clTooltip.setGone()
        btnMakeInvestment.setGone()

        binding.cvCurrentlyNotEnrolled.show()
        binding.llMakeInvestment.show()
        // The invest text's click handler is attached only in the not-enrolled state.
        binding.txtInvest.setOnClickListener(AccountClickListener(this))
    }

    /**
     * Only shows views and hides none, so views that another state made visible remain shown.
     */
    fun showNotYetEnrolled() {
        binding.cvCurrentlyNotEnrolled.show()
        binding.llNotYetEnrolled.show()
    }

    // Text between "{{" and "}}" longer than four characters is shown coloured and bold.
    fun showHighlightedText(text: String) {
        // Span offsets are taken from cleanText, the marker-free text the spannable actually
        // holds.
        val cleanText = text.removeSubstring("{{").removeSubstring("}}")
        val spannable = SpannableStringBuilder(cleanText)

        // Splitting on "}}" makes each piece end where a marked run ended, and substringAfter
        // keeps only what follows "{{"; a piece without "{{" yields nothing. Example: "Pay {{Fund
        // A1}} now." splits into "Pay {{Fund A1" and " now."; the first yields "Fund A1" (7
        // characters, styled) and the second has no marker and is skipped.
        for (part in text.split("}}")) {
            val visible = part.substringAfter("{{", "").trim()
            // Runs of four characters or fewer are left plain. Example: "{{Gold}}" yields "Gold"
            // (4), which is not styled.
            if (visible.isNotEmpty() && visible.length > 4) {
                val span = ForegroundColorSpan(
                    requireContext().getColor(R.color.black)
                )
                // Continuing the overview's example, cleanText is "Pay Fund A1 now.", so start is
                // 4 and end is 4 + 7 = 11. indexOf takes the first occurrence of the run in
                // cleanText.
                val start = cleanText.indexOf(visible)
                val end = visible.length + start

                // Inclusive-inclusive flags make the colour and bold spans extend over text
                // inserted at either edge of the run.
                spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                StyleSpanAnimatorFactory.applyStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        // This state hides the not-yet-enrolled block before showing the card with the styled
        // text.
        binding.llNotYetEnrolled.setGone()
        binding.cvCurrentlyNotEnrolled.show()
        binding.dateText.text = spannable
    }

    /**
     * Used as a confirmation dialog's action listener, and each action starts
     * DirectInvestmentActivity from the fragment's host activity.
     */
    class DirectInvestmentNavigator(private val fragment: UitfFragment) : ConfirmationDialog.ActionListener {
        override fun onAction() {
            val intent = Intent(fragment.activity, DirectInvestmentActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
