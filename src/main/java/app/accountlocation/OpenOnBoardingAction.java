/*
 * Kotlin Function0 callback that, when invoked, starts OnBoardingActivity from the fragment it
 * holds and returns Unit.
 */
package app.accountlocation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvanix.android.ui.onboarding.OnBoardingActivity;
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenOnBoardingAction implements Function0<Unit> {
  public final AccountLocationFragment accountLocationFragment;

  public OpenOnBoardingAction(final AccountLocationFragment accountLocationFragment) {
    this.accountLocationFragment = accountLocationFragment;
  }

  @Override
  public final Unit invoke() {
    final Fragment genericDeclaration = accountLocationFragment;
    // The host activity is looked up when the action runs, so it reflects the fragment's current
    // attachment.
    genericDeclaration.startActivity(new Intent(genericDeclaration.getActivity(), OnBoardingActivity.class));
    return Unit.INSTANCE;
  }
}
