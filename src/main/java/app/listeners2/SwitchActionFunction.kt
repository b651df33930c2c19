/*
 * Runs one of five actions, picked by the kind given at construction, on a fixed target object and
 * on the value passed to each call. Each branch casts the target and the argument to the types it
 * needs, so a mismatched pair throws ClassCastException. Kind 0 styles a SpannableBuilder, 1 moves
 * from a PIN activity to CheckEmailActivity, 2 handles a tap on the credit card detail screen, 3
 * sends a picked city back from a sheet, and any other kind shows an indefinite snackbar on
 * MoreFragment. Nothing is kept between calls.
 */
package app.listeners2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.accountform.CityPickerSheet
import app.account2.MoreFragment
import app.account2.SnackbarShownResetCallback
import app.context.AppContextProvider
import app.creditcard.CreditCardDetailFragment
import app.retry.ClickListener
import app.spans.SpannableBuilder
import com.skydoves.balloon.showAtCenter
import app.ui4.ToastFactory
import app.util.getAppContext
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.R
import com.garvanix.android.models.BoaCity
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity
import com.garvanix.android.ui.reset_password.CheckEmailActivity

internal class SwitchActionFunction(
            private val target: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {

            0 -> (p1 as SpannableBuilder).apply {
                color = ContextCompat.getColor(getAppContext(), R.color.cl_black_222222)
                this.typeface = ResourcesCompat.getFont(getAppContext(), R.font.arboria_bold)
                text = hhk.g_2.a(22738) + (target as String) + '>'
            }

            1 -> (p1 as BraleFenCodeData).let { activationCodeData ->
                (target as DrataRoActivity).run {
                    // Cancelling and clearing the timer first stops further ticks from reaching an
                    // activity that finish() is about to close.
                    countDownTimer?.cancel()
                    countDownTimer = null

                    val intent = Intent(
                        this@run,
                        CheckEmailActivity::class.java
                    )
                    // The extras spec writes into the bundle only while it is attached.
                    val spec = CheckEmailActivity.Extras
                    // A freshly built Intent has no extras, so a new Bundle is used in that case.
                    val extras = intent.extras ?: Bundle()
                    // The finally block detaches the bundle even if the assignment throws, so the
                    // shared spec object never keeps writing into this bundle afterwards.
                    try {
                        spec.currentBundle = extras
                        spec.activationCodeData = activationCodeData
                    } finally {
                        spec.currentBundle = null
                    }
                    // Writes into the extras bundle do not reach the intent by themselves;
                    // replaceExtras installs the filled bundle before the activity is started.
                    intent.replaceExtras(extras)
                    startActivity(intent)
                    finish()
                }
            }

            2 -> {
                p1 as View
                (target as CreditCardDetailFragment).apply {
                    // The checks run in order: loading first, then missing source accounts, then a
                    // currency match. Only a matching currency with a source of that currency
                    // reaches showCardDetails().
                    if (isLoadingDetails) {
                        ToastFactory.makeText(context ?: AppContextProvider.get(), hhk.g_2.a(22729)).show()
                    } else if (!hasSourceAccounts) {
                        createBalloon(hhk.g_2.a(22735))
                            .let { binding.actionsContainer.showAtCenter(it) }
                    } else {
                        // A null cardAccountData, or a currency matching neither value, falls
                        // through to the last balloon.
                        when (cardAccountData?.accountCurrency) {
                            hhk.g_2.a(22731) -> {
                                when {
                                    hasFirstCurrencySource -> showCardDetails()
                                    // For example, a first-currency card with only a
                                    // second-currency source shows the 22732 balloon rather than
                                    // the details.
                                    hasSecondCurrencySource -> {
                                        createBalloon(hhk.g_2.a(22732))
                                            .let { binding.actionsContainer.showAtCenter(it) }
                                    }
                                    else -> {
                                        createBalloon(hhk.g_2.a(22733))
                                            .let { binding.actionsContainer.showAtCenter(it) }
                                    }
                                }
                            }
                            hhk.g_2.a(22734) -> {
                                when {
                                    // Mirrors the branch above with the two currency sources
                                    // swapped.
                                    hasSecondCurrencySource -> showCardDetails()
                                    hasFirstCurrencySource -> {
                                        createBalloon(hhk.g_2.a(22732))
                                            .let { binding.actionsContainer.showAtCenter(it) }
                                    }
                                    else -> {
                                        createBalloon(hhk.g_2.a(22733))
                                            .let { binding.actionsContainer.showAtCenter(it) }
                                    }
                                }
                            }
                            else -> createBalloon(hhk.g_2.a(22733))
                                .let { binding.actionsContainer.showAtCenter(it) }
                        }
                    }
                }
            }

            3 -> (p1 as BoaCity).let { boaCity ->
                (target as CityPickerSheet).run {
                    // A listener on the parent fragment manager registered under the same key
                    // receives the city. The result is set before dismiss() so it is sent even
                    // though the sheet then closes.
                    parentFragmentManager.setFragmentResult(
                        hhk.g_2.a(22727),
                        bundleOf(hhk.g_2.a(22726) to boaCity.city)
                    )

                    dismiss()
                }
            }

            else -> (p1 as String).let { msg ->
                (target as MoreFragment).run {
                    // The snackbar is stored in the fragment's field first, so the block below,
                    // and any code reading that field, works on the same instance.
                    Snackbar.make(binding.scrollContainer, msg, Snackbar.LENGTH_INDEFINITE)
                        .also { snackbar = it }
                        .setAnchorView(binding.avatar)
                    snackbar?.let {
                        // Device rows are disabled while the snackbar is shown;
                        // notifyDataSetChanged redraws every row so the disabled state is visible
                        // at once.
                        moreDeviceAdapter.itemsEnabled = false
                        moreDeviceAdapter.notifyDataSetChanged()
                        it.setAction(2132017629, ClickListener(it, 2))
                        it.addCallback(SnackbarShownResetCallback(this))
                        it.show()
                    }
                }
            }
        }
    }
}
