package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one install layout. InstallTransactionAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class InstallBinding implements ViewBinding {
  public final CardView rootView;
  public final AppCompatImageView icon;
  public final AppCompatTextView amount;
  public final AppCompatTextView merchant;
  public final AppCompatTextView installLabel;
  public final ProgressBar installProgress;
  public final AppCompatTextView currentInstall;
  public final AppCompatTextView totalInstall;
  public final View divider;

  public InstallBinding(CardView rootView, AppCompatImageView icon, AppCompatTextView amount, AppCompatTextView merchant, AppCompatTextView installLabel, ProgressBar installProgress, AppCompatTextView currentInstall, AppCompatTextView totalInstall, View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.amount = amount;
    this.merchant = merchant;
    this.installLabel = installLabel;
    this.installProgress = installProgress;
    this.currentInstall = currentInstall;
    this.totalInstall = totalInstall;
    this.divider = divider;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
