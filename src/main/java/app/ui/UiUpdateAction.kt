package app.ui

import com.garvanix.android.R

import android.graphics.Color
import app.di.component.GlobalMessageDialog
import app.listeners3.OtpStartupCheckFunction
import app.listeners3.OtpStartupFunction
import app.spans.SpannableBuilder
import app.util.getAppContext
import app.util.show
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import app.res.ResourceCompat
import strings.StringLookup

// Mode 0: time deposit detail refresh, mode 1: direct investment span, otherwise: MAF one time pin result
class UiUpdateAction(
    private val target: Any,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * The value type depends on mode: Unit for 0, SpannableBuilder for 1, String otherwise. The
     * target must be the matching fragment or activity, or the cast throws.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as Unit
                val fragment = target as CalbeTiaDetailFragment
                fragment.loadCalbeTiaDetails()
                // The refresh indicator is cleared only after the reload has been started.
                fragment.binding.refreshLayout.isRefreshing = false
            }
            1 -> {
                val spannableBuilder = value as SpannableBuilder
                val context = target as DirectInvestmentActivity
                // parseColor throws IllegalArgumentException if the looked-up string is not a
                // valid color.
                val color = Color.parseColor(StringLookup.get(38614))
                context.binding.actionView.setTextColor(color)
                spannableBuilder.typeface = ResourceCompat.getFont(getAppContext(), 2131296271)
                spannableBuilder.text = StringLookup.get(38615)
            }
            else -> {
                val s1 = value as String
                val context = target as MAFDrataRoActivity
                val currentState = context.viewModel.errorCode
                // The view model's last error code picks the outcome. Two codes show a dialog with
                // s1 as its message, and each dialog has its own confirm action. Any other code
                // marks the PIN field and shows s1 in the resend text.
                if (currentState == StringLookup.get(38608)) {
                    GlobalMessageDialog.newInstance(
                        from = StringLookup.get(38609),
                        header = context.getString(2132018207),
                        content = s1,
                        positiveText = context.getString(2132017227),
                        positiveAction = OtpStartupFunction(context, 0)::invoke
                    ).also {
                        it.show(context.supportFragmentManager, it.tag)
                    }
                } else if (currentState == StringLookup.get(38610)) {
                    GlobalMessageDialog.newInstance(
                        header = context.getString(2132018207),
                        content = s1,
                        positiveText = context.getString(2132017733),
                        positiveAction = OtpStartupCheckFunction(context, 0)::invoke
                    ).also {
                        it.show(context.supportFragmentManager, it.tag)
                    }
                } else {
                    context.binding.pinView.setText(StringLookup.get(38611))
                    context.binding.pinView.setItemBackground(context.getDrawable(R.drawable.button_red))
                    context.binding.resendText.text = s1

                    show(context.binding.resendText)
                    // The timer starts only after the code is shown.
                    context.startTimer()
                }
            }
        }
    }
}
