/*
 * One callback class serves six screens: kind picks the branch, and target is cast to that
 * screen's type. Kinds 0 and 1 fill the SpannableBuilder passed as the argument with styled text
 * and blocks. Kind 2 and the default kind start a new activity after writing extras through that
 * activity's ExtrasSpec. Kind 3 goes back. Kind 4 turns a NominateAccountData argument into the
 * list of settlement accounts that the nominate dialog's adapter shows.
 */
package app.cardless.mfa

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.auth.mfa.AccountFragment
import app.di.component.LinearAnimatorProvider
import app.settlement.ui.NominateAccountDialogFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.text.StringMatcher
import app.ui.callbacks.ScreenEventHandler
import app.ui.callbacks.UiResultHandler
import app.util.StringUtils
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.NominateAccountData
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class MultiActionHandler(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit {

override 
operator fun invoke(
    p1: Any?
) {
    when (kind) {
        0 -> {
            // Every piece below is appended to this builder in turn, so the order of the appends
            // is the order in which the text reads.
            val spanChain = (p1 as SpannableBuilder)

            // wrapChecked receives the builder twice along with a looked-up string. The result
            // then gets its own text and is closed with setBlock before it is appended.
            val first=LinearAnimatorProvider.wrapChecked(
                spanChain,
                StringLookup.StringTable.lookup(6790),
                spanChain
            )
            first.text=StringLookup.StringTable.lookup(6801)

            first.setBlock()
            spanChain.append(first)

            val fragment5= target as CardlessMfaDialogFragment
            // The resulting sequence is: the first block, an event-handler block, inner2, a
            // result-handler block, then inner3. Both handlers get the dialog and kind 2.
            spanChain.appendBlock(ScreenEventHandler(fragment5, 2))

            // inner2 and inner3 are child builders of spanChain. They take the same colour and
            // font from raw resource ids and differ only in their text.
            val inner2 = SpannableBuilder(spanChain)
            inner2.color=fragment5.requireContext().getColor(2131099700)
            inner2.typeface=ResourcesCompat.getFont(fragment5.requireContext(), 2131296277)
            inner2.text=StringLookup.StringTable.lookup(6802)
            inner2.setBlock()
            spanChain.append(inner2)

            spanChain.appendBlock(UiResultHandler(fragment5, 2))

            val inner3 = SpannableBuilder(spanChain)
            inner3.color=fragment5.requireContext().getColor(2131099700)
            inner3.typeface=ResourcesCompat.getFont(fragment5.requireContext(), 2131296277)
            inner3.text=StringLookup.StringTable.lookup(6803)
            inner3.setBlock()

            spanChain.append(inner3)
        }
        1 -> {
            val spanChain = (p1 as SpannableBuilder)
            
            val fragment6= target as AccountFragment
            // Sets the colour and font on the builder itself before appending, so the device label
            // uses the regular font in medium grey.
            spanChain.color=fragment6.requireContext().getColor(R.color.medium_gray_90)
            spanChain.typeface=ResourcesCompat.getFont(fragment6.requireContext(), R.font.font_regular)
            // The device label is the manufacturer in title case and then the model in upper case,
            // each followed by a space.
            spanChain.appendText(
                StringUtils.toTitleCase(Build.MANUFACTURER) + " " +
                        StringUtils.toUpperCase2(Build.MODEL) +
                        " "
            )
        }
        2 -> {
            val activity=target as LoginActivity
            // Hides the keyboard before leaving the login screen.
            activity.hideKeyboard()
            val intent=Intent(activity, ResetPasswordActivity::class.java)
            val spec=ResetPasswordActivity.ExtrasSpec
            // A new Intent built from a context and a class has no extras, so a new Bundle is
            // normally created here.
            val extras=intent.extras ?: Bundle()
            // The spec writes its properties into the bundle only while it is attached.
            try {
                spec.setBundle(extras)
                spec.extraFlag=true
            } finally {
                // Detaching in finally leaves the spec without a bundle even if a setter throws,
                // so later uses of the spec do not write into this bundle.
                spec.setBundle(null)
            }
            // The spec's writes reach the intent only through this call, which puts the filled
            // bundle on the intent.
            intent.replaceExtras(extras)
            activity.startActivity(intent)
        }
        3 -> {
            val activity=target as NominateChangePasswordActivity
            activity.onBackPressed()
        }
        4 -> {
            val source=p1 as NominateAccountData
            val fragment=target as NominateAccountDialogFragment
            // listAfterFetch collects the nominated accounts and listWithFetch the eligible ones.
            // Both are copied field by field into SettlementAccountData.
            val listAfterFetch=ArrayList<SettlementAccountData>()
            val listWithFetch=ArrayList<SettlementAccountData>()
            // A null nominated or eligible list leaves its copy empty.
            source.nominated?.forEach {  account ->
                listAfterFetch.add(
                    SettlementAccountData(
                        account.accountNumber,
                        account.id,
                        account.productDescription,
                        account.productImage,
                        account.productName,
                        account.productCurrency,
                        account.productImages
                    )
                )
            }
            source.eligible?.forEach { eligible ->
                listWithFetch.add(
                    SettlementAccountData(
                        eligible.accountNumber,
                        eligible.id,
                        eligible.productDescription,
                        eligible.productImage,
                        eligible.productName,
                        eligible.productCurrency,
                        eligible.productImages
                    )
                )
            }
            // nominatingFlag picks both the dialog title and the currency text that accounts must
            // match.
            if (fragment.nominatingFlag){
                fragment.binding.title.setText(StringLookup.StringTable.lookup(6794))
            }else{
                fragment.binding.title.setText(StringLookup.StringTable.lookup(6795))
            }

            val needType=if(fragment.nominatingFlag)  StringLookup.StringTable.lookup(6796) else  StringLookup.StringTable.lookup(6797)

            // Keeps an account when its currency, reduced to letters only, matches needType under
            // StringMatcher with false as the third argument. For example, a currency of "US$1" is
            // reduced to "US" before the match. A null currency becomes the text "null" through
            // the string template.
            fun filterByCurrency(
                accountsList:List<SettlementAccountData>
            ):List<SettlementAccountData>{
                val result=ArrayList<SettlementAccountData>()
                for (account in accountsList){
                    val currencyCode="${account.productCurrency}"
                    val letters=StringBuilder()
                    currencyCode.forEach { char->if(char.isLetter())letters.append(char)}
                    if(StringMatcher.matches(letters.toString(), needType, false))result.add(
                        account
                    )
                }
                return result
            }

            // Eligible accounts come first. The nominated list is filtered only when no eligible
            // account matches, and if neither list matches, the adapter gets an empty list.
            var accountsToShow=filterByCurrency(listWithFetch)

            if (accountsToShow.isEmpty()) {
                accountsToShow=filterByCurrency(listAfterFetch)
            }
            fragment.adapter.accounts=accountsToShow
        } else -> {
            // Passes the selected account, the sending mode, the transaction detail and the input
            // fields of the QR payment screen to the confirm screen.
            val activity=target as PayBillsViaQRActivity
            val intent=Intent(activity, PayBillsViaQRConfirmActivity::class.java)
            val spec=PayBillsViaQRConfirmActivity.ExtrasSpec
            val extras=intent.extras ?: Bundle()
            try {
                spec.setBundle(extras)
                // Each property is reset before it is set, so the spec starts from empty values
                // for this bundle.
                spec.account=null
                spec.sendingModeData=null
                spec.transactionDetail=null
                spec.inputFields.clear()
                spec.account=activity.selectedAccount
                spec.sendingModeData=activity.sendingModeData
                spec.transactionDetail=activity.transactionDetail
                // inputFields receives the entries of editTextViews rather than the list object
                // itself.
                spec.inputFields.addAll(activity.editTextViews)
            } finally {
                spec.setBundle(null)
            }
            intent.replaceExtras(extras)
            activity.startActivity(intent)
        }
    }
}

}
