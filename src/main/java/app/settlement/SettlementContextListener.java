/*
 * Context-available callback that runs the one-time injection step for a
 * SettlementConfirmBaseActivity, using the owner's injected flag so it acts at most once.
 */
package app.settlement;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity;

public final class SettlementContextListener implements OnContextAvailableListener {
  public final SettlementConfirmBaseActivity owner;

  public SettlementContextListener(SettlementConfirmBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context activity) {
    if (owner.injected) {
      return;
    }
    owner.injected = true;
    Object component = owner.generatedComponent();
    // The owner is declared as SettlementConfirmBaseActivity but must be an
    // UpdateSettlementAccountSuccessActivity; any other subclass throws ClassCastException here.
    UpdateSettlementAccountSuccessActivity successActivity = (UpdateSettlementAccountSuccessActivity) owner;
    // Only a null check of the generated component is left
    component.getClass();
  }
}
