/*
 * Routes six actions through one class that serves both as a function and as a LiveData observer,
 * with kind fixing the target type and the meaning of param. Kind 0 adds the redemption list, and
 * kind 1 runs a message dialog's negative action and then closes it. Kind 2 sends the user to the
 * existing or new user screen with an onboarding code. The rest toggle the OTP progress views,
 * reset and open a profession dropdown, or show the more screen's dialog.
 */
package app.ui.callbacks5

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.account2.MoreFragment
import app.accountform.AccountApplicationForm
import app.di.component.GlobalMessageDialog
import app.otp3.OtpDialogFragment
import app.redemption.ui2.RedemptionListFragment
import app.strings.StringTable
import app.util.ViewUtils
import app.util.hideKeyboard
import com.garvanix.android.models.Event
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity
import com.garvanix.android.ui.verify_user.ExistingUserActivity
import com.garvanix.android.ui.verify_user.NonExistingUserActivity

class MultiActionCallback(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?>, Observer<Any?> {
  // Kind 0 is observed directly, so it receives the raw Event.
  override fun onChanged(value: Any?) {
    invoke(value)
  }

  override fun invoke(param: Any?): Any? {
    val t = target
    return when (kind) {
      0 -> {
        val w: Event<Unit> = param as Event<Unit>
        // The fragment is added only when getContentIfNotHandled returns non-null content.
        w.getContentIfNotHandled()?.let {
          (t as UitfFragment).addFragment(RedemptionListFragment())
        }
        Unit
      }
      1 -> {
        val dialog: GlobalMessageDialog = t as GlobalMessageDialog
        // A missing message data or action is skipped, but the dialog is dismissed either way.
        dialog.messageData?.negativeAction?.invoke()
        dialog.dismiss()
        Unit
      }
      2 -> {
        val data: BraleFenCodeData = param as BraleFenCodeData
        val activity: DrataRoActivity = t as DrataRoActivity
        // The timer is cancelled and cleared before navigating away.
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null
        // A null existingUser counts as false and routes to the new user screen.
        val isExistingUser: Boolean = data.existingUser == true
        val fallbackCode: String = StringTable.get(31301)
        if (isExistingUser) {
          val intent: Intent = Intent(activity, ExistingUserActivity::class.java)
          val holder = ExistingUserActivity.ExistingUserStateHolder
          val extras: Bundle = intent.extras ?: Bundle()
          // The holder writes its properties into the bundle it is bound to.
          try {
            holder.bundle = extras
            holder.onboardingCode =
              data.onBoardingCode ?: data.codeReference ?: fallbackCode
          } finally {
            holder.bundle = null
          }
          intent.replaceExtras(extras)
          activity.startActivity(intent)
        } else {
          val intent: Intent = Intent(activity, NonExistingUserActivity::class.java)
          val holder = NonExistingUserActivity.NonExistingUserStateHolder
          val extras: Bundle = intent.extras ?: Bundle()
          try {
            holder.bundle = extras
            holder.onboardingCode =
              data.onBoardingCode ?: data.codeReference ?: fallbackCode
          } finally {
            holder.bundle = null
          }
          intent.replaceExtras(extras)
          activity.startActivity(intent)
        }
        // The activity finishes after either screen is started.
        activity.finish()
        Unit
      }
      3 -> {
        val value: Boolean? = param as Boolean?
        if (value != null) {
          // True hides both buttons and shows the progress bar; false reverses this.
          val visible: Boolean = value
          val dialog: OtpDialogFragment = t as OtpDialogFragment
          ViewUtils.setVisibleOrInvisible(dialog.binding.secondaryButton, !visible)
          ViewUtils.setVisibleOrInvisible(dialog.binding.actionButton, !visible)
          ViewUtils.setVisibleOrInvisible(dialog.binding.progressBar, visible)
        }
        Unit
      }
      4 -> {
        val fragment: AccountApplicationForm = t as AccountApplicationForm
        fragment.hideKeyboard()
        // One entry is removed from the adapter, and the filter is rerun with a null constraint
        // before the dropdown opens.
        fragment.selectWorkProfessionAdapter.remove(StringTable.get(31296))
        fragment.selectWorkProfessionAdapter.filter.filter(
          null as CharSequence?
        )
        fragment.binding.dropdownTen.showDropDown()
        Unit
      }
      else -> {
        val fragment: MoreFragment = t as MoreFragment
        val dialog: DialogFragment = fragment.mpsDialog
        // Shown on the child fragment manager under the dialog's own tag.
        dialog.show(fragment.getChildFragmentManager(), dialog.tag)
        Unit
      }
    }
  }
}
