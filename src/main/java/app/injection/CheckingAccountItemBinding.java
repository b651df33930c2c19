package app.injection;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one checking_account_item layout. CheckingAccountListAdapter finds them by id and
 * hands them in; the binding only holds them, with the layout root as its root.
 */
public final class CheckingAccountItemBinding implements ViewBinding {
  public final MaterialCardView rootView;
  public final MaterialCardView card;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView titleView;

  public CheckingAccountItemBinding(MaterialCardView rootView, MaterialCardView card, AppCompatTextView subtitleView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.card = card;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
