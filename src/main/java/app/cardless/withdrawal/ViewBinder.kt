/*
 * Applies results to screens through one function object, choosing by `selector` and casting
 * `fragment` to match. Selector 0 copies cardless-withdrawal settings into the fragment. It then
 * renders the request disclaimer as HTML, collects the quick-cash amounts, and labels nine buttons
 * and gives each a click listener. Selector 1 starts `MAABraleFenCodeActivity` with arguments
 * written into its extras. Selector 2 logs out from the inactivity dialog. Any other selector
 * marks contact-form fields with server messages and then refreshes the next button. Each call
 * returns `Unit`.
 */
package app.cardless.withdrawal

import app.accountform.ContactDetailsFragment
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cardless.bank.BankClickHandler
import app.cardless.bank.SelectionClickListener
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.OACRegisteredData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import app.auth.FormatUtils
import com.garvanix.android.extensions.toBean
import app.text.HtmlFormatter
import ui.inactivity.UserInactivityDialogFragment
import app.callbacks5.PersonalInfoFragment
import strings.StringTable
import app.util.buildDisclaimerHtml
import app.util.show

/**
 * Each branch casts `fragment` to a different screen class, so a wrong pairing of `selector` and
 * `fragment` throws.
 */
class ViewBinder(val fragment: Fragment, val selector: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        when(selector) {
            0 -> {
                val it: CardlessWithdrawalSettings = x as CardlessWithdrawalSettings
                val self = fragment as CardlessWithdrawalFragment
                self.disclaimerActive = it.cwDisclaimerActive.toString()
                self.disclaimerRequest = it.cwDisclaimerRequest.toString()
                self.disclaimerReview = it.cwDisclaimerReview.toString()
                self.disclaimerSuccess = it.cwDisclaimerSuccess.toString()
                self.expirationTime = it.cwExpirationTime.toString()
                // The amount limits the withdraw button checks; an absent limit stays empty, so
                // its check is skipped.
                self.lowerLimit = it.cwMinAmount.orEmpty()
                self.upperLimit = it.cwMaxAmount.orEmpty()
                // The display copy of the minimum takes the same raw value as `lowerLimit`, with
                // no formatting.
                self.lowerLimitDisplay = it.cwMinAmount.orEmpty()
                // `disclaimerRequest` was set two lines above from a `toString()` result, so the
                // `!!` holds here.
                val dataString = self.disclaimerRequest!!
                // Both the raw string and its parsed list go to `buildDisclaimerHtml`, and the
                // HTML result becomes the label text.
                val result = dataString.toBean<List<DisclaimerContentData>>()
                self.binding.disclaimerLabel.text =
                    HtmlFormatter.fromHtml(buildDisclaimerHtml(dataString, result))
                val dataQuick = it.cwQuickCash
                val quickCash = self.quickCashItems
                // Amounts are appended to the fragment's existing list as strings. A null
                // `cwQuickCash` adds nothing.
                dataQuick?.forEach { q ->
                    quickCash.add(q.toString())
                }
                // Button n shows element n-1 of `cwQuickCash`, passed through `formatNumber`, with
                // every occurrence of one table string replaced by another.
                if(quickCash.size > 0) {
                    val firstButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(0).toString())
                    val oldValue = StringTable.get(36846)
                    val newValue = StringTable.get(36847)
                    self.binding.firstButton.text = firstButton
                        .replace(oldValue, newValue)
                    val secondButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(1).toString())
                    self.binding.secondButton.text = secondButton
                        .replace(oldValue, newValue)
                    val thirdButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(2).toString())
                    self.binding.thirdButton.text = thirdButton
                        .replace(oldValue, newValue)
                    val fourthButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(3).toString())
                    self.binding.fourthButton.text = fourthButton
                        .replace(oldValue, newValue)
                    val fifthButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(4).toString())
                    self.binding.fifthButton.text = fifthButton
                        .replace(oldValue, newValue)
                    val sixthButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(5).toString())
                    self.binding.sixthButton.text = sixthButton
                        .replace(oldValue, newValue)
                    val seventhButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(6).toString())
                    self.binding.seventhButton.text = seventhButton
                        .replace(oldValue, newValue)
                    val eighthButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(7).toString())
                    self.binding.eighthButton.text = eighthButton
                        .replace(oldValue, newValue)
                    val ninthButton = FormatUtils
                        .formatNumber(it.cwQuickCash?.get(8).toString())

                    self.binding.ninthButton.text = ninthButton
                        .replace(oldValue, newValue)
                    // Every listener gets the fragment and the whole settings object. The sixth
                    // and seventh buttons use the bank-package handlers with argument 1.
                    self.binding.firstButton.setOnClickListener(QuickCashClickListener(self, it))
                    self.binding.secondButton.setOnClickListener(QuickCashSelect1(self, it))
                    self.binding.thirdButton.setOnClickListener(QuickCashSelect2(self, it))
                    self.binding.fourthButton.setOnClickListener(QuickCashSelect3(self, it))
                    self.binding.fifthButton.setOnClickListener(QuickCashSelect4(self, it))
                    self.binding.sixthButton.setOnClickListener(BankClickHandler(1, it, self))
                    self.binding.seventhButton.setOnClickListener(SelectionClickListener(1,
                        it,
                        self))
                    self.binding.eighthButton.setOnClickListener(QuickCashSevenClickListener(self,
                        it))
                    self.binding.ninthButton.setOnClickListener(QuickCashEightClickListener(self,
                        it))
                }
            }
            1 -> {
                val it: OACRegisteredData = x as OACRegisteredData
                val self = fragment as PersonalInfoFragment
                val registered = Intent(self.activity,
                    MAABraleFenCodeActivity::class.java)
                val arguments = MAABraleFenCodeActivity.ActivityArgs
                // A freshly built `Intent` has no extras, so `getExtras()` returns null and a new
                // `Bundle` is used.
                val config = registered.extras ?: Bundle()
                // ActivityArgs writes into the bound bundle until it is released
                try {
                    arguments.setBundle(config)
                    arguments.origin = StringTable.get(36844)
                    arguments.validationData = self.validationData
                    arguments.contactDetails = it.data
                } finally {
                    // The `finally` unbinds `ActivityArgs` even if a setter throws, so later
                    // writes cannot reach this bundle.
                    arguments.setBundle(null)
                }
                // The extras are attached only after every argument has been written into the
                // bundle.
                registered.replaceExtras(config)

                self.startActivity(registered)
            }
            2 -> {
                // The argument is only type-checked. The logout depends only on the dialog's view
                // model.
                x as Unit
                val self = fragment as UserInactivityDialogFragment
                self.viewModel.logout()
            }
            else -> {
                // Each key may carry several messages. Because they are applied in order, the last
                // message for a key is the one left visible.
                val it = x as HashMap<String, List<String>>
                val self = fragment as ContactDetailsFragment
                // Only these three table keys are acted on. Any other key in the map is ignored.
                val secondLabel = StringTable.get(36836)
                val thirdLabel = StringTable.get(36838)
                val fourthLabel = StringTable.get(36840)
                it.forEach { map ->
                    map.value.forEach { field ->
                        when(map.key) {
                            // Each match does three things: it sets the message text, makes its
                            // view visible, and gives the paired input the error background. The
                            // pairs are footer with extra field, hint with confirm field, and
                            // error view with password field.
                            fourthLabel -> {
                                self.binding.footerView.text = field
                                self.binding.footerView.show()
                                self.binding.extraField.setBackgroundResource(R.drawable.background_edit_text_error)
                            }
                            thirdLabel -> {
                                self.binding.hintView.text = field
                                self.binding.hintView.show()
                                self.binding.confirmField.setBackgroundResource(R.drawable.background_edit_text_error)
                            }
                            secondLabel -> {
                                self.binding.errorView.text = field
                                self.binding.errorView.show()
                                self.binding.passwordField.setBackgroundResource(R.drawable.background_edit_text_error)
                            }
                        }
                    }
                }
                // This runs once after all messages are applied, even when the map is empty.
                self.updateNextButton()
            }
        }
        return Unit
    }
}
