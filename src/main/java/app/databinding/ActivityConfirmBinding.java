package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one activity_confirm layout. LoginUnregisterDeviceConfirmActivity finds them by id
 * and hands them in; the binding only holds them, with the layout root as its root.
 */
public final class ActivityConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatImageView fromTop;
  public final AppCompatButton cancel;
  public final AppCompatButton confirm;
  public final RecyclerView rvDevices;
  public final AppCompatTextView tvMessage;
  public final AppCompatTextView back;

  public ActivityConfirmBinding(ConstraintLayout rootView, AppCompatImageView fromTop, AppCompatButton cancel, AppCompatButton confirm, RecyclerView rvDevices, AppCompatTextView tvMessage, AppCompatTextView back) {
    this.rootView = rootView;
    this.fromTop = fromTop;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rvDevices = rvDevices;
    this.tvMessage = tvMessage;
    this.back = back;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
