/*
 * Dispatches on kind like the other handlers in this package, casting target and p1 per branch to
 * the screen and payload that branch expects. One branch styles and fills a span builder on the
 * MPS success screen. Another hands activation-code data to the next MAF screen through a bundle.
 * A third reacts to an OAC verification error by choosing a dialog from the view model's last
 * action. The remaining branches replace a payee list in place and show or dismiss a shared
 * loading dialog.
 */
package app.mps.actions

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import app.auth.ErrorDialogManager
import app.banking3.PayeeSelectionDialog
import app.base.LoadingDialogs
import app.qr.OnboardingAction
import app.di.component.GlobalMessageDialog
import app.ui3.SpanColorResolver as SpanColor
import app.qr.ActionInvoker
import app.forms.NavigationAction
import app.qr.OacVerificationFragment
import app.qr.StartOnboardingAction
import app.res.ResourceCompat
import app.spans.appendBlock
import app.mps.actions.UiActionDispatcher as SuccessClickHandler
import app.spans.SpannableBuilder
import com.garvanix.android.R
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity
import strings.StringTable
import app.util.StringUtils
import app.util.ViewUtils
import app.util.getAppContext
import app.util.isNetworkAvailable

/**
 * Action dispatch object for feature [ResultHandler].
 *
 * Maps an incoming value to a UI update or a navigation change, selected by [kind].
 */
class ResultHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /** Executes the selected action branch using [p1]. */
    override fun invoke(p1: Any?) {
      when (kind) {
        0 -> {
          val builder = p1 as SpannableBuilder
          builder.textColor = SpanColor.resolve(builder, StringTable.get(11806), R.color.primaryBankBlue)
          builder.typeface = ResourceCompat.getFont(getAppContext(), R.font.roboto_medium)
          val activity = target as MPSSuccessActivity
          val summaryDetails = activity.summaryDetails
          val account = summaryDetails.account
          // With no account, an empty string is appended.
          builder.appendText(account?.formatDisplayAccountName.orEmpty())
          // After the account name, a block is appended that carries a UiActionDispatcher bound to
          // this activity with kind 0.
          builder.appendBlock(SuccessClickHandler(activity, 0))
        }
        1 -> {
          val viewData = p1 as MAABraleFenCodeData
          val activity = target as MAFBraleFenCodeActivity
          // The running countdown is cancelled and its reference cleared before this screen
          // finishes, so it does not keep firing for a finished activity.
          activity.countDownTimer?.cancel()
          activity.countDownTimer = null
          var intent = Intent(activity, MAFDrataRoActivity::class.java)
          val options = MAFDrataRoActivity.ExtrasDelegates
          // A freshly built Intent has no extras, so a new Bundle is created here for the
          // delegates to write into while it is attached.
          var extras: Bundle? = intent.extras ?: Bundle()
          // ExtrasDelegates writes into whichever bundle is attached; the finally block detaches it
          // even if a setter throws.
          try {
              options.attach(extras)
              options.activationCodeData = viewData
              options.validationData = activity.listOfValidation
              options.origin = StringTable.get(11804)
              // This is the same object as options; overseasBranches is a plain field of it, not
              // written into the bundle, so the next screen reads it from the object itself.
              MAFDrataRoActivity.ExtrasDelegates.overseasBranches = activity.branches
          } finally {
              options.attach(null)
          }
          // replaceExtras copies the filled bundle onto the intent. finish() then removes this
          // screen, so Back from the next screen does not return here.
          extras?.let { intent = intent.replaceExtras(it) }
          activity.startActivity(intent)
          activity.finish()
          System.out.println(StringTable.get(11805) + activity.branches)
        }
        2 -> {
          val message = p1 as String
          val parent = target as OacVerificationFragment
          // The view model's lastAction selects one of three message dialogs, each with its own OK
          // action. Any other value marks the code field inline instead.
          when (parent.getViewModel().lastAction) {
              StringTable.get(11795) -> {
                  val dialog = GlobalMessageDialog.newInstance(
                      header = parent.getString(2132018207), content = message,
                      positiveText = parent.getString(R.string.ok), positiveAction = NavigationAction(parent, 1)
                  )
                  dialog.show(parent.parentFragmentManager, dialog.tag)
              }
              StringTable.get(11794) -> {
                  val dialog = GlobalMessageDialog.newInstance(
                      header = parent.getString(2132018207), content = message,
                      positiveText = parent.getString(R.string.ok), positiveAction = { StartOnboardingAction(parent).invoke() }
                  )
                  dialog.show(parent.parentFragmentManager, dialog.tag)
              }
              StringTable.get(11793) -> {
                  val dialog = GlobalMessageDialog.newInstance(
                      header = parent.getString(2132017861), content = message,
                      positiveText = parent.getString(R.string.ok), positiveAction = { OnboardingAction(parent).invoke() }
                  )
                  dialog.show(parent.parentFragmentManager, dialog.tag)
              }
              else -> {
                  // In this fallback, the code field gets fixed text and a green background, the
                  // message is shown beneath it, and the submit button state is recomputed.
                  parent.binding.txtOAC.setText(StringTable.get(11796))
                  parent.binding.txtOAC.setItemBackground(
                      parent.requireActivity().getDrawable(R.drawable.btn_green_continue))
                  parent.binding.txtOACError.text = message
                  ViewUtils.show(parent.binding.txtOACError)
                  parent.updateSubmitButton()
              }
          }
          // A message counts as known if its lowercased form equals an entry, or if it contains an
          // entry with case-sensitive matching. A known message always reaches the error dialog
          // below, whether or not the device is online.
          val knownMessages = arrayListOf(
              StringTable.get(11799),
              StringTable.get(11797),
              StringTable.get(11798),
              StringTable.get(11800),
              StringTable.get(11801)
          )
          // Messages outside the known list skip the error dialog while the device is online
          if (!knownMessages.contains(StringUtils.lowercase(message)) &&
              knownMessages.none { message.contains(it, false) }
          ) {
              val activity = parent.requireActivity()
              // When offline, an unknown message falls through and still gets the error dialog.
              if (isNetworkAvailable(activity)) return
          }
          // The dialog's action is an ActionInvoker bound to this fragment with kind 0.
          ErrorDialogManager.showErrorDialogWithDefaults(null, message, null, ActionInvoker(parent, 0), 5)
        }
        3 -> {
          @Suppress("UNCHECKED_CAST")
          val data = p1 as List<Nothing>
          val fragment = target as PayeeSelectionDialog
          // Clear then addAll keeps the same list instance, so holders of billerItems see the new
          // contents.
          fragment.billerItems.clear()
          fragment.billerItems.addAll(data)
        }
        else -> {
          // A null value changes nothing. True disables scrolling and shows the loading dialog.
          // False re-enables scrolling and dismisses the current dialog.
          val enabled = p1 as Boolean?
          enabled?.let { isEnabled ->
              val activity = target as SavedPaymentsViaQRActivity
              activity.binding.scrollContainer.isScrollEnabled = !isEnabled
              if (isEnabled) LoadingDialogs.showDialog(activity)
              else LoadingDialogs.currentDialog?.let { dialog: Dialog ->
                  if (dialog.isShowing) {
                      // Any exception from dismiss is swallowed so the shared reference is still
                      // cleared. A dialog that is not showing keeps its reference.
                      try {
                          LoadingDialogs.currentDialog?.dismiss()
                      } catch (e: Exception) {
                      }
                      LoadingDialogs.currentDialog = null
                  }
              }
          }
        }
      }
    }
}
