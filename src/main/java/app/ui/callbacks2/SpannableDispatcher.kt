/*
 * Runs one of four single-argument callbacks chosen by kind, where each branch casts the argument
 * and target to the types it expects. Two kinds decorate a SpannableBuilder: kind 0 adds one
 * scaled logo, and kind 2 builds styled text followed by a logo, a clickable block and a second
 * logo. Kind 1 stores reference data from the response in preferences and the session cache, then
 * reloads home content. Any other kind shows an error dialog only for one specific view model
 * error code; its OK action is NavigationActionDispatcher kind 2, which opens the dashboard or
 * onboarding.
 */
package app.ui.callbacks2

import androidx.lifecycle.viewModelScope
import app.cache.SessionCache
import activation.CoroutineLauncher
import app.di.component.GlobalMessageDialog
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.spans.SpanBuilderKt as SpanBuilderExt
import app.spans.SpannableBuilder
import app.strings.StringDecoder
import app.ui.dashboard.HomeFragment
import app.ui.dashboard.postScreenContentsResult
import app.ui.sheet2.ResultActionCallback
import app.context.AppContextProvider as AppContext
import app.util.ContextUtils
import app.util.Dimensions
import com.garvanix.android.R
import com.garvanix.android.models.GenerateRefNoData
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.garvanix.android.ui.mobile_account_application.product.ProductTypeFragment
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity

/**
 * Implements Function1; the argument is a SpannableBuilder, GenerateRefNoData or String depending
 * on kind.
 */
class SpannableDispatcher(
    val target: Any,
    // Selects which callback body runs.
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val builder = it as SpannableBuilder
                // The drawable is loaded through the application context, while dp-to-px
                // conversion uses the activity's resources.
                val context = AppContext.get()
                val receiptCardView = target as FundTransferSuccessActivity
                // The logo is scaled to 70 × 15 dp converted to pixels before it is added to the
                // builder.
                SpanBuilderExt.addImage(
                    builder,
                    ContextUtils.createScaledDrawable(
                        context,
                        R.drawable.lulu_exchange_logo,
                        Dimensions.dpToPx(70.0f, receiptCardView.getResources()),
                        Dimensions.dpToPx(15.0f, receiptCardView.getResources())
                    )
                )
            }
            1 -> {
                val generateRefNoData = it as GenerateRefNoData
                // If a field is null, toString stores the text "null" instead of throwing.
                AccountPrefs.setMaaRegisteredRefNo(generateRefNoData.refno.toString())
                AccountPrefs.setFullNameIxsafen(generateRefNoData.name.toString())
                AccountPrefs.setBirthDateIxsafen(generateRefNoData.birthDate.toString())
                SessionCache.cachedInitialInfo = generateRefNoData.fullName
                val homeViewModel = (target as HomeFragment).viewModel
                // The loading flag is raised before the coroutine starts, so observers see loading
                // while postScreenContentsResult runs in the view model's viewModelScope.
                homeViewModel.profileLoading.setValue(true)
                CoroutineLauncher.launch(
                    homeViewModel.viewModelScope,
                    null,
                    null,
                    { homeViewModel.postScreenContentsResult() },
                    3
                )
            }
            2 -> {
                val builder2 = it as SpannableBuilder
                val payBillsViaQRConfirmActivity = target as PayBillsViaQRConfirmActivity
                // Colour and typeface are set on builder2 before the decoded text is appended.
                builder2.color = payBillsViaQRConfirmActivity.getColor(R.color.denomination_teal_text)
                builder2.typeface =
                    ResourceCompat.getFont(payBillsViaQRConfirmActivity, R.font.maven_pro_regular)
                builder2.appendText(StringDecoder.decryptStringByJNI(18932))
                // Each logo goes into its own child builder made from builder2, which is built and
                // then appended back. The final order is text, the 70 × 15 dp logo, the block tied
                // to ResultActionCallback kind 5, then the 65 × 15 dp logo.
                val builder6 = SpannableBuilder(builder2)
                SpanBuilderExt.addImage(
                    builder6,
                    ContextUtils.createScaledDrawable(
                        payBillsViaQRConfirmActivity,
                        R.drawable.lulu_exchange_logo,
                        Dimensions.dpToPx(70.0f, payBillsViaQRConfirmActivity.getResources()),
                        Dimensions.dpToPx(15.0f, payBillsViaQRConfirmActivity.getResources())
                    )
                )
                builder6.build()
                builder2.append(builder6)
                SpanBuilderExt.appendBlock(builder2, ResultActionCallback(payBillsViaQRConfirmActivity, 5))
                val builder7 = SpannableBuilder(builder2)
                SpanBuilderExt.addImage(
                    builder7,
                    ContextUtils.createScaledDrawable(
                        payBillsViaQRConfirmActivity,
                        R.drawable.tamam_logo,
                        Dimensions.dpToPx(65.0f, payBillsViaQRConfirmActivity.getResources()),
                        Dimensions.dpToPx(15.0f, payBillsViaQRConfirmActivity.getResources())
                    )
                )
                builder7.build()
                builder2.append(builder7)
            }
            else -> {
                val errorCode = it as String
                val productTypeFragment = target as ProductTypeFragment
                // The dialog appears only when the view model's errorCode equals the decoded code;
                // for any other code the message is dropped.
                if (productTypeFragment.viewModel.errorCode ==
                    StringDecoder.decryptStringByJNI(18931)
                ) {
                    // The incoming string becomes the dialog content, and the header and button
                    // text come from string resources.
                    val globalMessageDialog = GlobalMessageDialog.Factory.newInstance(
                        header = productTypeFragment.getString(
                            R.string.error_cif_details_not_available
                        ),
                        content = errorCode,
                        positiveText = productTypeFragment.getString(R.string.ok),
                        positiveAction = NavigationActionDispatcher(
                            productTypeFragment,
                            2
                        )
                    )
                    // Shown on the parent fragment manager, using the dialog's own tag.
                    globalMessageDialog.show(
                        productTypeFragment.getParentFragmentManager(),
                        globalMessageDialog.getTag()
                    )
                }
            }
        }
    }
}
