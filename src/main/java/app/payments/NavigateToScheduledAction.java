/*
 * On confirmation, shows a toast, finishes the current ManageTransactionDetails activity and opens
 * ManageScheduledTabActivity.
 */
package app.payments;

import android.content.Intent;

import app.banking.sheets.ScheduledTransferDialog;
import app.ui4.ToastFactory;
import com.garvanix.android.ui.manage.ManageScheduledTabActivity;
import com.garvanix.android.ui.manage.ManageTransactionDetails;

public final class NavigateToScheduledAction implements ScheduledTransferDialog.ConfirmListener {
   public final ManageTransactionDetails activity;

   public NavigateToScheduledAction(ManageTransactionDetails activity) {
      this.activity = activity;
   }

   @Override
   public final void onConfirm() {
      // The toast is created with the activity as its context before finish is called.
      ToastFactory.makeToast(activity, StringLookup.StringTable.get(30149)).show();
      activity.finish();
      // The new activity is started after finish, so the details screen is not kept on the back
      // stack.
      Intent intent = new Intent(activity, ManageScheduledTabActivity.class);
      activity.startActivity(intent);
   }
}
