/*
 * Shows a card account as a bottom sheet that cannot be cancelled, and styles its rows once when
 * the view is created. Styling depends on the card's currency, product detail and status, on flags
 * read from AccountPrefs.sharedPref, and on the fragment's own Boolean fields. After styling, view
 * model LiveData events and row clicks go to handler objects, each built from this fragment and an
 * integer. createTooltip builds a Balloon tooltip tied to the view's lifecycle. openDashboard
 * starts DashboardActivity with card fields written into its extras.
 */
package app.camera.quirks3

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.actions.ScreenActionHandler
import app.actions.ScreenEventHandler
import app.actions.CallbackDispatcher
import app.account.viewmodel.ClickHandler
import app.account.viewmodel.DialogClickListener
import app.base.sheet.CardClickListener
import app.callbacks2.ActivityCallbackFunction
import app.creditcard.HostHolder
import app.databinding.AbstractInfoBinding
import app.inject.activity.ActionClickListener
import app.inject.activity.TaggedClickListener
import app.location.MultiActionHandler
import com.skydoves.balloon.ArrowPositionRules as AlignMode
import com.skydoves.balloon.BalloonAnimation as AnimationStyle
import com.skydoves.balloon.Balloon as ImageRequest
import com.skydoves.balloon.ArrowOrientationRules as TextAlignment
import app.session.AccountPrefs
import app.util.ViewUtils
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ViewPinContentMapping
import com.garvanix.android.ui.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * cardAccount and the Boolean fields are read only in onViewCreated, so callers must set them
 * before the view exists. Changing them afterwards does not restyle the rows.
 */
