/*
 * Declares an abstract view-binding base that holds references to seven views of a detail layout
 * and one nullable InvestmentViewModel. The constructor passes the binding component, the root and
 * the constant 1 to the superclass, then stores each view, leaving viewModel null. Concrete
 * subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import app.images.InvestmentViewModel;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class AbstractDetailBinding extends f1.g_2 {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView titleText;

  @Nullable
  public InvestmentViewModel viewModel;

  /**
   * Parameters come in a different order from the field declarations, with titleText second after
   * imageView. Subclasses must pass views in this parameter order, and because three of them are
   * AppCompatTextView, swapping two of those still compiles.
   */
  public AbstractDetailBinding(@NonNull final f1.d_2 bindingComponent,
      @NonNull final View root, @NonNull final ImageView imageView,
      @NonNull final AppCompatTextView titleText, @NonNull final NestedScrollView scrollView,
      @NonNull final AppCompatImageView iconView, @NonNull final RecyclerView recyclerView,
      @NonNull final AppCompatTextView subtitleText, @NonNull final AppCompatTextView footerText) {
    super(bindingComponent, root, 1);
    this.imageView = imageView;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable final InvestmentViewModel viewModel);
}
