/*
 * Routes one callback value to a fragment-specific UI update, picked by the integer kind fixed at
 * construction. Each branch casts the fragment and the value to the types that kind expects, so a
 * mismatched pairing throws ClassCastException at the cast. Kinds 0 to 2 toggle a loading state,
 * append transactions to an adapter, or replace a dialog with a fresh one. Every other kind treats
 * the value as an error message and picks a dialog from the name view model's error code.
 */
package app.actions

import androidx.fragment.app.Fragment
import account.AltStateNavigator
import account.NameDetailsFragment
import account.StateNavigator
import app.account.viewmodel.AccountFragment
import app.address.BranchDialog
import app.address.UseAnotherIdDialog as IdentificationAddressDialog
import app.di.component.GlobalMessageDialog
import app.base.sheet.OtpDialogFragment
import app.util.setVisibleOrInvisible
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Transaction

/**
 * Implements a one-argument function, so an instance can go wherever a (Any?) -> Unit callback is
 * taken; kind picks the branch and never changes.
 */
internal class FragmentResultHandler(
  private val fragment: Fragment,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // A null value returns early with no change; true hides both buttons and shows the
        // progress bar, and false does the reverse, all through setVisibleOrInvisible.
        val isLoading = p1 as Boolean? ?: return
        with(fragment as app.actions.OtpDialogFragment) {
          binding.secondaryButton.setVisibleOrInvisible(!isLoading)
          binding.actionButton.setVisibleOrInvisible(!isLoading)
          binding.progressBar.setVisibleOrInvisible(isLoading)
        }
      }

      1 -> {
        p1 as List<*>
        with(fragment as AccountFragment) {
          // The title text shows only for an empty incoming list: zero items make it visible,
          // while three items hide it.
          binding.titleText.setVisibleOrInvisible(p1.isEmpty())
          // New items are appended to the adapter's existing list, not swapped in, so each call
          // adds to what is shown; the adapter must be non-null and its list mutable, or this
          // throws.
          @Suppress("UNCHECKED_CAST")
          val newItems = p1.toMutableList() as List<Transaction>
          (transactionAdapter!!.transactions as MutableList<Transaction>).addAll(newItems)
          // A full refresh is requested because the inserted range is not reported to the adapter.
          transactionAdapter!!.notifyDataSetChanged()
        }
      }

      2 -> {
        p1 as GenericUserData
        with(fragment as OtpDialogFragment) {
          // The current dialog is dismissed first, then a new instance holding p1 as its user data
          // is shown with the same fragment manager and tag.
          dismiss()
          // The co-depositor flag is carried over to the replacement dialog, which shows the new user
          // data.
          val currentPlaceholder = coDepositorFlag
          OtpDialogFragment().apply {
            userData = p1
            coDepositorFlag = currentPlaceholder
            show(this@with.parentFragmentManager, tag)
          }
        }
      }

      else -> {
        // Every remaining kind receives an error message string; errorCode decides which dialog
        // shows it, and each matched branch returns so the generic dialog below is skipped.
        p1 as String
        with(fragment as NameDetailsFragment) {
          showProgress(true)
          when (nameViewModel.errorCode) {
            // This code opens a message dialog with a view-logs button and AltStateNavigator,
            // unlike the OK button and StateNavigator used for unmatched codes.
            hhk.g_2.a(7497) -> {
              val title = getString(R.string.error)
              val button = getString(R.string.view_logs)
              GlobalMessageDialog.Factory.newInstance(
                hhk.g_2.a(7499),
                title,
                p1,
                button,
                AltStateNavigator(this@with)
              ).apply {
                show(this@with.parentFragmentManager, tag)
              }

              showProgress(true)
              return
            }

            // This branch and the two later BranchDialog branches differ only in isFromFeature,
            // which is true for the fourth matched code and false here and in the fifth.
            hhk.g_2.a(7496) -> {
              val navTag = flowSource
              BranchDialog().apply {
                message = p1
                // The flow source is copied only when set, so a null one leaves the dialog's
                // own value.
                if (navTag != null) {
                  source = navTag
                }
                isFromFeature = false
                // The dialog is added through the fragment's own addFragment rather than shown
                // with a fragment manager.
                addFragment(this)
              }

              showProgress(true)
              return
            }

            // Only this branch passes validation data, shows its dialog in the child fragment
            // manager and returns without calling showProgress.
            hhk.g_2.a(7495) -> {
              val validation = validationData
              val navTag = flowSource
              IdentificationAddressDialog().apply {
                validationData = validation
                messageFromBanking = p1
                if (navTag != null) {
                  source = navTag
                }
                showError = false
                show(this@with.childFragmentManager, tag)
              }
              return
            }

            hhk.g_2.a(7494) -> {
              val navTag = flowSource
              BranchDialog().apply {
                message = p1
                if (navTag != null) {
                  source = navTag
                }
                isFromFeature = true
                addFragment(this)
              }

              showProgress(true)
              return
            }

            hhk.g_2.a(7493) -> {
              val navTag = flowSource
              BranchDialog().apply {
                message = p1
                if (navTag != null) {
                  source = navTag
                }
                isFromFeature = false
                addFragment(this)
              }

              showProgress(true)
              return
            }

            else -> {}
          }

          // Codes that match no branch fall through to here; an empty message shows no dialog at
          // all.
          if (p1.isNotEmpty()) {
            GlobalMessageDialog.Factory.newInstance(
              hhk.g_2.a(7498),
              getString(R.string.error),
              p1,
              getString(R.string.ok),
              StateNavigator(this@with)
            ).apply {
              show(this@with.parentFragmentManager, tag)
            }

            showProgress(true)
          }
        }
      }
    }
  }
}
