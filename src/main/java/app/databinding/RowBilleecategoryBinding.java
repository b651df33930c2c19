package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one row_billeecategory layout. BillGroupAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class RowBilleecategoryBinding implements ViewBinding {
  public final AppCompatImageView icon;
  public final AppCompatTextView title;
  public final ConstraintLayout rootView;
  public final ConstraintLayout container;
  public final MaterialCardView card;

  public RowBilleecategoryBinding(AppCompatImageView icon, AppCompatTextView title, ConstraintLayout rootView, ConstraintLayout container, MaterialCardView card) {
    this.icon = icon;
    this.title = title;
    this.rootView = rootView;
    this.container = container;
    this.card = card;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
