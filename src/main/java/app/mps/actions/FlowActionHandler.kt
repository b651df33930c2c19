/*
 * Runs one of five branches as a one-argument function, with the branch picked by kind, which is
 * fixed at construction. Each branch casts target and p1 to the one screen and payload type it
 * expects, so a pairing that does not match throws ClassCastException. Some branches hand the
 * payload to a screen, as an error dialog or a fund list. Others drive a screen's own keyboard,
 * dropdown or navigation and ignore p1.
 */
package app.mps.actions

import android.content.Intent
import app.account2.MoreFragment
import app.accountform.AccountApplicationForm
import app.auth.ErrorDialogManager
import app.otp3.OtpDialogFragment
import app.ui.callbacks5.UitfFragment
import com.garvanix.android.models.FundData
import com.garvanix.android.models.UITFData
import com.garvanix.android.ui.change_password.ChangePasswordActivity
import com.garvanix.android.ui.mps.MPSConfirmActivity
import strings.StringTable
import app.util.ViewUtils
import app.util.hideKeyboard

/**
 * Action dispatch object for feature [FlowActionHandler].
 *
 * Maps an incoming value to a UI update or a navigation change, selected by [kind].
 */
class FlowActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    ) : (Any?) -> Unit {

    /** Executes the selected action branch using [p1]. */
    override fun invoke(p1: Any?) {
      when (kind) {
        0 -> {
          val message = p1 as String
          val activity = target as MPSConfirmActivity
          ErrorDialogManager.showErrorDialogWithDefaults(
              null, message, null,
              MPSConfirmActivityAction(
                  activity
              ),
              5
          )
        }
        1 -> {
          val data = p1 as UITFData
          val fragment = target as UitfFragment
          val items = ArrayList<FundData>()
          // A null funds list leaves items empty, which takes the not-enrolled path below.
          // Otherwise each fund is copied field by field into a new FundData.
          data.funds?.mapTo(items) { fund ->
              FundData(
                  fund.code, fund.fundName,
                  fund.totalMarketValue, fund.fundId,
                  fund.currency, fund.pendingValue,
                  fund.exist, fund.s3Icon, fund.s3Image
              )
          }
          if (items.size <= 0) fragment.showNotEnrolled()
          else {
              val adapter = fragment.adapter
              // The fragment's adapter must already be set before this branch runs, since the !!
              // throws on null.
              adapter!!.fundItems = items
              ViewUtils.show(fragment.binding.titleText)
          }
        }
        2 -> {
          val fragment = target as OtpDialogFragment
          fragment.showBranchDialog()
        }
        3 -> {
          val fragment = target as AccountApplicationForm
          fragment.hideKeyboard()
          fragment.selectSourceOfFundsAdapter.remove(StringTable.get(25107))
          // Refiltering with a null constraint after the removal makes the adapter rebuild its
          // shown list, so the dropdown opened next no longer offers the removed entry.
          fragment.selectSourceOfFundsAdapter.filter.filter(null)
          fragment.binding.dropdownNine.showDropDown()
        }
        else -> {
          val fragment = target as MoreFragment
          val intent = Intent(fragment.requireContext(), ChangePasswordActivity::class.java)
          // Launching through the fragment's settingsLauncher rather than startActivity lets the
          // fragment receive the password screen's result.
          fragment.settingsLauncher.launch(intent)
        }
      }
    }
}