@AndroidEntryPoint
class CreditCardFragment: HiltBottomSheetFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractInfoBinding
    /**
     * If this is null, the header falls to the always-tinted branch and rewards take the outer
     * else branch. The PIN row is treated as hidden because a null status never equals "Active",
     * and openDashboard writes empty strings.
     */
    var cardAccount: CardAccountData? = null

    /**
     * Drives four things: the rewards branch, whether the PIN counts as shown, the "Lock
     * Card"/"Unlock\nCard" title, and the lock icon.
     */
    var isCardLocked: Boolean = false
    // Passed on to CardLockSuccessDialog (ScreenActionHandler 5); nothing sets them: they keep false.
    var isCreditCard: Boolean = false
    var isFromLockCard: Boolean = false
    var isCardLockedByUser: Boolean = false
    /**
     * When true, the header tint is skipped for PHP and for USD cards respectively. Any other
     * currency is always tinted.
     */
    var isPhpStyled: Boolean = false
    var isUsdStyled: Boolean = false
    var isAccountFrozen: Boolean = false
    /**
     * Counts only when the KEY_IS_ENABLED_CARD_CONTROL preference is also true.
     */
    var isCardControlEnabled: Boolean = false
    var isRewardsAvailable: Boolean = false
    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation.
     */
    val viewModel: CardUnlockViewModel by viewModels()
    var detailsCallback: HostHolder? = null
    var pinContentMappings: List<ViewPinContentMapping> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer dismiss the sheet, so it must be closed from
        // code.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, com.garvanix.android.R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.abstract_info, container, false)
        val view =  binding.getRoot()
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        // touching the lazy property creates the view model
        viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because DialogFragment shows its dialog later, in onStart, so the listener is
        // in place before the first show.
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        val cardCurrency = cardAccount?.accountCurrency

        // For example, a "PHP" card with isPhpStyled true keeps its layout colours, while a "EUR"
        // or null currency gets the header colour.
        if (cardCurrency == "PHP") {
            if (!isPhpStyled) {
                val iconColor = requireContext().getColor(R.color.cc_header_font)
                binding.trailingIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                val textColor = requireContext().getColor(R.color.cc_header_font)
                binding.subtitleText.setTextColor(textColor)
            }
        } else if (cardCurrency == "USD") {
            if (!isUsdStyled) {
                val iconColor = requireContext().getColor(R.color.cc_header_font)
                binding.trailingIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                val textColor = requireContext().getColor(R.color.cc_header_font)
                binding.subtitleText.setTextColor(textColor)
            }
        } else {
            val iconColor = requireContext().getColor(R.color.cc_header_font)
            binding.trailingIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            val textColor = requireContext().getColor(R.color.cc_header_font)
            binding.subtitleText.setTextColor(textColor)
        }

        // Missing keys default to false, which sends styling to the outer else branch.
        val isCCRewardsApplied =
            AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_CC_REWARD", false)
        val isPinAccess = cardAccount?.productDetail

        // isRewardsViewable == true treats null as false. With rewards available, the badge gets
        // badge_dot and the footer gets the primary colour; otherwise both get the header colour.
        if (isCCRewardsApplied && isPinAccess != null && isPinAccess.isRewardsViewable == true) {
            if (!isCardLocked) {
                println("true")
                if (isRewardsAvailable) {
                    binding.badgeIcon.setBackgroundResource(R.drawable.badge_dot)
                    val color = requireContext().getColor(R.color.theme_primary)
                    binding.footerText.setTextColor(color)
                } else {
                    val iconColor = requireContext().getColor(R.color.cc_header_font)
                    binding.badgeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                    val textColor = requireContext().getColor(R.color.cc_header_font)
                    binding.footerText.setTextColor(textColor)
                }

                // Runs after the branch above, so a USD card that is unlocked and has rewards gets
                // the dot background and then a header-colour filter over it, and its footer ends
                // in the header colour.
                if (cardAccount?.accountCurrency == "USD") {
                    val iconColor = requireContext().getColor(R.color.cc_header_font)
                    binding.badgeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                    val textColor = requireContext().getColor(R.color.cc_header_font)
                    binding.footerText.setTextColor(textColor)
                }
            } else {
                if (isRewardsAvailable) {
                    binding.badgeIcon.setBackgroundResource(R.drawable.badge_dot)
                    val color = requireContext().getColor(R.color.theme_primary)
                    binding.footerText.setTextColor(color)
                } else {
                    println("false")
                    val iconColor = requireContext().getColor(R.color.cc_header_font)
                    binding.badgeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                    val textColor = requireContext().getColor(R.color.cc_header_font)
                    binding.footerText.setTextColor(textColor)
                }
            }
        } else {
            if (isRewardsAvailable) {
                binding.badgeIcon.setBackgroundResource(R.drawable.badge_dot)
                val color = requireContext().getColor(R.color.theme_primary)
                binding.footerText.setTextColor(color)
            } else {
                println("false")
                val iconColor = requireContext().getColor(R.color.cc_header_font)
                binding.badgeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                val textColor = requireContext().getColor(R.color.cc_header_font)
                binding.footerText.setTextColor(textColor)
            }
        }

        val prodAccess = cardAccount?.productDetail

        // For example, with the pref true, productDetail null (isPinViewable defaults to true),
        // the card unlocked and cardStatus "Active", the PIN counts as shown. Status must match
        // "Active" exactly.
        val shouldShowPin = (AccountPrefs.sharedPref.getBoolean(
            "AccountManager.KEY_IS_ENABLED_CC_VIEW_PIN",
            false
        ) && (prodAccess?.isPinViewable ?: true) && !isCardLocked && cardAccount?.cardStatus == "Active")

        // Only the hidden case is styled here; when the PIN is shown, the arrow and value keep
        // their layout defaults.
        if (!shouldShowPin) {
            binding.arrowIcon.setBackgroundResource(R.drawable.signature_arrow)
            val arrowColor = requireContext().getColor(R.color.cc_header_font)
            binding.arrowIcon.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN)
            val tColor = requireContext().getColor(R.color.cc_header_font)
            binding.valueText.setTextColor(tColor)
        }

        Log.d(
            "androidruntime",
            AccountPrefs.sharedPref.getBoolean(
                "AccountManager.KEY_IS_ENABLED_CARD_CONTROL",
                false
            ).toString()
        )
        Log.d("androidruntime", isCardControlEnabled.toString())

        if (!isCardLocked) {
            binding.titleText.setText("Lock Card")
        } else {
            binding.titleText.setText("Unlock\nCard")
        }
        // Both the preference and the field must be true before lock state affects the icon.
        val cc = isCardControlEnabled
        val isCCAccessed = AccountPrefs.sharedPref.getBoolean(
            "AccountManager.KEY_IS_ENABLED_CARD_CONTROL",
            false
        ) && cc
        // For example, with control enabled, isCardLocked false and isCardLockedByUser true, the
        // icon shows locked in the primary colour. With control disabled, it always shows
        // unlocked, whatever the lock flags say.
        if (isCCAccessed) {
            if (isCardLocked) {
                binding.centerIcon.setBackgroundResource(R.drawable.locked)
                val color = requireContext().getColor(R.color.theme_primary)
                binding.titleText.setTextColor(color)
            } else {
                if (isCardLockedByUser) {
                    binding.centerIcon.setBackgroundResource(R.drawable.locked)
                    val color = requireContext().getColor(R.color.theme_primary)
                    binding.titleText.setTextColor(color)
                } else {
                    binding.centerIcon.setBackgroundResource(R.drawable.unlocked)
                    val tColor = requireContext().getColor(R.color.cc_header_font)
                    binding.titleText.setTextColor(tColor)
                }
            }
        } else {
            binding.centerIcon.setBackgroundResource(R.drawable.unlocked)
            val tColor = requireContext().getColor(R.color.cc_header_font)
            binding.titleText.setTextColor(tColor)
        }

        // Only this observer uses viewLifecycleOwner. The three below use the fragment's own
        // lifecycle, so they stay registered for as long as the fragment, not the view.
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ScreenActionHandler(this, 5)))

        viewModel.unlockMfaInit.observe(this, EventObserver(ScreenEventHandler(this, 3)))

        viewModel.creditCardInit.observe(this, EventObserver(CallbackDispatcher(this, 4)))

        viewModel.errorMessage.observe(this, EventObserver(MultiActionHandler(this, 4)))

        // The integer passed with this to each listener is how that class tells the call sites
        // apart.
        binding.rowSecond.setOnClickListener(TaggedClickListener(this, 2))
        binding.rowThird.setOnClickListener(ActionClickListener(this, 2))
        binding.rowFifth.setOnClickListener(CardClickListener(this, 1))
        binding.rowFourth.setOnClickListener(ClickHandler(this, 1))
        binding.actionButton.setOnClickListener(DialogClickListener(this, 1))
        // The lock card row is wired through ViewUtils.setOnClickHandler instead of
        // setOnClickListener.
        ViewUtils.setOnClickHandler(binding.llLockCard, ActivityCallbackFunction(this, 4))
    }

    /**
     * viewLifecycleOwner throws outside the window between onCreateView and onDestroyView, so call
     * this only while the view exists. The !! throws if the roboto font fails to load.
     */
    fun createTooltip(message: String): ImageRequest {
        return ImageRequest.Builder(requireContext())
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setText(message)
            .setTextColor(requireContext().getColor(R.color.overlay_white))
            .setTextGravity(Gravity.START)
            .setTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.roboto)!!)
            .setTextSize(14f)
            .setArrowPositionRules(AlignMode.ALIGN_ANCHOR)
            .setArrowOrientationRules(TextAlignment.ALIGN_ANCHOR)
            .setArrowSize(12)
            .setArrowPosition(0.5f)
            .setTextTypeface(Typeface.BOLD)
            .setPaddingHorizontal(16)
            .setPaddingVertical(16)
            .setElevation(0)
            .setBackgroundColor(requireContext().getColor(R.color.theme_primary))
            .setBalloonAnimation(AnimationStyle.NONE)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
    }

    /**
     * For a card with currency "USD", payeeAlias becomes "USD". With a null cardAccount, both
     * payee fields become "".
     */
    fun openDashboard() {
        val intent = Intent(activity, DashboardActivity::class.java)
        val dashboardExtras = DashboardActivity.DashboardExtras
        // A freshly built Intent normally has no extras, so a new Bundle is usually used.
        val extras = intent.extras ?: Bundle()
        // the extras object writes into the bundle only while it is attached
        try {
            dashboardExtras.setBundle(extras)
            dashboardExtras.action = "FROM_CREDIT_CARD"
            dashboardExtras.payeeName = cardAccount?.decryptCardNumber ?: ""
            dashboardExtras.payeeAlias = cardAccount?.accountCurrency ?: ""
        } finally {
            // Detaching in finally means the shared DashboardExtras object does not keep pointing
            // at this bundle, even if a setter throws.
            dashboardExtras.setBundle(null)
        }
        // The bundle already holds the written values, so it is copied in after detaching.
        intent.replaceExtras(extras)
        startActivity(intent)
    }
}
