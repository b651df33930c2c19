package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * The views of one item_payee layout. PayeeAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class ItemPayeeBinding implements ViewBinding {
  public final AppCompatImageView billerLogoImageView;
  public final AppCompatImageView editIconView;
  public final AppCompatTextView billerAliasTv;
  public final AppCompatTextView billerInfoTv;
  public final LinearLayoutCompat deleteTransferLayout;
  public final LinearLayoutCompat editTransferLayout;
  public final SwipeRevealLayout rootView;
  public final SwipeRevealLayout frontLayout;

  public ItemPayeeBinding(AppCompatImageView billerLogoImageView, AppCompatImageView editIconView, AppCompatTextView billerAliasTv, AppCompatTextView billerInfoTv, LinearLayoutCompat deleteTransferLayout, LinearLayoutCompat editTransferLayout, SwipeRevealLayout rootView, SwipeRevealLayout frontLayout) {
    this.billerLogoImageView = billerLogoImageView;
    this.editIconView = editIconView;
    this.billerAliasTv = billerAliasTv;
    this.billerInfoTv = billerInfoTv;
    this.deleteTransferLayout = deleteTransferLayout;
    this.editTransferLayout = editTransferLayout;
    this.rootView = rootView;
    this.frontLayout = frontLayout;
  }

  @Override
  public SwipeRevealLayout getRoot() {
    return rootView;
  }
}
