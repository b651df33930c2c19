/*
 * Runs one of several callbacks chosen by the numeric kind, each of which casts target to a
 * specific screen and param1 to the value that screen expects. A mismatched kind, target or
 * argument fails with a ClassCastException. Kind 0 adds a scaled logo image to a span builder, and
 * kind 1 checks a text against a fixed list to decide between inline display and an error dialog.
 * Kind 2 navigates on a one-shot event, and kind 3 renders credit card data onto the card view.
 * Any other kind shows an error dialog for the more screen.
 */
package touch

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import app.account.viewmodel.ViewAccessibilityHelper
import app.account2.MoreFragment
import app.auth.CardHelper
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.billers.dialogs.StateDispatchFunction
import app.codec4.ImageLoader
import app.creditcard.CreditCardDetailFragment
import app.databinding.CardAccountBinding
import app.forms.StartupNavigator2
import app.redemption.ui2.RedemptionListFragment
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.ui.callbacks5.CardFlipClickListener
import app.ui.callbacks5.UitfFragment
import app.util.StringUtils
import app.util.ViewUtils
import app.util.createScaledDrawable
import app.util.dpToPx
import app.util.isNetworkAvailable
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.CardStatus
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.Event
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity
import crypto.CipherHolder
import strings.StringTable

class TaggedFunction(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(param1: Any?) {

        // Looked up on every call, whatever the kind, and reused as item text in kind 1 and as the
        // color key and label text in kind 3.
        val TAG1: String = StringTable.getString(0xACB)
        when (kind) {
            0x00 -> {
                val builder: SpannableBuilder = param1 as SpannableBuilder
                val _this_: ZenlaVanPayBillsFragmentV2 = target as ZenlaVanPayBillsFragmentV2
                val context: Context = _this_.requireContext()
                // The 70 by 15 dp size is converted to pixels with the fragment's own resources
                // before the drawable is appended.
                val drawable: BitmapDrawable = context.createScaledDrawable(R.drawable.pnb_powered_logo, 70f.dpToPx(_this_.resources), 15f.dpToPx(_this_.resources))
                builder.appendImage(drawable)
            }

            0x01 -> {
                val password: String = param1 as String
                val _this_: DrataRoActivity = target as DrataRoActivity
                val allowedPasswords: ArrayList<String> = arrayListOf(
                    StringTable.getString(0xADF),
                    StringTable.getString(0xADD),
                    StringTable.getString(0xADE),
                    StringTable.getString(0xAE0),
                    StringTable.getString(0xAE1)
                )
                // The exact match is tried on the lowercased text, and only on a miss is substring
                // containment tried on the original text with case respected. With a listed entry
                // "abc", the text "ABC" is an exact match, "zabcz" matches by containment, and
                // "ZABCZ" matches neither way.
                val isAllowed: Boolean = allowedPasswords.contains(StringUtils.toLowerCase2(password))
                val containsIgnoreSpaces: Boolean = !isAllowed && allowedPasswords.any { password.contains(it, ignoreCase = false) }
                // Listed texts go to the error dialog, other texts are shown inline
                if (!isAllowed && !containsIgnoreSpaces && _this_.isNetworkAvailable) {
                    _this_.binding.itemView.setText(TAG1)
                    _this_.binding.itemView.setItemBackground(_this_.getDrawable(R.drawable.ic_shield_check_solid))
                    _this_.binding.labelView.text = password
                    ViewUtils.show(_this_.binding.labelView)
                    // Runs after the label is filled and shown, so the button state sees the
                    // updated view.
                    _this_.updateButtonState()
                } else {
                    // The state dispatcher for this activity becomes the dialog's default action.
                    ErrorDialogManager.showErrorDialog(
                        message = password,
                        defaultAction = StateDispatchFunction(_this_) as () -> Unit
                    )
                }
            }
            0x02 -> {
                val event: Event<*> = param1 as Event<*>
                val data: Unit? = event.contentIfNotHandled as Unit?
                if (data != null) {
                    val fragment: UitfFragment = UitfFragment()
                    // Set before the fragment is handed to replaceFragment.
                    fragment.hasDashboardNav = false
                    val _this_: RedemptionListFragment = target as RedemptionListFragment
                    _this_.replaceFragment(fragment)
                }
            }
            0x03 -> {
                val data: CreditCardData = param1 as CreditCardData
                val _this_: CreditCardDetailFragment = target as CreditCardDetailFragment
                // The new data is stored first, and isPinLocked is taken from it just below,
                // because the visibility and color choices further down read that flag.
                _this_.creditCardData = data
                val binding: CardAccountBinding = _this_.binding
                _this_.isPinLocked = data.isLocked
                _this_.isLoading = data.ccIsAllowedToLockUnlocked
                // Without account data, only the stored fields change and no view is touched.
                val accountData: CardAccountData? = _this_.cardAccountData
                if (accountData != null) {
                    val creditCardProduct: String? = accountData.productDetail.creditCardProduct.name
                    // This stays true only when the product name equals one of the two table
                    // strings, and a null name turns it false. It picks which pair of text views
                    // and which icon hold the card details.
                    var isRibbonBefore: Boolean = true
                    if (!(creditCardProduct == StringTable.getString(0xACF)) && !(creditCardProduct == StringTable.getString(0xAD0))) {
                        isRibbonBefore = false
                    }
                    // A locked card takes its color from the fixed key, and an unlocked one takes
                    // it from the product name.
                    val textColor: Int = if (_this_.isPinLocked) CardHelper.getCardColor(TAG1) else CardHelper.getCardColor(accountData.productDetail.creditCardProduct.name)
                    // For the same two products, the number text is shown, the back image is
                    // loaded into the freeze icon, and tapping the first layout flips the card via
                    // listener kind 1.
                    if (creditCardProduct == StringTable.getString(0xACF) || creditCardProduct == StringTable.getString(0xAD0)) {
                        ViewUtils.show(binding.cardNumberText)
                        ImageLoader.loadUrl(binding.freezeIcon, accountData.productDetail.creditCardProduct.s3ImageBack)
                        binding.constraintLayout1.setOnClickListener(CardFlipClickListener(_this_, 1))
                    }
                    // Each of these three views is shown when the card is locked and hidden
                    // otherwise.
                    ViewUtils.setShownOrHidden(binding.constraintLayout2, _this_.isPinLocked)
                    ViewUtils.setShownOrHidden(binding.brandImage, _this_.isPinLocked)
                    ViewUtils.setShownOrHidden(binding.copyIcon, _this_.isPinLocked)
                    // Other products use textView17/18 and cardIconImage. The two listed products
                    // use textView15/16 and cardLogoImage, and their eye icon follows the lock
                    // state.
                    if (!isRibbonBefore) {
                        ViewUtils.show(binding.textView17)
                        binding.textView17.setTextColor(textColor)
                        ViewUtils.show(binding.textView18)
                        binding.textView18.setTextColor(textColor)
                        binding.cardIconImage.setColorFilter(textColor)
                    } else {
                        ViewUtils.show(binding.textView15)
                        binding.textView15.setTextColor(textColor)
                        ViewUtils.show(binding.textView16)
                        binding.textView16.setTextColor(textColor)
                        binding.cardLogoImage.setColorFilter(textColor)
                        ViewUtils.setShownOrHidden(binding.eyeIcon, _this_.isPinLocked)
                    }

                    val cardAccountData: CardAccountData? = _this_.cardAccountData
                    if (cardAccountData != null) {
                        // This repeats the product test behind isRibbonBefore, so the number is
                        // written into the same text view that was just shown.
                        if (!(cardAccountData.productDetail.creditCardProduct.name == StringTable.getString(0xACF) || cardAccountData.productDetail.creditCardProduct.name == StringTable.getString(0xAD0))) {
                            // When the background is ready, the number is shown through
                            // maskAllButLast4 with the eye-off icon. Otherwise it goes through
                            // formatWithSpaces with the open-eye icon. Each branch decrypts
                            // cardNumber again.
                            if (_this_.isBackgroundReady) {
                                ViewAccessibilityHelper.applyAccessibility(
                                    _this_.binding.cardIconImage,
                                    StringTable.getString(0xAD7),
                                    R.drawable.ic_eye_off_sdp_without_padding, _this_.binding.cardIconImage
                                )
                                _this_.binding.textView18.text = FormatUtils.maskAllButLast4(CipherHolder.decrypt(cardAccountData.cardNumber))
                            } else {
                                ViewAccessibilityHelper.applyAccessibility(
                                    _this_.binding.cardIconImage,
                                    StringTable.getString(0xAD7),
                                    R.drawable.eye_outline_sdp, _this_.binding.cardIconImage
                                )
                                _this_.binding.textView18.text = StringUtils.formatWithSpaces(CipherHolder.decrypt(cardAccountData.cardNumber))
                            }
                        } else {
                            if (_this_.isBackgroundReady) {
                                ViewAccessibilityHelper.applyAccessibility(
                                    _this_.binding.cardLogoImage,
                                    StringTable.getString(0xAD8),
                                    R.drawable.ic_eye_off_sdp_without_padding, _this_.binding.cardLogoImage
                                )
                                _this_.binding.textView16.text = FormatUtils.maskAllButLast4(CipherHolder.decrypt(cardAccountData.cardNumber))
                            } else {
                                ViewAccessibilityHelper.applyAccessibility(
                                    _this_.binding.cardLogoImage,
                                    StringTable.getString(0xAD8),
                                    R.drawable.eye_outline_sdp, _this_.binding.cardLogoImage
                                )
                                _this_.binding.textView16.text = StringUtils.formatWithSpaces(CipherHolder.decrypt(cardAccountData.cardNumber))
                            }
                        }
                    }
                    val statusDetail: CardAccountData? = _this_.cardAccountData
                    if (statusDetail != null) {
                        // The credit limit is refreshed only for INACTIVE and ACTIVE cards, and
                        // any other status leaves it as it was.
                        when (statusDetail.cardStatusType) {
                            CardStatus.INACTIVE -> {
                                _this_.updateCreditLimit(data)
                            }
                            CardStatus.ACTIVE -> {
                                _this_.updateCreditLimit(data)
                            }
                            else -> {}
                        }
                    }
                    val outstandingValue: String = if (data.outstandingBalance.contains(StringTable.getString(0xAD9), ignoreCase = false)) {
                        _this_.binding.textView23.text = StringTable.getString(0xADB)
                        _this_.binding.textView20.text = FormatUtils.getCurrencySymbol(data.currency)
                        String.format(
                            StringTable.getString(0xADA),
                            StringUtils.removeSubstring(data.outstandingBalance, StringTable.getString(0xAD9)).toDouble()
                        ) + StringTable.getString(0xADC)
                    } else {
                        _this_.binding.textView23.text = TAG1
                        _this_.binding.textView20.text = FormatUtils.getCurrencySymbol(data.currency)
                        String.format(StringTable.getString(0xADA), data.outstandingBalance.toDouble())
                    }
                    _this_.binding.textView12.text = outstandingValue
                    // Runs after all text and colors are set above.
                    _this_.applyCardStyle()
                    // The full name goes into the name view of the same layout chosen by
                    // isRibbonBefore.
                    if (!isRibbonBefore) {
                        binding.textView17.text = data.firstName + " " + data.lastName
                    } else {
                        binding.textView15.text = data.firstName + " " + data.lastName
                    }
                }
            }

            else -> {
                // Every kind outside 0 to 3 lands here, with param1 as the message and navigator
                // kind 1 as the dialog's default action.
                val message: String = param1 as String
                val _this_: MoreFragment = target as MoreFragment
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = StartupNavigator2(_this_, 1)
                )
            }
        }

    }
}
