package app.databinding;

import android.view.View;

import app.mfa3.AuthViewModel;
import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binding of layout/subscription_actions (the log-in challenge sheet), made by DataBinderMapperImpl:
 * it holds the sheet's views and its AuthViewModel, and binds no expression.
 */
public final class SubscriptionActionsBindingImpl extends SubscriptionActionsBinding {

  public SubscriptionActionsBindingImpl(f1.d_2 component, View view) {
    super(component, view, view.findViewById(R.id.btnAccept), view.findViewById(R.id.btnReject),
        view.findViewById(R.id.map), view.findViewById(R.id.titleView), view.findViewById(R.id.subtitleView));
    setRootTag(view);
  }

  @Override
  public void setViewModel(AuthViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void e() {
  }

  @Override
  public final boolean j() {
    return false;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(Serializable variable) {
    return false;
  }
}
