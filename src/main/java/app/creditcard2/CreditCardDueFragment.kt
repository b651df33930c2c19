/*
 * Shows a non-cancelable bottom sheet with a credit card's total and minimum amounts due, and
 * opens DashboardActivity with the chosen amount. onViewCreated shows both amounts in signed form
 * and greys out each row whose amount isNonPositiveAmount rejects. showAmountDue passes a choice
 * to showAmountOrOpenDashboard. That method either posts the no-amount-due popup on the row or
 * calls openDashboard, which writes the amount, sourceTag and sourceName into DashboardExtras.
 * creditCard must be set before the view is created, because onViewCreated reads it.
 */
package app.creditcard2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.account.viewmodel.DialogClickListener
import app.ui.helpers.ClickHandler
import app.billers.dialogs.ViewPostUtil
import app.databinding.ToolbarBaseBinding
import helpers.DialogHelper
import com.skydoves.balloon.ArrowPositionRules as AlignMode
import com.skydoves.balloon.BalloonAnimation as AnimationStyle
import com.skydoves.balloon.Balloon as ImageRequest
import com.skydoves.balloon.ArrowOrientationRules as TextAlignment
import app.util.StringUtils
import app.util.hideKeyboard
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.ui.dashboard.DashboardActivity
import hhk.StringTable
import kotlin.text.Regex

class CreditCardDueFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. onViewCreated and showAmountOrOpenDashboard read it, so neither
     * may run before the view is inflated.
     */
    lateinit var binding: ToolbarBaseBinding

    /**
     * Starts as an empty CreditCardData and is read in onViewCreated and on each choice, so it
     * must be replaced before the view is created for real values to show.
     */
    var creditCard = CreditCardData()

    /**
     * sourceTag and sourceName default to the same StringTable entry and become payeeName and
     * payeeAlias in openDashboard.
     */
    var sourceTag = StringTable.get(18044)

    var sourceName = StringTable.get(18044)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss the sheet. setStyle only takes effect
        // when called here, before the dialog is built.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.creditcard_due_dialog, container, false
        )
        val rootView = binding.getRoot()
        binding.setLifecycleOwner(this)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SheetShowListener casts the dialog, so it must be a BottomSheetDialog.
        dialog?.setOnShowListener(SheetShowListener())

        hideKeyboard()

        with(binding) {

            // A value such as "(1,000.00)" is displayed as "-1,000.00". "₱1,000.00" is shown
            // unchanged.
            var amount = toNegativeAmount(creditCard.totalAmountDue)
            titleView.text = amount


            amount = toNegativeAmount(creditCard.minimumAmountDue)
            subtitleView.text = amount

            // Each row is dimmed on its own test, so the total and minimum rows can be greyed out
            // independently.
            if (isNonPositiveAmount(creditCard.totalAmountDue)) {
                val disabledColor = requireContext().getColor(R.color.disabledTextColor)
                titleView.setTextColor(disabledColor)
                footerText.setTextColor(disabledColor)
                badgeIcon.setColorFilter(disabledColor)
                arrowIcon.setColorFilter(disabledColor)
            }

            if (isNonPositiveAmount(creditCard.minimumAmountDue)) {
                val disabledColor = requireContext().getColor(R.color.disabledTextColor)
                subtitleView.setTextColor(disabledColor)
                captionView.setTextColor(disabledColor)
                closeIcon.setColorFilter(disabledColor)
                iconView.setColorFilter(disabledColor)
            }

        }

        with(binding) {
            actionButton.setOnClickListener(DialogClickListener(this@CreditCardDueFragment, 2))
            totalAmountDue.setOnClickListener(ClickHandler(this@CreditCardDueFragment, 4))
            minimumAmountDue.setOnClickListener(FirstModeClickListener(this@CreditCardDueFragment))
            footerLayout.setOnClickListener(SecondModeClickListener(this@CreditCardDueFragment))
        }
    }

    /**
     * 1 uses the total and 2 the minimum. 3 opens the dashboard with an empty amount. Any other
     * value does nothing.
     */
    fun showAmountDue(n: Int) {
        val creditCardData = creditCard
        when (n) {
            1 -> showAmountOrOpenDashboard(1, creditCardData.totalAmountDue)
            2 -> showAmountOrOpenDashboard(2, creditCardData.minimumAmountDue)
            3 -> openDashboard("")
        }
    }

    fun showAmountOrOpenDashboard(n: Int, string: String) {
        val binding = binding
        // For a non-positive amount, the popup goes to the matching row's view and navigation is
        // skipped. With any n other than 1 or 2, nothing happens at all.
        if (isNonPositiveAmount(string)) {
            when (n) {
                1 -> ViewPostUtil.postAction(binding.totalAmountDue, buildNoAmountDueTooltip())
                2 -> ViewPostUtil.postAction(binding.minimumAmountDue, buildNoAmountDueTooltip())
            }
            return
        }
        openDashboard(string)
    }

    fun openDashboard(amountText: String) {
        val intent = Intent(activity, DashboardActivity::class.java)
        val extras = DashboardActivity.DashboardExtras.instance
        // A freshly built Intent has no extras, so a new Bundle is used here. It is filled through
        // the extras object and attached with replaceExtras afterwards.
        var sp = intent.extras
        if (sp == null) {
            sp = Bundle()
        }
        try {
            // The finally block calls setBundle(null) even if a setter throws, before sp is attached to
            // the intent.
            extras.setBundle(sp)
            extras.action = "FROM_CREDIT_CARD"

            // Only the $ and ₱ signs are removed. For example, "₱1,234.50" becomes "1,234.50",
            // keeping the comma.
            val amt = if (amountText.isNotEmpty()) {
                amountText.replace(Regex("""[$₱]"""), "")
            } else {
                amountText
            }

            extras.creditCardNumber = amt
            extras.payeeName = sourceTag
            extras.payeeAlias = sourceName

        } finally {
            extras.setBundle(null)
        }
        intent.replaceExtras(sp)
        startActivity(intent)
    }

    companion object {

        /**
         * Returns true as soon as '-', '(' or ')' appears. Otherwise it strips $, ₱, commas and
         * parentheses, then parses the rest as a float. For example, "₱1,234.50" gives 1234.5 and
         * returns false, while "0.00" returns true.
         */
        fun isNonPositiveAmount(string: String): Boolean {
            try {
                for (i in string.indices) {
                    if ("-()".contains(string[i])) {
                        return true
                    }
                }

                val cleaned = StringUtils.removeSpaces(
                    string.replace(Regex("[$₱,()]"), "")
                )

                // An empty or non-numeric string fails toFloat and is caught below as
                // non-positive.
                if (cleaned.toFloat() <= 0.0f) {
                    return true
                }
            } catch (e: NumberFormatException) {
                // Any parse failure counts as non-positive.
                return true
            }
            return false
        }

        /**
         * If a sign or parenthesis is present, the parentheses and minus signs are dropped and '-'
         * is prepended, e.g. "(500.00)" becomes "-500.00".
         */
        fun toNegativeAmount(string: String): String {
            // For example, "-₱500" becomes "₱500" and then "-₱500". A string with no sign or
            // parenthesis is returned as is.
            for (i in string.indices) {
                if ("-()".contains(string[i])) {
                    val inner = string.replace(Regex("[()-]"), "")
                    return StringBuilder(inner).insert(0, '-').toString()
                }
            }
            return string
        }
    }

    /**
     * The popup is tied to the view's lifecycle owner and closes after 2000 ms, on an outside
     * touch or on a click. The !! throws if the font comes back null.
     */
    fun buildNoAmountDueTooltip(): ImageRequest {
        val nunitoFont = ResourcesCompat.getFont(requireContext(), R.font.nunito_sans)
        return ImageRequest.Builder(requireContext()).apply {
            text = "You do not have an amount due as of the moment"
            textSize = 14f
            textColor = requireContext().getColor(R.color.colorPrimary)
            textTypefaceObject = nunitoFont!!
            setPadding(8)
            setArrowPositionRules(AlignMode.ALIGN_ANCHOR)
            setArrowOrientationRules(TextAlignment.ALIGN_ANCHOR)
            arrowPosition = 0.5f
            setMaxWidth(380)
            setHeight(55)
            setPaddingLeft(8)
            setPaddingRight(8)
            cornerRadius = DialogHelper.dpToPx(requireContext(), 3).toFloat()
            setElevation(0)
            autoDismissDuration = 2000L
            dismissWhenTouchOutside = true
            dismissWhenClicked = true
            backgroundColor = requireContext().getColor(R.color.bluegrota_two)
            setBalloonAnimation(AnimationStyle.FADE)
            lifecycleOwner = viewLifecycleOwner
        }.build()
    }
}
