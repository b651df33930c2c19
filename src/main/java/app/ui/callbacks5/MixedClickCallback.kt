/*
 * Handles four click or result events, with kind choosing the target fragment type and the meaning
 * of param. Kind 0 refreshes the UITF view model and closes the tooltip. Kind 1 hands a product
 * summary to the success screen and finishes the OTP dialog's activity. Kind 2 shows or hides the
 * shared loading dialog. Other kinds either relaunch capture for the back side or move on to ID
 * verification.
 */
package app.ui.callbacks5

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.accountform.IdPhotoFragment
import app.accountform.IdVerificationFragment
import app.base.LoadingDialogs
import app.creditcard.CreditCardDetailFragment
import app.otp3.OtpDialogFragment
import app.strings.StringTable
import app.util.finishActivity
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity
import kotlinx.coroutines.launch

class MixedClickCallback(
    val fragment: Fragment,
    val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(param: Any?): Unit =
      when (kind) {
        0 -> {
          val fragment: UitfFragment = this.fragment as UitfFragment
          val viewModel = fragment.viewModel
          // refresh runs in viewModelScope and is cancelled with the view model. The tooltip closes
          // at once without waiting for it, as after the tooltip's other buttons.
          viewModel.viewModelScope.launch {
            viewModel.refresh()
          }
          val tooltip = fragment.tooltip
          tooltip.dismiss()
          Unit
        }
        1 -> {
          val summary: ProductSummary = param as ProductSummary
          val fragment: OtpDialogFragment = this.fragment as OtpDialogFragment
          val intent: Intent = Intent(fragment.getActivity(),
            InvestmentSuccessActivity::class.java)
          val holder = InvestmentSuccessActivity.SummaryHolder
          // A new Intent has no extras, so getExtras returns null and a fresh Bundle is used.
          val extras: Bundle = intent.extras ?: Bundle()
          // The holder writes its properties into the bundle it is bound to.
          try {
            holder.bundle = extras
            holder.summary = summary
          } finally {
            holder.bundle = null
          }
          intent.replaceExtras(extras)
          fragment.startActivity(intent)
          // The success activity is started before the current one is finished.
          fragment.finishActivity()
          Unit
        }
        2 -> {
          val show: Boolean? = param as Boolean?
          if (show != null) {
            if (show) {
              val fragment: CreditCardDetailFragment = this.fragment as CreditCardDetailFragment
              LoadingDialogs.showDialog(fragment.requireContext())
            } else {
              if ((LoadingDialogs.currentDialog?.isShowing == true)) {
                // Any exception from dismiss is dropped, and the reference is cleared afterwards
                // either way.
                try {
                  LoadingDialogs.currentDialog?.dismiss()
                } catch (exception: Exception) {
                }
                LoadingDialogs.currentDialog = null
              }
            }
          }
          Unit
        }
        else -> {
          val fragment: IdPhotoFragment = this.fragment as IdPhotoFragment
          if (fragment.isBackSide) {
            fragment.launchCaptureActivity()
          } else {
            val entryPoint: String? = fragment.entryPoint
            val firstEntryPoint: String = StringTable.get(31334)
            // compareTo returns 0 only for equal text. A null entry point, or one matching neither
            // value, leads nowhere.
            val other: Int? = entryPoint?.compareTo(firstEntryPoint)
            if (other != null && other == 0) {
              // validationData must be non-null here or the !! throws.
              val create = IdVerificationFragment.Factory.create(fragment.validationData!!,
                firstEntryPoint)
              fragment.replaceFragment(create)
            } else {
              val secondEntryPoint: String = StringTable.get(31335)
              val otherComparison: Int? = entryPoint?.compareTo(secondEntryPoint)
              if (otherComparison != null && otherComparison == 0) {
                val secondCreate = IdVerificationFragment.Factory.create(fragment.validationData!!,
                  secondEntryPoint)
                fragment.replaceFragment(secondCreate)
              }
            }
          }
          Unit
        }
      }
}
